package app.core;

public final class Launcher {
    private Launcher() {
    }

    public static Object launch(TaskScope scope, Object context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
