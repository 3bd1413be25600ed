package unnamed;

import java.util.List;

/**
 * How the class-table widget draws its grid: the tile style of the course cards, and the optional
 * label of each day of the shown week (null for a day without one), shown in a row above the grid.
 */
public final class TimetableOptions {
    private final TimetableStyle style;
    private final List<String> dayLabels;

    public TimetableOptions(TimetableStyle style, List<String> dayLabels) {
        this.style = style;
        this.dayLabels = dayLabels;
    }

    public final TimetableStyle getStyle() {
        return this.style;
    }

    /** The label of day index in the given colour, or null when that day has none. */
    public final LabelText colorAt(int index, long color) {
        String label = index < this.dayLabels.size() ? this.dayLabels.get(index) : null;
        return label == null ? null : new LabelText(label, color);
    }
}
