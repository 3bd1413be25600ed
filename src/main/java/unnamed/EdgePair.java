/*
 * Immutable pair of ActionSet ends with a depth, recording when it is built whether both ends are
 * the same object.
 */
package unnamed;

public final class EdgePair {
   public final ActionSet first;
   public final ActionSet second;
   public final int depth;
   public final boolean sameEndpoints;

   public EdgePair(ActionSet first, ActionSet second, int depth) {
      this.first = first;
      this.second = second;
      this.depth = depth;
      boolean same;
      // This compares identity, not equals: two equal but distinct sets give false.
      if (first == second) {
         same = true;
      } else {
         same = false;
      }

      this.sameEndpoints = same;
   }
}
