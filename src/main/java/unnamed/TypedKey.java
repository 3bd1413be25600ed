/*
 * Pairs a CourseSummary with an int index; DEFAULT_KEY is a single shared KeyedComparator
 * instance.
 */
package unnamed;

public final class TypedKey {
   public static final KeyedComparator DEFAULT_KEY = new KeyedComparator((byte)28);
   public final CourseSummary key;
   public final int index;

   public TypedKey(CourseSummary key, int index) {
      this.key = key;
      this.index = index;
   }
}
