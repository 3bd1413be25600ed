/*
 * matches compares the arguments through their own equals, so both must be non-null.
 */
package unnamed;

public interface PairMatcher {
   Object first();

   Object second();

   default boolean matches(Object first, Object second) {
      return first.equals(this.first()) && second.equals(this.second());
   }
}
