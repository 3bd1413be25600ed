package unnamed;

import java.util.Map;

import org.landevia.app.tigerduck.shared.Course;

/** The colours of the today widget's course cards. */
public final class CardLayout {
    private CardLayout() {
    }

    /**
     * The card colours of course: its colour (the palette's colour for its number, else its own
     * or a palette colour, the dark variant on a dark widget) for the bar, the same colour over the
     * widget's surface at the appearance's opacity for the fill (fainter when dimmed), and the
     * widget's text colour (its secondary text colour when dimmed).
     */
    public static CourseCardColors colorsFor(Course course, Map<String, InlineColor> palette, WidgetColors widgetColors,
            WidgetAppearance appearance, boolean dimmed) {
        long accent = WidgetCourseColors.courseColor(course, palette, widgetColors.isDark);
        float alpha = dimmed ? appearance.dimmedAlpha : appearance.containerAlpha;
        long container = ColorConverter.blendOver(ColorValues.withAlpha(alpha, accent), widgetColors.surface);
        return new CourseCardColors(container, accent, dimmed ? widgetColors.onSurfaceVariant : widgetColors.onSurface);
    }
}
