/*
 * Presents a MixedStringList as a read-only List of Strings. Reads and size go to the backing
 * list, raw access exposes its stored items, and the one mutator here throws.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements StringListView, RandomAccess {
    public final MixedStringList list;

    public ReadOnlyStringList(MixedStringList list) {
        this.list = list;
    }

    @Override
    public final List underlyingElements() {
        // The raw stored items, which need not all be Strings, sit behind an unmodifiable wrapper;
        // changes to the backing list still show through.
        return Collections.unmodifiableList(list.items);
    }

    @Override
    public final StringListView unmodifiableView() {
        // Already read-only, so no new wrapper is made.
        return this;
    }

    @Override
    public final Object getRaw(int index) {
        return list.items.get(index);
    }

    @Override
    public final Object get(int i) {
        // Goes through the backing list's get rather than the raw items, so callers see its String
        // form.
        return (String) list.get(i);
    }

    @Override
    public final void addByteString(ByteSequence value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator iterator() {
        ReadOnlyIterator iterator = new ReadOnlyIterator();
        iterator.source = list.iterator();
        return iterator;
    }

    @Override
    public final ListIterator listIterator(int index) {
        ReadOnlyListIterator listIterator = new ReadOnlyListIterator();
        listIterator.source = list.listIterator(index);
        return listIterator;
    }

    @Override
    public final int size() {
        return list.size();
    }
}
