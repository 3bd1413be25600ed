/*
 * Wraps a boolean highlight flag built from an int, and equality, hashing and text all follow that
 * flag.
 */
package unnamed;

/**
 * Value class indicating whether text should be highlighted or not.
 */
public final class TextHighlightType {
    public final boolean value;

    public TextHighlightType(int value) {
        // Any nonzero value becomes true, so 2 or -1 equals 1 here.
        this.value = value != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextHighlightType) {
            boolean otherValue = ((TextHighlightType) obj).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes 1 or 0, which is consistent with equals.
        return Integer.hashCode(value ? 1 : 0);
    }

    @Override
    public final String toString() {
        return HashMix.describe(value ? 1 : 0, "TextHighlightType(value=", ")");
    }
}
