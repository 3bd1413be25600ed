/*
 * Holds one shared IntRange built from 0 and 1440, the number of minutes in a day.
 */
package unnamed;

import kotlin.ranges.IntRange;

public abstract class MinuteRanges {
    public static final IntRange minutesOfDay = ComposeUiUtils.intRangeUntil(0, 1440);
}
