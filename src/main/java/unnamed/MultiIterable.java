package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Iterates an array, an iterable, an existing iterator or the characters of a string, chosen by {@link #kind}. */
public final class MultiIterable implements Sequence {
    public final byte kind;
    public final Object source;

    public MultiIterable(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        Object obj = this.source;
        // Kind 2 returns the stored iterator itself, so it can be walked only once. The other
        // kinds start fresh on each call, and any unlisted kind is treated as a CharSequence.
        switch (this.kind) {
            case 0:
                Object[] array = (Object[]) obj;
                return new CollectionIterator(array);
            case 1:
                return ((Iterable) obj).iterator();
            case 2:
                return (Iterator) obj;
            default:
                return new CharSequenceIterator((CharSequence) obj);
        }
    }
}
