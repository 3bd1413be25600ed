/*
 * Immutable wrapper of one packed long: equality compares the longs, the hash is Long.hashCode of
 * it, and the text form labels it IndirectPointerEventData.
 */
package unnamed;

public final class IndirectPointerData {
    public final long packedValue;

    public IndirectPointerData(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails instanceof, so equals(null) is false.
        if (!(obj instanceof IndirectPointerData)) {
            return false;
        }
        return this.packedValue == ((IndirectPointerData) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return DataClassHelpers.concatLong("IndirectPointerEventData(packedValue=", ")", this.packedValue);
    }
}
