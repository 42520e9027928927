package o;

public final class gr0 {

    public final long packedValue;

    public gr0(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on packedValue.
        if (!(obj instanceof gr0) || this.packedValue != ((gr0) obj).packedValue) {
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
