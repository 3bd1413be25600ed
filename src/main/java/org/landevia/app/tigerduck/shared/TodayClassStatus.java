/*
 * Three states a class can be in relative to now: finished, in progress, or still ahead.
 */
package org.landevia.app.tigerduck.shared;

import kotlin.enums.EnumEntries;
import unnamed.MathUtils;

public enum TodayClassStatus {
    Ended,
    Ongoing,
    Upcoming;

    private static final EnumEntries $ENTRIES = MathUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
