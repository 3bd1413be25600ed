/*
 * Read-only list view over a MutableRawStringList. Reads and size pass through to the delegate,
 * and the iterators wrap the delegate's own. addByteString throws, as do AbstractList's default
 * add, set and remove, but changes made directly to the delegate still show through.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements RawStringList, RandomAccess {
    public final MutableRawStringList delegate;

    public UnmodifiableStringList(MutableRawStringList delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void addByteString(ByteInput j) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final RawStringList asMutableView() {
        // Returns this same view, not a mutable copy.
        return this;
    }

    @Override
    public final Object getRaw(int i) {
        // Returns the stored element from the delegate's backing list, without the String cast
        // that get applies.
        return this.delegate.list.get(i);
    }

    @Override
    public final List toUnmodifiableList() {
        // A live read-only wrapper, so later changes to the delegate's list are visible through
        // it.
        return Collections.unmodifiableList(this.delegate.list);
    }

    @Override
    public final Object get(int i) {
        // Throws ClassCastException if the delegate returns an element that is not a String.
        return (String) this.delegate.get(i);
    }

    @Override
    public final Iterator iterator() {
        StringIterator iterator = new StringIterator();
        iterator.delegate = this.delegate.iterator();
        return iterator;
    }

    @Override
    public final ListIterator listIterator(int i) {
        StringListIterator listIterator = new StringListIterator();
        listIterator.delegate = this.delegate.listIterator(i);
        return listIterator;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
