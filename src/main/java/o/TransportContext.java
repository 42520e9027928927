/*
 * Immutable transport context with a required backend name and priority plus optional extras
 * bytes. The constructor rejects a null name or priority, and toString reports only the extras'
 * length, never their content.
 */
package o;

/** A transport context: backend name, optional extras and priority. */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        if (backendName == null || priority == null) {
            // When both are null the message names backendName, since it is tested first.
            throw new NullPointerException(backendName == null ? "Null backendName" : "Null priority");
        }
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + (extras == null ? "" : ", " + extras.length + " bytes") + ")";
    }
}
