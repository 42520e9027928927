package o;

/** A transport context: backend name, optional extras and priority. */
public final class he {
    public final String backendName;
    public final byte[] extras;
    public final z41 priority;

    public he(String backendName, byte[] extras, z41 priority) {
        if (backendName == null || priority == null) {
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
