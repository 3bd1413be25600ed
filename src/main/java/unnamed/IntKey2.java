/*
 * Wraps an int as a key whose equality and hash are the int itself, so two instances holding the
 * same value match in hash maps.
 */
package unnamed;

public final class IntKey2 {
    public final int value;

    public IntKey2(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IntKey2 && this.value == ((IntKey2) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
