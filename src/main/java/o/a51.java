package o;

public final class a51 {
    private a51() {
    }

    /** The priority whose int value (its ordinal) is value. */
    public static z41 b(int value) {
        z41[] all = z41.values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}
