/*
 * Iterates by index over one of four sources picked by kind: 0 an EnumEntriesList, 1 an Object
 * array, 2 an IndexedSource, and any other value a ViewGroup's children. hasNext compares the
 * index with the source's current size, and next reads at the index and then advances it. Only the
 * ViewGroup kind supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public class CollectionIterator implements Iterator, KMappedMarker {
    public final Object source;
    public int index;
    public final byte kind;

    public CollectionIterator(final Object[] source) {
        this.kind = 1;
        // A null array fails here with NullPointerException rather than at the first hasNext.
        source.getClass();
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        final byte kind = this.kind;
        final Object source = this.source;
        boolean b = false;
        switch (kind) {
            // Every kind other than 0, 1 and 2 treats the source as a ViewGroup, and the child
            // count is read on each call, so it reflects children added or removed meanwhile.
            default: {
                if (this.index < ((ViewGroup) source).getChildCount()) {
                    b = true;
                }
                return b;
            }
            case 0: {
                if (this.index < ((EnumEntriesList) source).getSize()) {
                    b = true;
                }
                return b;
            }
            case 1: {
                if (this.index < ((Object[]) source).length) {
                    b = true;
                }
                return b;
            }
            case 2: {
                if (this.index < ((IndexedSource) source).count()) {
                    b = true;
                }
                return b;
            }
        }
    }

    @Override
    public final Object next() {
        final byte kind = this.kind;
        final Object source = this.source;
        switch (kind) {
            default: {
                // getChildAt returns null for an index outside the children, which becomes
                // IndexOutOfBoundsException; the index has already advanced by then.
                final View child = ((ViewGroup) source).getChildAt(this.index++);
                if (child != null) {
                    return child;
                }
                throw new IndexOutOfBoundsException();
            }
            case 0: {
                if (this.hasNext()) {
                    return ((EnumEntriesList) source).get(this.index++);
                }
                Preconditions.failNoSuchElement();
                return null;
            }
            case 1: {
                try {
                    return ((Object[]) source)[this.index++];
                } catch (final ArrayIndexOutOfBoundsException ex) {
                    // Steps the index back so the failed read leaves the position unchanged, then
                    // passes the message to Preconditions.failWithMessage; null is returned only
                    // if that call returns.
                    --this.index;
                    Preconditions.failWithMessage(ex.getMessage());
                }
                return null;
            }
            case 2: {
                // There is no hasNext check here, so bounds are left to itemAt.
                return ((IndexedSource) source).itemAt(this.index++);
            }
        }
    }

    @Override
    public final void remove() {
        final byte kind = this.kind;
        final Object source = this.source;
        switch (kind) {
            // Removes the child last returned by next and steps back one, so the child that shifts
            // into its slot comes next; e.g. after next returned child 2 (index now 3), child 2 is
            // removed and the index becomes 2.
            default: {
                ((ViewGroup) source).removeViewAt(--this.index);
                return;
            }
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 2: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    public CollectionIterator(final Object source, final byte kind) {
        this.kind = kind;
        this.source = source;
    }
}
