package o;

/** Event priority, in the order of its int values. */
public enum z41 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
