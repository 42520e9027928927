package app.core;

/** Base of modifier nodes. */
public class ModifierNode {
}
