/*
 * Walks every item of the walker's source, maps each one through walker.filter and TO_ITERATOR,
 * and yields the elements of those inner iterators in turn as one read-only sequence. state caches
 * whether the next element is ready, so hasNext and next share the single lookahead that advance
 * performs.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FlatteningIterator implements Iterator, KMappedMarker {
    // 0=Unknown, 1=Ready, 2=Done
    public byte state;
    public Iterator currentIterator;
    public final FileWalker walker;
    public final Iterator outerIterator;

    public FlatteningIterator(FileWalker walker) {
        this.walker = walker;
        this.outerIterator = ((Iterable) ((MultiIterable) walker.source).items).iterator();
    }

    /**
     * Keeps the current inner iterator while it has elements. Otherwise it pulls outer items,
     * skipping any whose iterator is empty, and once the outer iterator runs out it ends in state
     * 2 with currentIterator cleared.
     */
    public final boolean advance() {
        Iterator current = this.currentIterator;
        if (current != null && current.hasNext()) {
            state = 1;
            return true;
        }

        while (true) {
            Iterator outer = this.outerIterator;
            if (!outer.hasNext()) {
                break;
            }
            Object item = outer.next();
            Iterator result = (Iterator) IteratorFunctions.TO_ITERATOR.invoke(((Function1) walker.filter).invoke(item));
            if (result.hasNext()) {
                this.currentIterator = result;
                state = 1;
                return true;
            }
        }

        state = 2;
        this.currentIterator = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        byte current = state;
        if (current == 1) return true;
        if (current == 2) return false;
        return advance();
    }

    @Override
    public final Object next() {
        byte current = state;
        if (current != 2) {
            if (current == 0 && !advance()) {
                Failures.noSuchElement();
                return null;
            }
            // Reset to 0 so the next hasNext or next call advances again instead of trusting a
            // stale ready flag.
            state = 0;
            Iterator iterator = this.currentIterator;
            return iterator.next();
        }
        Failures.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
