package unnamed;

import java.util.Iterator;

// Empty sentinel: every child is this same instance.
public final class EmptyChildren implements Stream2, ChildIterable {
    public static final EmptyChildren INSTANCE = new EmptyChildren();

    @Override
    public final Stream2 childAt(int index) {
        return INSTANCE;
    }

    @Override
    public final Stream2 childOrEmpty(int index) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterators.EMPTY;
    }
}
