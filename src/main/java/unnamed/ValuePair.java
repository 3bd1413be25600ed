package unnamed;

/** kotlin.Pair under another name; the same value holder as Pair2 (and a CalendarPair: date/value). */
public final class ValuePair<A, B> extends CalendarPair<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}
