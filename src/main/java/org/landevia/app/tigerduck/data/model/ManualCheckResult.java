package org.landevia.app.tigerduck.data.model;

import unnamed.ExtendedList;
import unnamed.MathUtils;

public enum ManualCheckResult {
    UpToDate,
    Failed;
    private static final ExtendedList ENTRIES = MathUtils.entriesOf(values());

    public static ExtendedList getEntries() {
        return ENTRIES;
    }
}
