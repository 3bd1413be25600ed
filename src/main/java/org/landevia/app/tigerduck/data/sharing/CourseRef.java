package org.landevia.app.tigerduck.data.sharing;

import unnamed.DeleteRequest;

/**
 * The share sheet's choice of one term group of the own table, by the group's table code
 * (CourseGroup.courseCode). TatUrlBuilder builds the share link of the group with this code.
 */
public final class CourseRef implements DeleteRequest {
    public final String code;

    public CourseRef(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseRef)) {
            return false;
        }
        String otherCode = ((CourseRef) other).code;
        return code == null ? otherCode == null : code.equals(otherCode);
    }

    @Override
    public int hashCode() {
        return code == null ? 0 : code.hashCode();
    }

    @Override
    public String toString() {
        return "Course(code=" + code + ")";
    }
}
