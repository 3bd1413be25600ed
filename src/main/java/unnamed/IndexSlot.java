/*
 * Immutable holder of a single int index, fixed at construction.
 */
package unnamed;

public final class IndexSlot {
   public final int index;

   public IndexSlot(int index) {
      this.index = index;
   }
}
