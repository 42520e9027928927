/*
 * The same spec holder as EnterExitData, kept as a distinct type.
 */
package app.core;

/** The exit transition. */
public final class ExitData extends EnterExitData {
    public ExitData(EnterExitSpec spec) {
        super(spec);
    }
}
