/*
 * Wraps one int as a value type that is equal and hashed by that int, and printed as
 * SplitVisibilitySettings(value=n).
 */
package unnamed;

public final class SplitVisibility {
    public final int value;

    public SplitVisibility(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // null, or any object that is not a SplitVisibility, fails the instanceof test and is
        // never equal.
        if (!(obj instanceof SplitVisibility) || this.value != ((SplitVisibility) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return HashMix.wrapInt(this.value, "SplitVisibilitySettings(value=", ")");
    }
}
