/*
 * Immutable value holding one float shift; equality, hash and text all derive from that shift
 * alone.
 */
package unnamed;

public final class Correction {
    public final float shift;

    public Correction(float shift) {
        this.shift = shift;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Correction)) return false;
        // Float.compare makes NaN equal NaN and tells 0.0f from -0.0f, which matches what
        // Float.hashCode does.
        return Float.compare(this.shift, ((Correction) other).shift) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.shift);
    }

    @Override
    public final String toString() {
        return "Correction(shift=" + this.shift + ')';
    }
}
