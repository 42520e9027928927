package app.core;

/** Transition data of one side; layoutInfo is null when that side changes no size. */
public final class EnterExitSpec {
    public final LayoutInfo layoutInfo;

    public EnterExitSpec(LayoutInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
    }
}
