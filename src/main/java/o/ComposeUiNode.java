package o;

/** Companion of the node holder. */
public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();
}
