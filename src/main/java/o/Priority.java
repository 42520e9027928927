package o;

/** Event priority, in the order of its int values. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
