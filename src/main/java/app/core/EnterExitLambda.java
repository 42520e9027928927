package app.core;

/**
 * Layer animation per state: kinds 0 and 2 give the spec for a segment; kind 1 the alpha and kind
 * 3 the scale target (1 when visible, 0 before enter and after exit).
 */
public final class EnterExitLambda implements OneArgFunction {
    public final EnterExitData enter;
    public final ExitData exit;
    public final int kind;

    public EnterExitLambda(EnterExitData enter, ExitData exit, int kind) {
        this.enter = enter;
        this.exit = exit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if ((kind & 1) == 0) {
            return AnimationDefaults.layerSpec.invoke(arg);
        }
        return arg == EnterExitState.Visible ? 1f : 0f;
    }
}
