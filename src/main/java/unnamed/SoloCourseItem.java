/*
 * A course list item for a single course with a given length, compared by value. equals and
 * hashCode both use the course and the length, and the constructor rejects a null course.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.Course;

public final class SoloCourseItem extends CourseListItem {
    public final Course course;
    public final int length;

    public SoloCourseItem(Course course, int length) {
        super();
        course.getClass();
        this.course = course;
        this.length = length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SoloCourseItem)) return false;
        SoloCourseItem other = (SoloCourseItem) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.course, other.course) && this.length == other.length;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier on the course hash plus the length, which stays consistent
        // with equals.
        return Integer.hashCode(this.length) + (this.course.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Solo(course=" + this.course + ", length=" + this.length + ")";
    }
}
