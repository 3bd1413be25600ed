/*
 * Holds four long color values as an immutable value type with field-by-field equality and
 * hashing. copyWith builds a modified copy and treats 16 as a marker meaning keep this field.
 * equals compares each pair through ColorEquals.a.
 */
package unnamed;

public final class FourColorSet {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;


    public FourColorSet(long first, long second, long third, long fourth) {

        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Any argument equal to 16 keeps the current field, so 16 itself cannot be set through this
     * method; copyWith(16, 5, 16, 16) yields (first, 5, third, fourth).
     */
    public final FourColorSet copyWith(long ff1, long ff2, long ff3, long ff4) {
        long ff11;
        if (ff1 != 16) {
            ff11 = ff1;
        } else ff11 = this.first;

        long ff21;
        if (ff2 != 16) {
            ff21 = ff2;
        } else ff21 = this.second;

        long ff31;
        if (ff3 != 16) {
            ff31 = ff3;
        } else ff31 = this.third;

        long ff41;
        if (ff4 != 16) {
            ff41 = ff4;
        } else ff41 = this.fourth;

        return new FourColorSet(ff11, ff21, ff31, ff41);
    }


    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; null or another type returns false.
        if (this != obj) {
            if (obj != null && obj instanceof FourColorSet) {
                FourColorSet quad = (FourColorSet) obj;

                long j3 = this.first;
                int _v = ColorConstants.i;

                if (ColorEquals.a(j3, quad.first) && ColorEquals.a(this.second, quad.second) && ColorEquals.a(this.third, quad.third) && ColorEquals.a(this.fourth, quad.fourth))
                    return true;
                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int _v = ColorConstants.i;

        // Combines the fields in order with multiplier 31. It starts from the hash of first, folds
        // in second and third through BooleanHash.g, then adds the hash of fourth.
        int _v3 = Long.hashCode(this.first) * 31;
        int g = BooleanHash.g(this.second, _v3, 31);
        int g2 = BooleanHash.g(this.third, g, 31);
        return Long.hashCode(this.fourth) + g2;
    }
}
