/*
 * Immutable timetable snapshot holding an optional person, a semester, the semester list, the
 * course list and a switches count, with value equality.
 */
package unnamed;

import java.util.List;

public final class ShownClassTable {
    public final ImportedPerson person;

    public final String semester;

    public final List semesters;

    public final List courses;

    public final int switches;

    public ShownClassTable(ImportedPerson person, String semester, List semesters, List courses, int switches) {
        // getClass throws NullPointerException on null, so semester, semesters and courses are
        // required while person may be null.
        semester.getClass();
        semesters.getClass();
        courses.getClass();
        this.person = person;
        this.semester = semester;
        this.semesters = semesters;
        this.courses = courses;
        this.switches = switches;
    }

    @Override
    public boolean equals(Object other) {
        // All five fields are compared; areEqual handles the nullable person, and switches is
        // compared as a plain int.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShownClassTable)) {
            return false;
        }

        ShownClassTable timetable = (ShownClassTable) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.person, timetable.person)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.semester, timetable.semester)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.semesters, timetable.semesters)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.courses, timetable.courses)) {
            return false;
        }
        return this.switches == timetable.switches;
    }

    @Override
    public int hashCode() {
        // A null person contributes 0. That seed times 31 is folded with semester, semesters and
        // courses, each with factor 31, and then switches is added.
        int v = person == null ? 0 : person.hashCode();
        return Integer.hashCode(this.switches) + HashHelpers.mix(HashHelpers.mix(FloatHasher.mixString(v * 31, 31, this.semester), 31, this.semesters), 31, this.courses);
    }

    @Override
    public String toString() {
        // FloatHasher.finish receives the builder, switches and the closing parenthesis to
        // complete the text.
        return FloatHasher.finish(new StringBuilder("ShownClassTable(person=").append(this.person).append(", semester=").append(this.semester).append(", semesters=").append(this.semesters).append(", courses=").append(this.courses).append(", switches="),
                this.switches, ")");
    }
}
