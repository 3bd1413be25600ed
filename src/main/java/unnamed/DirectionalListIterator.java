/*
 * Implements ListIterator over a live List in two cursor conventions chosen by the direction byte.
 * With direction 1 the cursor is the index of the next element, as in java.util.ListIterator. With
 * direction 0 the constructor stores one less, so the cursor is the index of the element that next
 * last returned. Every operation reads and writes the passed list directly, and remove and set use
 * lastWasPrevious to decide which index the last move returned.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMutableListIterator;

// Direction 0 walks the list backed by a cursor that points at the last returned element; other values behave like a standard list iterator.
public final class DirectionalListIterator implements ListIterator, KMutableListIterator {
    public int cursor;
    public final List list;
    public final byte direction;
    /**
     * Records whether the last move was previous, which shifts the index that remove and set act
     * on. It starts false, so calling them before any move acts as if next had been called.
     */
    private boolean lastWasPrevious;

    public DirectionalListIterator(List list, int cursor, byte direction) {
        this.direction = direction;
        // Example with list [a, b, c] and cursor 1: direction 1 stores 1, so next returns b;
        // direction 0 stores 0, and next pre-increments to 1, also returning b.
        switch (direction) {
            case 1:
                this.list = list;
                this.cursor = cursor;
                break;
            default:
                this.list = list;
                this.cursor = cursor - 1;
                break;
        }
    }

    @Override
    public final void add(Object element) {
        switch (this.direction) {
            case 0:
                List list = this.list;
                // The element goes just after the last returned one and the cursor moves onto it,
                // so a following next returns the element that came after the insertion point.
                int i = this.cursor + 1;
                this.cursor = i;
                list.add(i, element);
                break;
            default:
                this.list.add(this.cursor, element);
                this.cursor++;
                break;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.direction) {
            case 0:
                return this.cursor < this.list.size() - 1;
            default:
                return this.cursor < this.list.size();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.direction) {
            case 0:
                return this.cursor >= 0;
            default:
                return this.cursor > 0;
        }
    }

    @Override
    public final Object next() {
        switch (this.direction) {
            case 0:
                List list = this.list;
                int i = this.cursor + 1;
                this.cursor = i;
                this.lastWasPrevious = false;
                return list.get(i);
            default:
                list = this.list;
                i = this.cursor;
                this.cursor = i + 1;
                this.lastWasPrevious = false;
                return list.get(i);
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.direction) {
            case 0:
                return this.cursor + 1;
            default:
                return this.cursor;
        }
    }

    @Override
    public final Object previous() {
        switch (this.direction) {
            case 0:
                List list = this.list;
                int i = this.cursor;
                this.cursor = i - 1;
                this.lastWasPrevious = true;
                return list.get(i);
            default:
                list = this.list;
                i = this.cursor - 1;
                this.cursor = i;
                this.lastWasPrevious = true;
                return list.get(i);
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.direction) {
            case 0:
                return this.cursor;
            default:
                return this.cursor - 1;
        }
    }

    @Override
    public final void remove() {
        List list = this.list;

        switch (this.direction) {
            case 0:
                // After next(), this removes the returned element and steps back, so the following
                // next() yields the element after it. After previous(), the returned element is the
                // one after the cursor.
                if (this.lastWasPrevious) {
                    list.remove(this.cursor + 1);
                } else {
                    list.remove(this.cursor--);
                }
                break;
            default:
                // After next, the cursor is already past the returned element, so it is
                // decremented first; after previous, it already points at that element. For [a, b,
                // c] with cursor 2 after next returned b, index 1 is removed and the cursor
                // becomes 1.
                list.remove(this.lastWasPrevious ? this.cursor : --this.cursor);
                break;
        }
    }

    @Override
    public final void set(Object element) {
        switch (this.direction) {
            case 0:
                list.set(this.lastWasPrevious ? this.cursor + 1 : this.cursor, element);
                break;
            default:
                list.set(this.lastWasPrevious ? this.cursor : this.cursor - 1, element);
                break;
        }
    }
}
