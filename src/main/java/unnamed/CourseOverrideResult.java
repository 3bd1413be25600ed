/*
 * Immutable value holding a course's override data: an ID, an optional course number, an optional
 * color string and a map of custom names. equals, hashCode and toString all read the same four
 * fields, so two results with equal fields behave identically as map or set keys.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CourseOverrideResult {
    public final String moodleCourseId;
    public final String courseNo;
    public final String colorHex;
    public final LinkedHashMap customNames;

    public CourseOverrideResult(String str, String str2, String str3, LinkedHashMap linkedHashMap) {
        this.moodleCourseId = str;
        this.courseNo = str2;
        this.colorHex = str3;
        this.customNames = linkedHashMap;
    }

    /**
     * moodleCourseId and customNames are compared with their own equals, so both must be non-null
     * on the receiver; the two optional strings go through Objects2.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseOverrideResult)) {
            return false;
        }
        CourseOverrideResult obj2 = (CourseOverrideResult) obj;
        if (!this.moodleCourseId.equals(obj2.moodleCourseId)) {
            return false;
        }
        if (!Objects2.areEqual(this.courseNo, obj2.courseNo)) {
            return false;
        }
        if (!Objects2.areEqual(this.colorHex, obj2.colorHex)) {
            return false;
        }
        if (!this.customNames.equals(obj2.customNames)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The four fields are folded in declaration order with multiplier 31, and a null optional
        // string contributes 0. With id hash h, both strings null and map hash m, the result is
        // h*29791 + m.
        int i = this.moodleCourseId.hashCode() * 31;
        String str = this.courseNo;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.colorHex;
        return this.customNames.hashCode() + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    /**
     * Produces text of the form CourseOverrideResult(moodleCourseId=..., courseNo=...,
     * colorHex=..., customNames=...), with null printed for a missing string.
     */
    public final String toString() {
        String str = this.moodleCourseId;
        String str2 = this.courseNo;
        StringBuilder sb = new StringBuilder("CourseOverrideResult(moodleCourseId=");
        sb.append(str);
        sb.append(", courseNo=");
        sb.append(str2);
        sb.append(", colorHex=");
        sb.append(this.colorHex);
        sb.append(", customNames=");
        sb.append(this.customNames);
        sb.append(")");
        return sb.toString();
    }
}
