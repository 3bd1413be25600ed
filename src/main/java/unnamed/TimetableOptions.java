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
    public final DayLabel colorAt(int index, long color) {
        String label = index < this.dayLabels.size() ? this.dayLabels.get(index) : null;
        return label == null ? null : new DayLabel(new LabelText(label, color), this.dayLabels.size() - 1 - index);
    }

    /** A day's label and how many of the shown days follow that day (the columns right of it). */
    public static final class DayLabel {
        public final LabelText label;
        public final int daysAfter;

        DayLabel(LabelText label, int daysAfter) {
            this.label = label;
            this.daysAfter = daysAfter;
        }
    }
}
