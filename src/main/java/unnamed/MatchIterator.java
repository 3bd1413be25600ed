package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Walks the matches of KeyNormalizer.findAll: the iterator of the real match sequence. */
public final class MatchIterator implements Iterator<Object> {
    private final Iterator<?> matches;

    public MatchIterator(Sequence<?> sequence) {
        this.matches = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return matches.hasNext();
    }

    @Override
    public Object next() {
        return matches.next();
    }
}
