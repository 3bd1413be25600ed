package unnamed;

/**
 * One label of a timetable cell: its text and the colour it is drawn in (a packed Compose colour).
 * BitShiftUtils.buildLabels makes the time and room labels of a course block.
 */
public final class LabelText {
    public final String text;
    public final long color;

    public LabelText(String text, long color) {
        this.text = text;
        this.color = color;
    }
}
