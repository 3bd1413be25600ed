/*
 * Pairs a CourseProvider with its own fx2, created with code 2 in each constructor call.
 */
package unnamed;

public final class DataHolder {
   public final CourseProvider source;
   public final fx2 cache;

   public DataHolder(CourseProvider source) {
      this.source = source;
      this.cache = new fx2((byte)2);
   }
}
