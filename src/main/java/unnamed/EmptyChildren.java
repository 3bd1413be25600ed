/*
 * Stands for a node with no children. It yields no elements, and asking it for a child at any
 * index returns the same shared instance, so traversals of any depth stay empty without
 * allocating.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

// Empty sentinel: every child is this same instance.
public final class EmptyChildren implements Sequence, ChildIterable {
    public static final EmptyChildren INSTANCE = new EmptyChildren();

    @Override
    public final Sequence childAt(int index) {
        return INSTANCE;
    }

    @Override
    public final Sequence childOrEmpty(int index) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterators.EMPTY;
    }
}
