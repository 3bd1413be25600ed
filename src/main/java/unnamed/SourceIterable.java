/*
 * Adapts either an Object array (kind 0) or a vs0 (any other kind) to Iterable, creating a fresh
 * iterator on each call.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterable implements Iterable, xx1 {
    public final int kind;
    public final Object source;

    public SourceIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        // A source whose type does not match kind throws ClassCastException here, on the first
        // iteration, not at construction.
        switch (kind) {
            case 0:
                Object[] array = (Object[]) source;
                return new d0(1, array);
            default:
                vs0 sequence = (vs0) source;
                return new us0(sequence);
        }
    }
}
