/*
 * Small value type for a font weight held as a short; equality, hash and text all use that value
 * alone.
 */
package unnamed;

public final class FontWeight {
    public final short value;

    /**
     * The int is narrowed to a short, so out-of-range values wrap: 65936 becomes 400.
     */
    public FontWeight(int i) {
        this.value = (short) i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FontWeight) {
            return this.value == ((FontWeight) obj).value;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return "FontWeight(value=" + this.value + ")";
    }
}
