package app.core;

/** The coroutine context a flow runs in. */
public class FlowContext {
}
