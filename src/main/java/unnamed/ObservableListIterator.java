/*
 * Walks an ObservableList forward by index, calling validate on the list before every check.
 * hasNext compares index + 1 with the list's size, and next advances index before reading items.
 */
package unnamed;

import java.util.Iterator;

// Iterator over the elements of an ObservableList; `index` starts at -1 and advances on each next().
public final class ObservableListIterator implements Iterator {

    public final ObservableList container;
    public int index;

    public ObservableListIterator(ObservableList composeVectorArray) {
        this.container = composeVectorArray;
        this.index = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = ObservableList.marker;
        ObservableList composeVectorArray = this.container;
        composeVectorArray.validate();
        // With index at -1, a list of size 0 reports no elements.
        return this.index + 1 < composeVectorArray.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        ObservableList composeVectorArray;
        int marker = ObservableList.marker;
        composeVectorArray = this.container;
        composeVectorArray.validate();
        if (hasNext()) {
            int i = this.index + 1;
            this.index = i;
            // A null slot returns null without calling Clock.check.
            if (composeVectorArray.items[i] != null) {
                Clock.check();
                return composeVectorArray.items[i];
            }
            return null;
        }
        // Reached once the list is exhausted.
        Preconditions.noSuchElement();
        return null;
    }
}
