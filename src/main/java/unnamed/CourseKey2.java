/*
 * An immutable key made of semester, course number and language. Equality compares the three
 * fields, a hash is built from the same fields, and toString gives a readable form, so the key can
 * be used to index maps or caches.
 */
package unnamed;

public final class CourseKey2 {
    public final String semester;
    public final String courseNo;
    public final String language;

    public CourseKey2(String semester, String courseNo, String language) {
        // Each getClass call rejects a null argument with NullPointerException, so all three
        // fields are non-null afterwards and hashCode can call methods on them without checks.
        semester.getClass();
        courseNo.getClass();
        language.getClass();
        this.semester = semester;
        this.courseNo = courseNo;
        this.language = language;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseKey2)) {
            return false;
        }
        CourseKey2 that = (CourseKey2)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.semester, that.semester)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.courseNo, that.courseNo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.language, that.language)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result2;
        // The semester hash is multiplied by 31 and passed to FloatHasher.mix together with the
        // course number, and the language hash is added to the mixed result.
        int result = this.semester.hashCode() * 31;
        result2 = FloatHasher.mix(result, 31, this.courseNo) + this.language.hashCode();
        return result2;
    }

    /**
     * The text has the form Key(semester=1131, courseNo=CS101, language=en), with each field
     * printed as stored.
     */
    public String toString() {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder();
        stringBuilder.append("Key(semester=");
        stringBuilder.append(this.semester);
        stringBuilder.append(", courseNo=");
        stringBuilder.append(this.courseNo);
        stringBuilder.append(", language=");
        stringBuilder.append(this.language);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
