package org.landevia.app.tigerduck.shared;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The school's class periods: the ids of the period time table in the order of the day. */
public final class Periods {

    public static final Periods INSTANCE = new Periods();

    private final List<String> chronologicalOrder;

    private Periods() {
        List<String> ids = new ArrayList<>(PeriodTimes.mapping.keySet());
        ids.sort((a, b) -> Integer.compare(CourseScheduleUtilsKt.periodOrder(a), CourseScheduleUtilsKt.periodOrder(b)));
        this.chronologicalOrder = Collections.unmodifiableList(ids);
    }

    /** The period ids from the first morning period to the last evening one: "1" to "10", then "A" to "D". */
    public List<String> getChronologicalOrder() {
        return chronologicalOrder;
    }
}
