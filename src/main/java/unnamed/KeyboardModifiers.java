/*
 * Value wrapper around a packed int: two instances are equal exactly when their packed ints match,
 * and hashing and the text form use that same int.
 */
package unnamed;

public final class KeyboardModifiers {
    public final int packedValue;

    public KeyboardModifiers(int i) {
        this.packedValue = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KeyboardModifiers) && this.packedValue == ((KeyboardModifiers) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return StringConcat.wrapInt(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
