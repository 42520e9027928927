/*
 * Casts its four untyped arguments and builds a new Presenter from them; an argument of the wrong
 * type throws ClassCastException.
 */
package app.core;

import android.content.Context;

public final class CompositeViewFactory implements ViewFactory {
    @Override
    public final Object invoke(Object scope, Object context, Object store, Object config) {
        return new Presenter((ComponentScope) scope, (Context) context, (ViewModelStore) store, (ConfigProvider) config);
    }
}
