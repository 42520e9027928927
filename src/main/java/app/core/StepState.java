/*
 * An empty base class with no members.
 */
package app.core;

public class StepState {
}
