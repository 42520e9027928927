package app.core;

/** Size-change data: the alignment the content keeps while its size changes. */
public final class LayoutInfo {
    public final AlignmentFunction alignment;

    public LayoutInfo(AlignmentFunction alignment) {
        this.alignment = alignment;
    }
}
