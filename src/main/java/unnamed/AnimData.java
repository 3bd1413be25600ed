/*
 * Value pair of a jq animation reference and a mutable long startSize, with equality, hashing and
 * text form built from both fields.
 */
package unnamed;

public final class AnimData {
    public final jq anim;
    public long startSize;

    public AnimData(jq anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AnimData) {
                AnimData that = (AnimData) other;
                // anim is compared by reference, so two distinct jq objects make the pairs unequal
                // even if those objects would compare equal.
                if (anim != that.anim) {
                    return false;
                }
                if (zr4.a(startSize, that.startSize)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies anim's hash by 31 before adding startSize's hash; for example, hashes 1 and 2
        // give 33.
        int result = anim.hashCode() * 31;
        return Long.hashCode(startSize) + result;
    }

    @Override
    public final String toString() {
        String size = zr4.b(startSize);
        return "AnimData(anim=" + anim + ", startSize=" + size + ")";
    }
}
