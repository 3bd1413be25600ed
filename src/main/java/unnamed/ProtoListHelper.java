/*
 * Handles list-typed fields of a message addressed by raw memory offset: makeImmutable freezes the
 * stored list, mergeLists appends another message's list to it, and newList obtains a mutable list
 * for the field through ArrayListHelper.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ProtoListHelper {
    public static final ArrayListHelper ARRAY_LIST_HELPER;
    public static final ImmutableListHelper IMMUTABLE_LIST_HELPER;

    static {
        ARRAY_LIST_HELPER = new ArrayListHelper();
        IMMUTABLE_LIST_HELPER = new ImmutableListHelper();
    }

    public void makeImmutable(Object message, long offset) {
        Object value = MemoryAccess.getObject(message, offset);
        List list = (List)value;
        // A ProtoList is replaced by its unmodifiable view, an already unmodifiable list is left
        // as is, and any other list is wrapped by Collections.unmodifiableList, so later writes
        // through the field throw UnsupportedOperationException.
        if((value instanceof ProtoList)) {
            value = ((ProtoList)value).unmodifiableView();
        }
        else if(ArrayListHelper.UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        }
        else if((value instanceof MarkerList) && (value instanceof MutableList2)) {
            // Lists with their own mutability flag are frozen in place.
            if(((MutableListBase)((MutableList2)value)).isMutable) {
                ((MutableListBase)((MutableList2)value)).isMutable = false;
            }

            return;
        }
        else {
            value = Collections.unmodifiableList(list);
        }

        MemoryAccess.putObject(offset, message, value);
    }

    public void mergeLists(long offset, Object message, Object other) {
        other = MemoryAccess.getObject(other, offset);
        List otherList = (List)other;
        // The other list's size goes to mutableListAt along with this message's offset, so the
        // list obtained belongs to this message's field.
        List merged = ArrayListHelper.mutableListAt(otherList.size(), offset, message);
        int mergedSize = merged.size();
        int otherSize = otherList.size();
        if(mergedSize > 0 && otherSize > 0) {
            merged.addAll(otherList);
        }

        // When this message's list is empty the field takes the other message's list object
        // itself; e.g. empty plus [x, y] leaves both messages sharing one list.
        if(mergedSize > 0) {
            other = merged;
        }

        MemoryAccess.putObject(offset, message, other);
    }

    public List newList(Object message, long offset) {
        return ArrayListHelper.mutableListAt(10, offset, message);
    }
}
