package unnamed;

/** kotlin.Pair under another name; the same value holder as Pair2. */
public final class ValuePair<A, B> extends Pair2<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}
