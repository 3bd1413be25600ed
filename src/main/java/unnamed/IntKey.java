/*
 * Wraps an int so that keys with equal values are equal and share a hash code; for example, value
 * 3 hashes to 93.
 */
package unnamed;

public final class IntKey extends ScaffoldLayout {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey) other).value == value;
    }

    @Override
    public final int hashCode() {
        return value * 31;
    }
}
