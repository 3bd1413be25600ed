package unnamed;

import java.util.Iterator;
import java.util.List;

/** Walks a list from the first element on (kind 0 is the only kind). */
public final class ListCursor implements Iterator<Object> {
    private final Iterator<?> iterator;
    public final byte kind;

    public ListCursor(List<?> list, byte kind) {
        this.iterator = list.iterator();
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}
