/*
 * Immutable value that pairs a Course with three integer placement values, and gives it
 * value-based equality, hashing and a readable string.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.Course;

public final class CourseSlot {
    public final Course course;
    public final int span;
    public final int offset;
    public final int lane;

    public CourseSlot(Course course, int span, int offset, int lane) {
        // getClass() throws NullPointerException on a null course, so every instance holds a
        // non-null course.
        course.getClass();
        this.course = course;
        this.span = span;
        this.offset = offset;
        this.lane = lane;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseSlot)) {
            return false;
        }
        CourseSlot courseSlot = (CourseSlot) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.course, courseSlot.course) && this.span == courseSlot.span && this.offset == courseSlot.offset && this.lane == courseSlot.lane;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the same four fields that equals compares, so two equal slots always
        // get equal hashes.
        return Integer.hashCode(this.lane) + HashMix.combine(this.offset, HashMix.combine(this.span, this.course.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Member(course=" + this.course + ", span=" + this.span + ", offset=" + this.offset + ", lane=" + this.lane + ")";
    }
}
