/*
 * Iterates a persistent vector stored as a trie of full 32-element leaves followed by a tail
 * array. next reads the trie iterator until it runs out and then reads the tail. previous walks
 * back through the tail before the trie.
 */
package unnamed;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

public final class PersistentVectorIterator extends AbstractPersistentIterator {
   public final Object[] tail;
   public final TrieIterator trieIterator;

   public PersistentVectorIterator(int index, int size, int height, Object[] root, Object[] tail) {
      super(index, size);
      this.tail = tail;
      // Number of elements held in the trie, found by rounding size − 1 down to a multiple of 32.
      // Size 70 gives 64, leaving 6 in the tail. Size 32 gives 0, so all 32 are in the tail.
      int trieSize = size - 1 & -32;
      int trieIndex = index;
      // A start index inside the tail leaves the trie iterator at its end.
      if (trieIndex > trieSize) {
         trieIndex = trieSize;
      }

      this.trieIterator = new TrieIterator(root, trieIndex, trieSize, height);
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         TrieIterator trie = this.trieIterator;
         if (trie.hasNext()) {
            ++this.index;
            return trie.next();
         } else {
            // Once the trie is exhausted, index − trie.size gives the tail position. With a trie
            // size of 64 and index 66, this is tail[2].
            int tailIndex = this.index++ - trie.size;
            return this.tail[tailIndex];
         }
      } else {
         Preconditions.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         int index = this.index;
         TrieIterator trie = this.trieIterator;
         int trieSize = trie.size;
         // Only an index past the trie size is in the tail. An index equal to the trie size steps
         // back into the trie's last element.
         if (index > trieSize) {
            index = --this.index;
            return this.tail[index - trieSize];
         } else {
            --this.index;
            return trie.previous();
         }
      } else {
         Preconditions.throwNoSuchElement();
         return null;
      }
   }
}
