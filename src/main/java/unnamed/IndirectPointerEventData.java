/*
 * Value wrapper around one packed long; equality, hash and string form all come from that value,
 * so instances with the same bits are interchangeable.
 */
package unnamed;

public final class IndirectPointerEventData {

    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IndirectPointerEventData) {
            return packedValue == ((IndirectPointerEventData) other).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so distinct longs can share a hash.
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + packedValue + ")";
    }
}
