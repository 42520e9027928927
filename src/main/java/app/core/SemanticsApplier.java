/*
 * Function that fills a PropertyStore with two ActionEntry objects, each wrapping a PageStepLambda
 * built from the same dataSource and callback. When enabled is true they go under
 * ActionKeys.primaryFirst and primarySecond with third arguments 0 and 1; otherwise they go under
 * secondaryFirst and secondarySecond with 2 and 3. The argument must be a PropertyStore, and the
 * result is always UnitResult.INSTANCE.
 */
package app.core;

public final class SemanticsApplier implements OneArgFunction {
    public final ActionCallback callback;
    public final ItemSource dataSource;
    public final boolean enabled;

    public SemanticsApplier(boolean enabled, ItemSource dataSource, ActionCallback callback) {
        this.enabled = enabled;
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        PropertyStore store = (PropertyStore) obj;
        boolean z = this.enabled;
        ItemSource source = this.dataSource;
        ActionCallback actionCallback = this.callback;
        if (z) {
            PageStepLambda firstStep = new PageStepLambda(source, actionCallback, 0);
            PropertyKey[] keys = PropertyRegistry.keys;
            store.put(ActionKeys.primaryFirst, new ActionEntry(null, firstStep));
            PageStepLambda secondStep = new PageStepLambda(source, actionCallback, 1);
            store.put(ActionKeys.primarySecond, new ActionEntry(null, secondStep));
        } else {
            PageStepLambda firstStep = new PageStepLambda(source, actionCallback, 2);
            PropertyKey[] keys = PropertyRegistry.keys;
            store.put(ActionKeys.secondaryFirst, new ActionEntry(null, firstStep));
            PageStepLambda secondStep = new PageStepLambda(source, actionCallback, 3);
            store.put(ActionKeys.secondarySecond, new ActionEntry(null, secondStep));
        }
        return UnitResult.INSTANCE;
    }
}
