/*
 * Names the grade states a record can be in, and caches the full set of constants once as
 * EnumEntries.
 */
package org.landevia.app.tigerduck.data.model;

import kotlin.enums.EnumEntries;
import unnamed.MathUtils;

public enum GradeStatus {
    GRADED,
    PENDING,
    PASS_FAIL_GRADED,
    WITHDREW,
    EXEMPTED,
    UNKNOWN;
    private static final EnumEntries ENTRIES = MathUtils.entriesOf(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
