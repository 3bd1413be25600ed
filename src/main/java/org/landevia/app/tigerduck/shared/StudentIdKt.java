package org.landevia.app.tigerduck.shared;

import unnamed.StringOps;
import unnamed.StringUtils;

/**
 * Whether two student IDs refer to the same student, ignoring surrounding whitespace
 * and case.
 */
public final class StudentIdKt {
    public static final boolean sameStudentId(String a, String b) {
        // Trims both IDs and then compares ignoring case, so " b123 " matches "B123".
        if (a != null && b != null) {
            return StringUtils.equals(StringOps.trim(a).toString(), StringOps.trim(b).toString(), true);
        }
        // If either ID is null, no trimming is done.
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
