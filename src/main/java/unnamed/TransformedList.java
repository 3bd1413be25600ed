/*
 * List view whose elements pass through transform as they are iterated. size, isEmpty and
 * removeRange go straight to backingList, so a removal changes the backing list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList extends AbstractSequentialList implements Serializable {
    public final List backingList;
    public final ElementFunction transform;

    public TransformedList(List backingList, ElementFunction transform) {
        // Throws NullPointerException right away on a null backing list.
        backingList.getClass();
        this.backingList = backingList;
        this.transform = transform;
    }

    @Override
    public final boolean isEmpty() {
        return this.backingList.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int index) {
        // index goes unchanged to the backing iterator, which checks its range.
        return new TransformingListIterator(this, this.backingList.listIterator(index), (byte) 1);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.backingList.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.backingList.size();
    }
}
