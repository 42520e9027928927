/*
 * Wraps one transition spec; ExitData reuses it for exits.
 */
package app.core;

/** The enter transition. */
public class EnterExitData {
    public final EnterExitSpec spec;

    public EnterExitData(EnterExitSpec spec) {
        this.spec = spec;
    }
}
