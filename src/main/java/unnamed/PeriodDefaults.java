package unnamed;

import org.landevia.app.tigerduck.shared.PeriodTimes;

/** The school's class-period time table (PeriodTimes) under the names its callers use. */
public final class PeriodDefaults {
    public static final PeriodTimes periodTimes = PeriodTimes.INSTANCE;
    public static final PeriodTimes times = PeriodTimes.INSTANCE;

    private PeriodDefaults() {
    }
}
