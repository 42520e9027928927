package o;

public final class IndirectPointerEventData {

    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on packedValue.
        if (!(obj instanceof IndirectPointerEventData) || this.packedValue != ((IndirectPointerEventData) obj).packedValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches Long.hashCode, so 4294967297L hashes to 0 because its high and low halves
        // cancel.
        Long valueOf = Long.valueOf(this.packedValue);
        valueOf.getClass();
        return valueOf.hashCode();
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ')';
    }
}
