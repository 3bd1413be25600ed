/*
 * Immutable record of one course's code, credit count, instructor name and tag set, each stored as
 * passed to the constructor.
 */
package unnamed;

import java.util.Set;

public final class CourseSummary {

    public final int credits;

    public final String courseCode;

    public final String instructor;

    public final Set tags;

    public CourseSummary(String courseCode, int credits, String instructor, Set tags) {
        this.credits = credits;
        this.courseCode = courseCode;
        this.instructor = instructor;
        this.tags = tags;
    }
}
