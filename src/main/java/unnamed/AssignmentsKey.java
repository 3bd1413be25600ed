/*
 * Value key made of a token and a list of course ids, with equality, hashing and a readable string
 * built from both fields.
 */
package unnamed;

import java.util.List;

public final class AssignmentsKey {
    public final String token;
    public final List courseIds;

    public AssignmentsKey(String token, List courseIds) {
        // Forces a NullPointerException for a null token here, so hashCode can call
        // token.hashCode() without a check.
        token.getClass();
        this.token = token;
        this.courseIds = courseIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssignmentsKey)) {
            return false;
        }
        AssignmentsKey otherObj = (AssignmentsKey) other;
        return st4.t(token, otherObj.token)
                && courseIds.equals(otherObj.courseIds);
    }

    @Override
    public int hashCode() {
        // The token hash is weighted by 31. For example, token hash 2 and list hash 5 give 5 + 62
        // = 67.
        return courseIds.hashCode() + token.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "AssignmentsKey(token=" + this.token + ", courseIds=" + this.courseIds + ")";
    }
}
