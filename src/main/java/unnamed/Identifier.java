/*
 * Wraps a value as a key whose equality is by reference, so two Identifiers match only when they
 * hold the very same object.
 */
package unnamed;

public final class Identifier {
    public final Object value;

    public Identifier(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof Identifier) {
            Identifier ref = (Identifier) obj;
            // This uses == rather than equals, so two distinct objects with equal contents give
            // unequal Identifiers.
            return value == ref.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0xf4243 ^ value.hashCode();
    }

    @Override
    public String toString() {
        return "Identifier{" +
                "value=" + value +
                '}';
    }

}
