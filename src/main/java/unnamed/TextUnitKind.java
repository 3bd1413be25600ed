/*
 * Wraps a packed long that names a text unit type. Equality, hashing and text all derive from that
 * raw long.
 */
package unnamed;

public final class TextUnitKind {
    public final long packedValue;

    public TextUnitKind(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean areBitsEqual(long first, long second) {
        return first == second;
    }

    public static String typeName(long value) {
        // Only three exact values have names: 0x100000000L gives Sp, while 0x100000001L gives
        // Invalid.
        return value == 0L ? "Unspecified" : (value == 0x100000000L ? "Sp" : (value == 0x200000000L ? "Em" : "Invalid"));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextUnitKind ? this.packedValue == ((TextUnitKind)other).packedValue : false;
    }

    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return TextUnitKind.typeName(this.packedValue);
    }
}
