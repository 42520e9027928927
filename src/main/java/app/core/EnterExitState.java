package app.core;

/** Phases of an enter/exit transition. */
public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
