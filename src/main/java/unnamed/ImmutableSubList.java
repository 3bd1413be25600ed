/*
 * Provides a read-only view of a contiguous range of another ImmutableList, kept as the parent, a
 * start offset and a length. Index reads are checked against the view's own length and then
 * shifted by the offset into the parent. Further subList calls go straight to the parent with
 * combined offsets, so views never stack. Backing-array queries return the parent's array with
 * this range's bounds.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableList {
    public final transient int offset;
    public final transient int length;
    
    public final ImmutableList parentList;

    public ImmutableSubList(final ImmutableList parentList, final int offset, final int length) {
        super();
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Example: with offset 2, subList(1, 3) becomes parent.subList(3, 5).
        return this.parentList.subList(fromIndex + offset, toIndex + offset);
    }

    // End of this view within the parent's backing array.
    @Override
    public final int backingEnd() {
        return this.parentList.backingStart() + this.offset + this.length;
    }

    @Override
    public final int backingStart() {
        return this.parentList.backingStart() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.parentList.backingArray();
    }

    @Override
    public final Object get(int index) {
        // Indexes are checked against length, not the parent's size, so reads past the view's end
        // fail even when the parent has more elements.
        Checks.checkElementIndex(
            index,
            this.length
        );

        return this.parentList.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
