package unnamed;

/**
 * The colours of a course card of the today widget (packed colour values): the card's fill, the
 * course colour of its bar and progress, and its text.
 */
public final class CourseCardColors {
    public final long container;
    public final long accent;
    public final long content;

    public CourseCardColors(long container, long accent, long content) {
        this.container = container;
        this.accent = accent;
        this.content = content;
    }
}
