package unnamed;

/**
 * The two labels of a timetable cell as BitShiftUtils.buildLabels gives them: first the changed
 * time, second the room (or the cancelled text); either may be null.
 */
public final class LabelPair {
    public final LabelText first;
    public final LabelText second;

    public LabelPair(LabelText first, LabelText second) {
        this.first = first;
        this.second = second;
    }
}
