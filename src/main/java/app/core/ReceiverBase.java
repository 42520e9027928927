package app.core;

/** Base class of the receiver helpers. */
public class ReceiverBase {
}
