package unnamed;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;
import org.landevia.app.tigerduck.shared.time.TaipeiClock;

/** The rows of the today widget's class list. */
public final class ScheduleLayout {
    private ScheduleLayout() {
    }

    /**
     * One row per block, in the blocks' order: the positions of its first and last period in the
     * day's periods (schedule; -1 for a period it lacks), whether it is over at the current time
     * (Taipei) and, while it runs, how far it has run (CourseBlock.getProgress).
     */
    public static ArrayList<WidgetClassRow> arrange(List<String> schedule, List<CourseBlock> blocks) {
        LocalTime now = TaipeiClock.INSTANCE.now().toLocalTime();
        int minute = now.getHour() * 60 + now.getMinute();
        ArrayList<WidgetClassRow> rows = new ArrayList<>();
        for (CourseBlock block : blocks) {
            List<String> periods = block.periods;
            int start = periods.isEmpty() ? -1 : schedule.indexOf(periods.get(0));
            int end = periods.isEmpty() ? -1 : schedule.indexOf(periods.get(periods.size() - 1));
            Integer endMinute = CourseScheduleUtilsKt.parseHm(block.getEndTime());
            boolean past = endMinute != null && minute >= endMinute;
            rows.add(new WidgetClassRow(block, start, end, past, block.getProgress(now)));
        }
        return rows;
    }
}
