/*
 * Boxed int value type: box and the constructor wrap an int, and equality, hashing and the text
 * form depend on that int alone.
 */
package unnamed;

public final class Horizontal {
    public final int value;

    public Horizontal(int i) {
        this.value = i;
    }

    public static final Horizontal box(int i) {
        return new Horizontal(i);
    }

    /**
     * Builds the text form from a raw int with no instance needed; e.g. 5 gives
     * Horizontal(value=5).
     */
    public static String describe(int i) {
        return "Horizontal(value=" + i + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (!(obj instanceof Horizontal)) {
            z = false;
        } else {
            z = true;
        }
        if (z && this.value == ((Horizontal) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
