package o;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    /** The priority whose int value (its ordinal) is value. */
    public static Priority valueOf(int value) {
        Priority[] all = Priority.values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}
