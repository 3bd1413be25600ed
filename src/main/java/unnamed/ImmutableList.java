/*
 * Base of a read-only, random-access list. Every mutator throws UnsupportedOperationException, and
 * reads go through the subclass's size and get. The static factories copy or wrap an array, pass
 * its elements through ComposeUiUtils.requireNonNullElements, and return the shared
 * RegularImmutableList.EMPTY for zero length. equals and hashCode follow the java.util.List
 * contract, so these lists equal any List holding the same elements in the same order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared iterator returned for every empty list, so empty lists allocate no iterator.
     */
    public static final ImmutableListIterator emptyIterator = new ImmutableListIterator((RegularImmutableList) RegularImmutableList.EMPTY, 0);

    /**
     * Wraps array as it is, without copying; zero length returns the shared EMPTY instead.
     */
    public static RegularImmutableList ofArray(int length, Object[] array) {
        if (length == 0) return RegularImmutableList.EMPTY;
        return new RegularImmutableList(length, array);
    }

    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder(4);
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ImmutableList asImmutableList() {
        return this;
    }

    public static RegularImmutableList copyOfArray(Object[] objects) {
        if (objects.length == 0) return RegularImmutableList.EMPTY;
        // Cloned so that later writes to the caller's array cannot change the list.
        Object[] copy = objects.clone();
        ComposeUiUtils.requireNonNullElements(copy.length, copy);
        return ofArray(copy.length, copy);
    }

    public static ImmutableList copyOf(Collection collection) {
        if (collection instanceof ImmutableCollection) {
            ImmutableList list = ((ImmutableCollection) collection).asImmutableList();
            // A partial view is copied into a new array of its own size, so the result no longer
            // refers to the list it was cut from. Other immutable lists are returned as they are.
            if (list.isPartialView()) {
                Object[] array = list.toArray(ImmutableCollection.EMPTY_ARRAY);
                list = ofArray(array.length, array);
            }
            return list;
        }
        Object[] array2 = collection.toArray();
        ComposeUiUtils.requireNonNullElements(array2.length, array2);
        return ofArray(array2.length, array2);
    }

    @Override
    public final boolean contains(Object target) {
        return indexOf(target) >= 0;
    }

    @Override
    public int copyInto(int offset, Object[] dest) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dest[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List other = (List) obj;
            int size = size();
            if (size == other.size()) {
                // Uses index access when the other list supports it cheaply, and paired iterators
                // otherwise. The sizes are already equal before either loop runs.
                if (other instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!CommonUtils.objectsEqual(get(i), other.get(i))) return false;
                    }
                    return true;
                }
                Iterator iter1 = iterator();
                Iterator iter2 = other.iterator();
                while (iter1.hasNext()) {
                    if (!iter2.hasNext() || !CommonUtils.objectsEqual(iter1.next(), iter2.next())) {
                        return false;
                    }
                }
                return !iter2.hasNext();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            int elementHash = get(i).hashCode();
            // Same formula as List.hashCode, 31 * hash + element hash, with int overflow wrapping;
            // for example, one element with hash 7 gives 31 + 7 = 38. The double ~ leaves the
            // value unchanged.
            hash = ~~(elementHash + hash * 31);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object target) {
        // A null target returns -1 at once, without scanning.
        if (target == null) return -1;
        int size = size();
        for (int i = 0; i < size; i++) {
            if (target.equals(get(i))) return i;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object target) {
        if (target == null) return -1;
        for (int i = size() - 1; i >= 0; i--) {
            if (target.equals(get(i))) return i;
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        IndexChecks.checkPositionIndex(index, size());
        if (isEmpty()) return emptyIterator;
        return new ImmutableListIterator(this, index);
    }

    /**
     * Each fixed-arity builder packs its arguments into a new array, checks them and wraps that
     * array.
     */
    public static RegularImmutableList ofFive(Long v1, Long v2, Long v3, Long v4, Long v5) {
        Object[] array = {v1, v2, v3, v4, v5};
        ComposeUiUtils.requireNonNullElements(5, array);
        return ofArray(5, array);
    }

    public static RegularImmutableList ofOne(Object v1) {
        Object[] array = {v1};
        ComposeUiUtils.requireNonNullElements(1, array);
        return ofArray(1, array);
    }

    public static RegularImmutableList ofTwo(Object v1, Object v2) {
        Object[] array = {v1, v2};
        ComposeUiUtils.requireNonNullElements(2, array);
        return ofArray(2, array);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    public static RegularImmutableList sorted(ElementOrdering c, List list) {
        c.getClass();
        Object[] array = (list == null ? androidx.glance.appwidget.protobuf.o.h0(list.iterator()) : list).toArray();
        ComposeUiUtils.requireNonNullElements(array.length, array);
        // Sorting happens on the array returned by toArray, so list itself is not reordered.
        Arrays.sort(array, c);
        return ofArray(array.length, array);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        // A whole-range request returns this list, and an empty one the shared EMPTY. Otherwise it
        // returns a view of subSize elements from fromIndex; for example, (1, 3) on five elements
        // views positions 1 and 2.
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        int subSize = toIndex - fromIndex;
        if (subSize == size()) return this;
        if (subSize == 0) return RegularImmutableList.EMPTY;
        return new ImmutableSubList(this, fromIndex, subSize);
    }
}
