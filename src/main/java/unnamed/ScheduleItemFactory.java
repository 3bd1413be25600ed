/*
 * Turns a list of courses into widget rows by parsing each start and end time to minutes and
 * marking, at the given minute, whether the class is running and whether it is over. A course
 * whose start or end cannot be parsed is dropped, and the rest keep their order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;
import org.landevia.app.tigerduck.shared.timeline.ClassTimeline;
import androidx.compose.ui.Modifier;

public abstract class ScheduleItemFactory {
    /**
     * courses must hold only CourseBlock values; any other element makes the cast throw.
     */
    public static ArrayList<WidgetClassRow> buildScheduleItems(int currentMinutes, List courses) {
        ArrayList list = new ArrayList();
        for (Object courseObj : courses) {
            CourseBlock course = (CourseBlock) courseObj;
            Integer startMin = CourseScheduleUtilsKt.parseHm(course.startTime());
            WidgetClassRow item = null;
            if (startMin != null) {
                int intValue = startMin;
                Integer endMin = CourseScheduleUtilsKt.parseHm(course.endTime());
                if (endMin != null) {
                    int intValue2 = endMin;
                    // Cancelled courses are never active, though isOver can still mark them
                    // finished.
                    boolean active = !course.cancelled && ClassTimeline.INSTANCE.isOn(intValue, intValue2, currentMinutes);
                    // progress through a running class, null otherwise
                    Float f = null;
                    if (active) {
                        // Elapsed fraction of the class, e.g. start 480, end 570, now 525 gives 45
                        // / 90 = 0.5; max(…, 1) keeps a zero-length or reversed class from
                        // dividing by zero or by a negative span.
                        f = Float.valueOf((float) (currentMinutes - intValue) / Math.max(intValue2 - intValue, 1));
                    }
                    item = new WidgetClassRow(course, intValue, intValue2, ClassTimeline.INSTANCE.isOver(intValue2, currentMinutes), f);
                }
            }
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static final Modifier withAlpha(Modifier modifier3, float f) {
        // Thin wrapper over the Compose alpha modifier.
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier3, f);
    }
}
