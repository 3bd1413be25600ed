/*
 * Presents a fixed window of another SizedList without copying, shifting each index by the
 * window's start.
 */
package unnamed;

import java.util.List;

public final class SubListView extends SizedListBase {
    public final SizedList list;
    public final int fromIndex;
    public final int size;

    /**
     * Checks fromIndex..toIndex against the backing list's size at build time; the window size is
     * fixed here.
     */
    public SubListView(SizedList list, int fromIndex, int toIndex) {
        super(0);
        this.list = list;
        this.fromIndex = fromIndex;
        IndexChecks.checkRangeIndexes(fromIndex, toIndex, list.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i2) {
        int i3 = this.size;
        // Indexes are checked against the window size, not the backing list, before being shifted.
        IndexChecks.checkElementIndex(i2, i3);
        return this.list.get(i2 + this.fromIndex);
    }

    @Override
    public final List subList(int i2, int i3) {
        IndexChecks.checkRangeIndexes(i2, i3, this.size);
        int i4 = this.fromIndex;
        // The new window points at the base list, not this view. A view starting at 2 with
        // subList(1,3) covers base indexes 3 to 5.
        return new SubListView(this.list, i2 + i4, i4 + i3);
    }
}
