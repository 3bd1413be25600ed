/*
 * BitSet that records its bit capacity from size() once super(bits) has run, for example 128 for a
 * request of 100.
 */
package unnamed;

import java.util.BitSet;

public final class InitialSizeBitSet extends BitSet {
   public final int initialSize = size();

   public InitialSizeBitSet(int bits) {
      super(bits);
   }
}
