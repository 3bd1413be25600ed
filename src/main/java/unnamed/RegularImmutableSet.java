/*
 * An immutable hash set. It keeps its elements in iteration order in one array and in a separate
 * hash table for lookups. contains probes the table starting at the element's hash masked by
 * tableMask. Size, copying, list views and iteration all use only the first elementCount elements.
 * The set's hash code is stored rather than computed again.
 */
package unnamed;

import java.util.Iterator;
import com.google.common.collect.UnmodifiableIterator;

public final class RegularImmutableSet extends CombinedSource {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Empty arrays and zero counts make contains return false before any probing.
     */
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hash;
    /**
     * Lookup table; a null slot ends a probe, so at least one slot must stay empty or a missing
     * element would never stop probing.
     */
    public final transient Object[] table;
    /**
     * Masks the probe position into the table; for example, with mask 7, hash 13 starts at slot 5.
     */
    public final transient int tableMask;
    /**
     * Number of valid entries at the front of elements.
     */
    public final transient int elementCount;

    public RegularImmutableSet(int hash, int tableMask, int elementCount, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.tableMask = tableMask;
        this.elementCount = elementCount;
    }

    @Override
    public final boolean contains(Object obj) {
        Object obj2;
        Object[] objArr;
        // null is never contained, and an empty table holds nothing.
        if (obj != null && (objArr = this.table).length != 0) {
            // open addressing: probe successive slots until an empty one is hit
            for (int hashOrZero = AppUtils.hashOrZero(obj); (obj2 = objArr[hashOrZero & this.tableMask]) != null; hashOrZero++) {
                if (obj2.equals(obj)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        // Copies elementCount elements starting at offset i and returns the next free index; for
        // example, i=2 and 3 elements fill slots 2 to 4 and return 5.
        int length = this.elementCount;
        System.arraycopy(this.elements, 0, objArr, i, length);
        return i + length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.elementCount;
    }

    @Override
    public final int hashCode() {
        // Set when the instance is constructed; it is not computed from the elements here.
        return this.hash;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        // Iteration goes through the list view, so it follows the order of elements.
        return listIterator2();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final UnmodifiableIterator listIterator2() {
        return listView().listIterator(0);
    }

    @Override
    public final ImmutableList asList() {
        // Wraps the element array, limited to elementCount.
        return ImmutableList.ofArray(this.elementCount, this.elements);
    }

    @Override
    public final int size() {
        return this.elementCount;
    }
}
