/*
 * Immutable record of six boolean flags, compared, hashed and printed field by field.
 */
package unnamed;

public final class LocalEdits {
    public final boolean courses;
    public final boolean courseNames;
    public final boolean courseColours;
    public final boolean assignmentMarks;
    public final boolean ignoredCourses;
    public final boolean holidays;

    public LocalEdits(boolean courses, boolean courseNames, boolean courseColours, boolean assignmentMarks,
            boolean ignoredCourses, boolean holidays) {
        this.courses = courses;
        this.courseNames = courseNames;
        this.courseColours = courseColours;
        this.assignmentMarks = assignmentMarks;
        this.ignoredCourses = ignoredCourses;
        this.holidays = holidays;
    }

    public final boolean equals(Object obj) {
        // The same instance gives true at once; any other type, null included, gives false;
        // otherwise all six flags must match.
        if (this != obj) {
            if (obj instanceof LocalEdits) {
                LocalEdits otherData = (LocalEdits) obj;
                if (this.courses != otherData.courses
                        || this.courseNames != otherData.courseNames
                        || this.courseColours != otherData.courseColours
                        || this.assignmentMarks != otherData.assignmentMarks
                        || this.ignoredCourses != otherData.ignoredCourses
                        || this.holidays != otherData.holidays)
                    return false;
            } else
                return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashing starts from courses times 31, passes each of the four middle flags through
        // DataClassSupport.hashWith with the running value and 31, then adds holidays without a
        // further multiply. Only these flags feed in, so equal objects hash equally.
        int i = Boolean.hashCode(this.courses) * 31;
        i = DataClassSupport.hashWith(i, 31, this.courseNames);
        i = DataClassSupport.hashWith(i, 31, this.courseColours);
        i = DataClassSupport.hashWith(i, 31, this.assignmentMarks);
        i = DataClassSupport.hashWith(i, 31, this.ignoredCourses);
        return Boolean.hashCode(this.holidays) + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalEdits(courses=");
        sb.append(this.courses);
        sb.append(", courseNames=");
        sb.append(this.courseNames);
        sb.append(", courseColours=");
        // appendPair gets the courseColours value, the assignmentMarks label and value, and the
        // ignoredCourses label in that order. That is why the next append adds only the
        // ignoredCourses value.
        DataClassSupport.appendPair(sb, this.courseColours, ", assignmentMarks=", this.assignmentMarks,
                ", ignoredCourses=");
        sb.append(this.ignoredCourses);
        sb.append(", holidays=");
        sb.append(this.holidays);
        sb.append(")");
        return sb.toString();
    }
}
