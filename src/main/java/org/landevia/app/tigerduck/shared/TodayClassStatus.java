package org.landevia.app.tigerduck.shared;

import unnamed.ExtendedList;
import unnamed.MathUtils;

public enum TodayClassStatus {
    Ended,
    Ongoing,
    Upcoming;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final ExtendedList $ENTRIES = MathUtils.enumEntries(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
