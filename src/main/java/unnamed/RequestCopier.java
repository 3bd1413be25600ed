package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * The quiet hours of the school-mail notifications: whether they are on, their start and end in
 * minutes of the day (an end before the start runs past midnight) and the days of the week
 * ({@link java.time.DayOfWeek}) they start on.
 */
public final class RequestCopier {
    public final boolean enabled;
    public final int startMinute;
    public final int endMinute;
    public final Set days;

    public RequestCopier(boolean enabled, int startMinute, int endMinute, Set days) {
        days.getClass();
        this.enabled = enabled;
        this.startMinute = startMinute;
        this.endMinute = endMinute;
        this.days = days;
    }

    /**
     * Each set mask bit takes that part from source instead of the argument: 1 is enabled, 2 the
     * start, 4 the end and 8 the days.
     */
    public static RequestCopier copyMasked(RequestCopier source, boolean enabled, int startMinute, int endMinute, Set days, int mask) {
        if ((mask & 1) != 0) {
            enabled = source.enabled;
        }
        if ((mask & 2) != 0) {
            startMinute = source.startMinute;
        }
        if ((mask & 4) != 0) {
            endMinute = source.endMinute;
        }
        if ((mask & 8) != 0) {
            days = source.days;
        }
        return new RequestCopier(enabled, startMinute, endMinute, days);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestCopier)) {
            return false;
        }
        RequestCopier that = (RequestCopier) other;
        return enabled == that.enabled && startMinute == that.startMinute && endMinute == that.endMinute
                && days.equals(that.days);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, startMinute, endMinute, days);
    }

    @Override
    public String toString() {
        return "QuietHours(enabled=" + enabled + ", startMinute=" + startMinute + ", endMinute=" + endMinute + ", days=" + days + ")";
    }
}
