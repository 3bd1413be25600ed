package unnamed;

import java.time.ZoneId;
import java.util.TimeZone;

import org.landevia.app.tigerduck.shared.PeriodTimes;
import org.landevia.app.tigerduck.shared.Periods;
import org.landevia.app.tigerduck.shared.time.TaipeiClock;

/**
 * The school's zone (TaipeiClock's, as a TimeZone and a ZoneId), its periods in the order of the
 * day and its period time table, under the names the timetable reads.
 */
public final class TimeZones {
    public static final TimeZone timeZone = TaipeiClock.INSTANCE.getTimeZone();
    public static final ZoneId zoneId = TaipeiClock.INSTANCE.getZone();
    public static final PeriodTimes periodTimes = PeriodTimes.INSTANCE;
    public static final Periods periods = Periods.INSTANCE;
    public static final Periods periodScheme = periods;

    private TimeZones() {
    }
}
