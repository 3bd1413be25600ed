/*
 * Presents the wrapped ArrayList as a list in reverse order. Every indexed call is first
 * translated through a ListUtils helper and then handed to the same ArrayList, so changes made
 * through the adapter land in the list given to the constructor. Iterators are ReverseIterator
 * instances over the adapter, starting at the requested index or at 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.collections.AbstractMutableList;

public final class ArrayListAdapter extends AbstractMutableList {
   /**
    * Stored as given rather than copied, so the caller and the adapter share one backing list.
    */
   public final ArrayList list;

   public ArrayListAdapter(ArrayList list) {
      super(0);
      this.list = list;
   }

   @Override
   public final void add(int index, Object element) {
      // add uses reversePositionIndex while get, set and removeAt use reverseElementIndex, because
      // an insertion index may equal the size and still be valid.
      this.list.add(ListUtils.reversePositionIndex(index, this), element);
   }

   @Override
   public final int getSize() {
      return this.list.size();
   }

   @Override
   public final void clear() {
      this.list.clear();
   }

   @Override
   public final Object removeAt(int index) {
      return this.list.remove(ListUtils.reverseElementIndex(index, this));
   }

   @Override
   public final Object get(int index) {
      return this.list.get(ListUtils.reverseElementIndex(index, this));
   }

   @Override
   public final Iterator iterator() {
      return new ReverseIterator(this, 0);
   }

   @Override
   public final ListIterator listIterator() {
      return new ReverseIterator(this, 0);
   }

   @Override
   public final Object set(int index, Object element) {
      return this.list.set(ListUtils.reverseElementIndex(index, this), element);
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new ReverseIterator(this, index);
   }
}
