package app.core;

/** Receives the values a flow emits. */
public interface FlowCollector {
}
