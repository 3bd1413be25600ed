package org.landevia.app.tigerduck.data.model;

import unnamed.ExtendedList;
import unnamed.MathUtils;

public enum GradeStatus {
    GRADED,
    PENDING,
    PASS_FAIL_GRADED,
    WITHDREW,
    EXEMPTED,
    UNKNOWN;
    private static final ExtendedList ENTRIES = MathUtils.entriesOf(values());

    public static ExtendedList getEntries() {
        return ENTRIES;
    }
}
