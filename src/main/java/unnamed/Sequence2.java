/*
 * Base for list types whose changing operations return a new Sequence2 and leave this one as it
 * is. Membership is found through indexOf, iteration goes through listIterator(0), and withAll
 * puts the given elements into a builder from builder() and builds a new list from it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class Sequence2 extends EnumEntriesList {
    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection<?> list) {
        Iterable<?> iterable = list;
        // An empty collection is contained in any list, so it returns true without iterating.
        if (iterable instanceof Collection && ((Collection<?>) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) return false;
        }
        return true;
    }

    public abstract Sequence2 append(Object obj);

    public abstract Sequence2 addAt(int i, Object obj);

    public abstract ListBuilder builder();

    public abstract Sequence2 filtered(ElementFilter predicate);

    public Sequence2 withAll(Collection<?> list) {
        ListBuilder builder = builder();
        builder.addAll(list);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        // Both iterator forms start a list iterator at index 0, so a subclass only has to provide
        // listIterator(int).
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public abstract Sequence2 removeAt(int i);

    public abstract Sequence2 setAt(int i, Object obj);

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new SubList(this, fromIndex, toIndex);
    }

    public Sequence2() {
        super(0);
    }
}
