/*
 * Measures a layout by running a stored measure block against shared MeasureState and wraps the
 * block's result with that state in a MeasuredResult. Each call first refreshes the scope's layout
 * direction, density and font scale from the LayoutFactory. It then picks one of two receivers for
 * the block.
 */
package app.core;

import java.util.List;

public final class DeferredMeasurePolicy extends MeasurePolicyBase {
    public final MeasureState state;
    public final Function2 measureBlock;

    public DeferredMeasurePolicy(MeasureState measureState, Function2 measureBlock, String message) {
        super(message);
        this.state = measureState;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasureResult measure(LayoutFactory layoutFactory, List list, long j) {
        MeasureState measureState = this.state;
        MeasureScopeState measureScopeState = measureState.scopeState;
        // These three values are written before the block runs, so the block reads this pass's
        // direction, density and font scale rather than those from an earlier pass.
        measureScopeState.layoutDirection = layoutFactory.getLayoutDirection();
        measureScopeState.density = layoutFactory.getDensity();
        measureScopeState.fontScale = layoutFactory.getFontScale();
        boolean lookingAhead = layoutFactory.isLookingAhead();
        Function2 block = this.measureBlock;
        // A non-lookahead pass with node content set runs the block on measureState.content and
        // tags the result 0. Every other case runs it on the scope state and tags it 1.
        if (!lookingAhead && measureState.node.content != null) {
            // The counter is zeroed before the block runs, so the value read back afterwards holds
            // only what this invocation wrote.
            measureState.lookaheadMeasured = 0;
            MeasureResult result = (MeasureResult) block.invoke(measureState.content, new Constraints(j));
            int lookaheadMeasured = measureState.lookaheadMeasured;
            return new MeasuredResult(result, measureState, lookaheadMeasured, result, 0);
        }
        measureState.measured = 0;
        MeasureResult result2 = (MeasureResult) block.invoke(measureScopeState, new Constraints(j));
        int measured = measureState.measured;
        return new MeasuredResult(result2, measureState, measured, result2, 1);
    }
}
