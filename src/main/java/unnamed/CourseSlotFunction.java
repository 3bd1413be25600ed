/*
 * Three-argument callback that takes a course and a start and end slot index. It first turns that
 * range, with the start shifted by visibleLines, into a list using PeriodLookup.range over
 * pageOffset.slots. It then asks a schedule helper about the course on the fixed day. The tag
 * fixed at construction decides whether it returns a Boolean saying a block exists (0), the block
 * itself (1), a label (2) or, for any other tag, the classroom text.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;
import kotlin.jvm.functions.Function3;

// Looks up a course's block, label or classroom for a range of slots; viewportHeight picks the result.
public final class CourseSlotFunction implements Function3 {
    public final StyleSpec pageOffset;
    public final int day;
    public final int visibleLines;
    /**
     * Branch selector. The three-argument constructor fixes it to 3, which falls into the
     * classroom branch.
     */
    public final byte viewportHeight;

    public CourseSlotFunction(int day, StyleSpec pageOffset, int visibleLines) {
        viewportHeight = 3;
        this.day = day;
        this.pageOffset = pageOffset;
        this.visibleLines = visibleLines;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte viewportHeight = this.viewportHeight;
        int visibleLines = this.visibleLines;
        StyleSpec pageOffset = this.pageOffset;
        int day = this.day;
        Course course = (Course) p0;
        int startIndex = (Integer) p1;
        int endIndex = (Integer) p2;
        switch (viewportHeight) {
            case 0: {
                // Only the start index is offset. For example, visibleLines 2, start 0 and end 3
                // pass start 2 and end 3.
                List list = PeriodLookup.range(visibleLines + startIndex, endIndex, pageOffset.slots);
                // Same lookup as case 1, reduced to whether it found anything.
                return CourseBlocks.find(pageOffset, course, day, list) != null;
            }
            case 1:
                return CourseBlocks.find(pageOffset, course, day,
                        PeriodLookup.range(visibleLines + startIndex, endIndex, pageOffset.slots));
            case 2:
                return CourseLabels.label(pageOffset, course, day,
                        PeriodLookup.range(visibleLines + startIndex, endIndex, pageOffset.slots));
            default: {
                List list = PeriodLookup.range(visibleLines + startIndex, endIndex, pageOffset.slots);
                // An empty slot list gives an empty string without calling blockClassroom.
                return list.isEmpty() ? "" : CourseScheduleUtilsKt.blockClassroom(course, day, list);
            }
        }
    }

    public CourseSlotFunction(StyleSpec pageOffset, int day, int visibleLines, byte viewportHeight) {
        this.viewportHeight = viewportHeight;
        this.pageOffset = pageOffset;
        this.day = day;
        this.visibleLines = visibleLines;
    }
}
