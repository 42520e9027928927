package o;

public final class ih0 {
    /** Whether the start (or end) selection handle is visible: handles shown and that handle in bounds. */
    public static boolean o(xp1 manager, boolean isStart) {
        return manager.a && (isStart ? manager.b : manager.c);
    }
}
