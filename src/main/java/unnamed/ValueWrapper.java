/*
 * Wraps a single value with value-based equality, hashing and printing, and offers NULL as a
 * marker object that unwrap turns back into null.
 */
package unnamed;

public final class ValueWrapper {
    public static final NullMarker NULL = new NullMarker();

    public final Object value;

    public ValueWrapper(Object obj) {
        this.value = obj;
    }

    public static final Object unwrap(Object wrapped) {
        if (wrapped instanceof NullMarker) {
            return null;
        }
        return wrapped;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof ValueWrapper) && Objects2.equal(this.value, ((ValueWrapper) other).value);
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0 instead of failing.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public String toString() {
        Object obj = this.value;
        // Described values print as their own string; all others print as Value(x).
        if (obj instanceof Described) {
            return ((Described) obj).toString();
        }
        return "Value(" + obj + ")";
    }
}
