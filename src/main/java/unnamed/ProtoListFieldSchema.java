/*
 * Manages repeated list fields stored inside message objects at raw field offsets. It freezes a
 * list, provides a writable list before any write, and merges another message's list into this
 * one. mutableListWithCapacity is the shared step: it swaps an empty or read-only list for a
 * writable one and stores it back at the offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListFieldSchema extends ProtoFieldSchema {
   /**
    * The runtime class of the JDK's unmodifiable list wrapper, used to spot lists that are already
    * wrapped.
    */
   public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

   @Override
   public void makeImmutable(long offset, Object message) {
      List list = (List)UnsafeFields.getObject(offset, message);
      List readOnly;
      if (list instanceof LazyStringList) {
         readOnly = ((LazyStringList)list).asReadOnly();
      } else {
         if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
         }

         if (list instanceof RandomAccessList && list instanceof MutableProtoList) {
            AbstractProtoList protoList = (AbstractProtoList)(MutableProtoList)list;
            if (protoList.isMutable) {
               protoList.isMutable = false;
            }

            return;
         }

         readOnly = Collections.unmodifiableList(list);
      }

      UnsafeFields.putObject(offset, message, readOnly);
   }

   @Override
   public void mergeList(long offset, Object message, Object other) {
      List otherList = (List)UnsafeFields.getObject(offset, other);
      // Example: this list [a] and the other list [b, c] merge to [a, b, c]. If this list is
      // empty, the field ends up pointing to the other message's list object itself, not a copy.
      List mine = mutableListWithCapacity(otherList.size(), offset, message);
      int size = mine.size();
      int otherSize = otherList.size();
      if (size > 0 && otherSize > 0) {
         mine.addAll(otherList);
      }

      UnsafeFields.putObject(offset, message, size > 0 ? mine : otherList);
   }

   @Override
   public List mutableListAt(long offset, Object message) {
      return mutableListWithCapacity(10, offset, message);
   }

   /**
    * An empty list is always replaced with a new empty list of a matching kind sized by
    * extraCapacity, even when the old one was mutable.
    */
   public static List mutableListWithCapacity(int extraCapacity, long offset, Object message) {
      List list = (List)UnsafeFields.getObject(offset, message);
      if (list.isEmpty()) {
         List newList;
         if (list instanceof LazyStringList) {
            newList = new LazyStringArrayList(extraCapacity);
         } else if (list instanceof RandomAccessList && list instanceof MutableProtoList) {
            newList = ((MutableProtoList)list).mutableCopyWithCapacity(extraCapacity);
         } else {
            newList = new ArrayList(extraCapacity);
         }

         UnsafeFields.putObject(offset, message, newList);
         return newList;
      }

      if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
         // Wrapped lists are copied into an ArrayList with room for size plus extra. For example,
         // 3 items with extra 10 gives capacity 13.
         ArrayList copy = new ArrayList(list.size() + extraCapacity);
         copy.addAll(list);
         UnsafeFields.putObject(offset, message, copy);
         return copy;
      }

      if (list instanceof ReadOnlyStringList) {
         ReadOnlyStringList readOnly = (ReadOnlyStringList)list;
         LazyStringArrayList copy = new LazyStringArrayList(readOnly.list.size() + extraCapacity);
         copy.addAll(readOnly);
         UnsafeFields.putObject(offset, message, copy);
         return copy;
      }

      // Frozen proto lists are copied with extra capacity. Mutable proto lists and other plain
      // lists are returned as they are.
      if (list instanceof RandomAccessList && list instanceof MutableProtoList) {
         MutableProtoList protoList = (MutableProtoList)list;
         if (!((AbstractProtoList)protoList).isMutable) {
            MutableProtoList copy = protoList.mutableCopyWithCapacity(list.size() + extraCapacity);
            UnsafeFields.putObject(offset, message, copy);
            return copy;
         }
      }

      return list;
   }
}
