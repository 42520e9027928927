package app.core;

/** Slot-table writer; only its suspend depth is tracked here. */
public final class GroupWriter {
    public int suspendDepth;
}
