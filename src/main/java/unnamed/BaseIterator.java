/*
 * Base state shared by two kinds of subclass, and map's type differs between them. For readShort,
 * map is a ByteBuffer, lastReturned is the base position and expectedModCount caps the offsets.
 * For the iterator methods, map is a HashTableMap scanned slot by slot through index. The no-arg
 * constructor first creates VisualPresetLookup.instance if it is still null.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class BaseIterator {
   public int expectedModCount;
   public Object map;
   public int index;
   public int lastReturned;

   public BaseIterator() {
      if (VisualPresetLookup.instance == null) {
         VisualPresetLookup.instance = new VisualPresetLookup((byte)4);
      }
   }

   public BaseIterator(int unused) {
   }

   // Reads a short at the given offset past lastReturned, or 0 beyond expectedModCount.
   public final int readShort(int offset) {
      if (offset < this.expectedModCount) {
         return ((ByteBuffer)this.map).getShort(this.lastReturned + offset);
      }
      return 0;
   }

   public final void checkForComodification() {
      if (((HashTableMap)this.map).modCount == this.expectedModCount) {
         return;
      }
      Logger3.concurrentModification();
   }

   public final void advanceToValid() {
      // Skips slots whose presence entry is negative, leaving index at the next live slot or at
      // length.
      while(this.index < ((HashTableMap)this.map).length && ((HashTableMap)this.map).presence[this.index] < 0) {
         ++this.index;
      }

   }

   public final boolean hasNext() {
      return this.index < ((HashTableMap)this.map).length;
   }

   public final void remove() {
      HashTableMap owner = (HashTableMap)this.map;
      this.checkForComodification();
      // A lastReturned of -1 means there is no element to remove; resetting it below rejects a
      // second remove of the same entry.
      if (this.lastReturned != -1) {
         owner.checkIsMutable();
         owner.removeEntryAt(this.lastReturned);
         this.lastReturned = -1;
         // Takes on the map's new modCount so that this iterator's own removal does not trip
         // checkForComodification.
         this.expectedModCount = owner.modCount;
      } else {
         Logger3.illegalState("Call next() before removing element from the iterator.");
      }
   }
}
