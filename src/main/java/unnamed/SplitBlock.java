package unnamed;

import org.landevia.app.tigerduck.shared.Course;

/**
 * A timetable column entry where two courses overlap: each course (head) with its offset from the
 * entry's first period (body) and its span (tail), and the entry's length in periods. Built as
 * (course, span, offset) for each course, then the length; read as (course, offset, span), the
 * order the cell callbacks take.
 */
public final class SplitBlock extends CourseListItem {
    public final Course leftHead;
    public final int leftBody;
    public final int leftTail;
    public final Course rightHead;
    public final int rightBody;
    public final int rightTail;
    public final int length;

    public SplitBlock(Course leftHead, int leftSpan, int leftOffset, Course rightHead, int rightSpan, int rightOffset, int length) {
        this.leftHead = leftHead;
        this.leftBody = leftOffset;
        this.leftTail = leftSpan;
        this.rightHead = rightHead;
        this.rightBody = rightOffset;
        this.rightTail = rightSpan;
        this.length = length;
    }

    @Override
    public int getLength() {
        return this.length;
    }
}
