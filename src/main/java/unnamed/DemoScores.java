/*
 * Immutable value holder pairing a student string with a list of terms; equality, hash code and
 * text form are all built from both fields.
 */
package unnamed;

import java.util.List;

public final class DemoScores {
    public final String student;
    public final List terms;

    public DemoScores(String str, List list) {
        this.student = str;
        this.terms = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DemoScores)) {
            return false;
        }
        DemoScores demoScores = (DemoScores) obj;
        return this.student.equals(demoScores.student) && this.terms.equals(demoScores.terms);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the student hash plus the terms hash, so hashCode throws if either
        // field is null.
        return this.terms.hashCode() + (this.student.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DemoScores(student=" + this.student + ", terms=" + this.terms + ")";
    }
}
