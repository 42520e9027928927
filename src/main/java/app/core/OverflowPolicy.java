package app.core;

/** What a flow buffer does when it is full. */
public class OverflowPolicy {
}
