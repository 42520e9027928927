package o;

public final class gd {
    public final int type;

    public gd(int type) {
        this.type = type;
    }

    /** Reports a missing required field: throws with the given message. */
    public static void u(String message) {
        throw new IllegalStateException(message);
    }
}
