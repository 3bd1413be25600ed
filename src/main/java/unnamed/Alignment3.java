/*
 * Immutable pair of small integer codes for horizontal and vertical placement, with value equality
 * and a readable form. The preset constants are built from the same two codes. equals, hashCode
 * and toString all derive only from the two fields, and toString hands the wording of each code to
 * Horizontal.describe and Vertical.describe.
 */
package unnamed;

public final class Alignment3 {

    public final int horizontal;

    public final int vertical;

    /**
     * The presets use codes 0 to 2 on each axis, and CENTER uses 1 for both.
     */
    public static final Alignment3 START_TOP = new Alignment3(0, 0);
  public static final Alignment3 START_BOTTOM = new Alignment3(0, 2);
  public static final Alignment3 START_CENTER = new Alignment3(0, 1);
  public static final Alignment3 END_TOP = new Alignment3(2, 0);
  public static final Alignment3 CENTER = new Alignment3(1, 1);

    public Alignment3(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object obj) {
        Class clsKotlinClassOf;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            clsKotlinClassOf = obj.getClass();

        } else {
            clsKotlinClassOf = null;
        }
        // This is an exact class comparison. A null argument produces a null class, which fails
        // here before any cast.
        if (!Alignment3.class.equals(clsKotlinClassOf)) {
            return false;
        }
        obj.getClass();
        Alignment3 alignment3 = (Alignment3) obj;
        return this.horizontal == alignment3.horizontal && this.vertical == alignment3.vertical;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination; for example, (2, 0) hashes to 2 * 31 + 0 =
        // 62.
        return Integer.hashCode(this.vertical) + ((Integer.hashCode(this.horizontal) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "Alignment(horizontal=" + Horizontal.describe(this.horizontal) + ", vertical=" + Vertical.describe(this.vertical) + ")";
    }
}
