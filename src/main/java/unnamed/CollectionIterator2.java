/*
 * Iterates four kinds of collection through one Iterator, and the $_classId set by each
 * constructor picks the kind. For the three indexed collections, i is the cursor and end is the
 * size read at construction, and next reads by index until i reaches end. For HtmlAttributes the
 * roles swap: end is the cursor and i is the size the iterator expects. That size is checked on
 * every hasNext and next, so a size change made outside remove() throws
 * ConcurrentModificationException. Only the attribute kind supports remove().
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class CollectionIterator2 implements Iterator {
   // Selects which kind of collection is being iterated.
   public final byte $_classId;
   public final Iterable $this;
   public int end;
   public int i;

   public CollectionIterator2(HtmlAttributes attributes) {
      this.$_classId = 0;
      this.$this = attributes;
      // Here i holds the expected attribute count, not a position.
      this.i = attributes.size;
      this.end = 0;
   }

   public CollectionIterator2(IntIndexedCollection collection) {
      this.$_classId = 1;
      this.$this = collection;
      // The size is read once, so elements added after construction are not visited and removals
      // are not detected.
      this.end = collection.size();
      this.i = 0;
   }

   public CollectionIterator2(LongIndexedCollection collection) {
      this.$_classId = 2;
      this.$this = collection;
      this.end = collection.size();
      this.i = 0;
   }

   public CollectionIterator2(IndexedCollection collection) {
      this.$_classId = 3;
      this.$this = collection;
      this.end = collection.size();
      this.i = 0;
   }

   @Override
   public final boolean hasNext() {
      byte classId = this.$_classId;
      boolean result = false;
      switch (classId) {
         case 0:
            // Any add or removal that bypassed remove() leaves size different from the recorded i.
            if (((HtmlAttributes)this.$this).size != this.i) {
               throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
            }

            // Skips keys that are not exposed while iterating.
            while (true) {
               int index = this.end;
               // Stops at the first index that is past the end or whose key isLiveKey rejects;
               // keys it accepts are stepped over. For example, with keys [a, b, c], only a
               // accepted and end at 0, end moves to 1 and hasNext returns true for b.
               if (index >= ((HtmlAttributes)this.$this).size || !HtmlAttributes.isLiveKey(((HtmlAttributes)this.$this).keys[index])) {
                  if (this.end < ((HtmlAttributes)this.$this).size) {
                     result = true;
                  }
                  break;
               }

               ++this.end;
            }
            break;
         case 1:
            if (this.i < this.end) {
               result = true;
            }
            break;
         case 2:
            if (this.i < this.end) {
               result = true;
            }
            break;
         default:
            if (this.i < this.end) {
               result = true;
            }
      }

      return result;
   }

   @Override
   public final Object next() {
      byte classId = this.$_classId;
      Object result = null;
      int index;
      switch (classId) {
         case 0:
            HtmlAttributes attributes = (HtmlAttributes)this.$this;
            int size = attributes.size;
            if (size != this.i) {
               throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
            }

            index = this.end;
            // next does not step over keys by itself, so an entry that isLiveKey accepts is
            // returned unless hasNext ran first and moved end past it.
            if (index < size) {
               String[] keys = attributes.keys;
               result = new HtmlAttribute(keys[index], (String)attributes.values[index], attributes);
               ++this.end;
            } else {
               jo7.throwNoSuchElement();
            }

            return result;
         case 1:
            index = this.i;
            if (index < this.end) {
               // The cursor moves forward before the read, so a getter that throws still uses up
               // the index.
               this.i = index + 1;
               result = ((IntIndexedCollection)this.$this).getInt(index);
            } else {
               jo7.throwNoSuchElement();
            }

            return result;
         case 2:
            index = this.i;
            if (index < this.end) {
               this.i = index + 1;
               result = ((LongIndexedCollection)this.$this).getLong(index);
            } else {
               jo7.throwNoSuchElement();
            }

            return result;
         default:
            index = this.i;
            if (index < this.end) {
               this.i = index + 1;
               result = ((IndexedCollection)this.$this).get(index);
            } else {
               jo7.throwNoSuchElement();
            }

            return result;
      }
   }

   @Override
   public final void remove() {
      byte classId = this.$_classId;
      if (classId != 0) {
         if (classId != 1) {
            if (classId != 2) {
               // The three indexed kinds are read-only through this iterator.
               throw new UnsupportedOperationException();
            } else {
               throw new UnsupportedOperationException();
            }
         } else {
            throw new UnsupportedOperationException();
         }
      } else {
         HtmlAttributes attributes = (HtmlAttributes)this.$this;
         // Removes the entry last returned by next, which sits at end - 1, and steps end back so
         // the next call looks at that same index again. Calling remove before any next gives an
         // index of -1.
         int index = this.end - 1;
         this.end = index;
         attributes.removeAt(index);
         // Lowers the expected size by one to match the entry just removed, so the next size check
         // does not throw.
         --this.i;
      }
   }
}
