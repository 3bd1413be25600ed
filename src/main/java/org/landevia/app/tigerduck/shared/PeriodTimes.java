/*
 * Keeps one fixed table from each class-period label to its start and end times, written as
 * 24-hour "HH:mm" strings and reached through a singleton getter.
 */
package org.landevia.app.tigerduck.shared;

import java.util.Map;

import unnamed.MapCopier;
import unnamed.Pair2;

/**
 * Class-period time table.
 *
 * The data returned is the
 * {@code String -> Pair(start, end)} map.
 */
public final class PeriodTimes {

    private PeriodTimes() {}

    public static final PeriodTimes INSTANCE = new PeriodTimes();

    /**
     * Labels are strings: "1" to "10" are daytime periods and "A" to "D" evening ones, so "A"
     * gives 18:25 to 19:15; sorted as text, "10" comes before "2".
     */
    public static final Map<String, Pair2<String, String>> mapping = MapCopier.mapOf(
        new Pair2<>("1",  new Pair2<>("08:10", "09:00")),
        new Pair2<>("2",  new Pair2<>("09:10", "10:00")),
        new Pair2<>("3",  new Pair2<>("10:20", "11:10")),
        new Pair2<>("4",  new Pair2<>("11:20", "12:10")),
        new Pair2<>("5",  new Pair2<>("12:20", "13:10")),
        new Pair2<>("6",  new Pair2<>("13:20", "14:10")),
        new Pair2<>("7",  new Pair2<>("14:20", "15:10")),
        new Pair2<>("8",  new Pair2<>("15:30", "16:20")),
        new Pair2<>("9",  new Pair2<>("16:30", "17:20")),
        new Pair2<>("10", new Pair2<>("17:30", "18:20")),
        new Pair2<>("A",  new Pair2<>("18:25", "19:15")),
        new Pair2<>("B",  new Pair2<>("19:20", "20:10")),
        new Pair2<>("C",  new Pair2<>("20:15", "21:05")),
        new Pair2<>("D",  new Pair2<>("21:10", "22:00"))
    );

    /**
     * Returns the shared static field itself.
     */
    public final Map<String, Pair2<String, String>> getMapping() { return mapping; }
}
