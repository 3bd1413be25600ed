/*
 * Wraps a single int with value equality, a matching hash and a readable string form.
 */
package unnamed;

public final class HorizontalValue {
    public final int value;

    public HorizontalValue(int i) {
        this.value = i;
    }

    public static final HorizontalValue box(int i) {
        return new HorizontalValue(i);
    }

    /**
     * Example: format(3) yields "Horizontal(value=3)", which toString reuses.
     */
    public static String format(int i) {
        return "Horizontal(value=" + i + ')';
    }

    /**
     * Equal only to another HorizontalValue holding the same int; null and other types give false.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof HorizontalValue) || this.value != ((HorizontalValue) obj).value) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return format(this.value);
    }
}
