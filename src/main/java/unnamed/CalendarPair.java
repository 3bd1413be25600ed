package unnamed;

/**
 * kotlin.Pair as its callers use it, like Pair2 (public first and second). Some callers read the
 * parts by what they hold: a point of the timetable's load curve is a (date, value) pair, and keyed
 * entries (palette swatches, ordered boxes) are read by their value. date is first and value is
 * second. ValuePair, the pair the timetable builds its curve from, is one.
 */
public class CalendarPair<A, B> extends Pair2<A, B> {
    /** The first part, read as the point's date. */
    public final A date;
    /** The second part, read as the value. */
    public final B value;

    public CalendarPair(A first, B second) {
        super(first, second);
        this.date = first;
        this.value = second;
    }
}
