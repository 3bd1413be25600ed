package unnamed;

import java.util.List;

/**
 * One table of the own class table's share: the term code it is filed under (courseCode, the
 * table code of the link) and that term's courses. TatUrlBuilder offers one choice per group and
 * builds the share link of the one chosen.
 */
public final class CourseGroup {
    public final String courseCode;
    public final List courses;

    public CourseGroup(String courseCode, List courses) {
        courses.getClass();
        this.courseCode = courseCode;
        this.courses = courses;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseGroup)) {
            return false;
        }
        CourseGroup group = (CourseGroup) other;
        return courseCode.equals(group.courseCode) && courses.equals(group.courses);
    }

    @Override
    public int hashCode() {
        return courseCode.hashCode() * 31 + courses.hashCode();
    }

    @Override
    public String toString() {
        return "CourseGroup(courseCode=" + courseCode + ", courses=" + courses + ")";
    }
}
