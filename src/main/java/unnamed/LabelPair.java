package unnamed;

import java.util.Objects;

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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelPair)) {
            return false;
        }
        LabelPair pair = (LabelPair) other;
        return Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.first) * 31 + Objects.hashCode(this.second);
    }
}
