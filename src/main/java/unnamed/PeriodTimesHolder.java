package unnamed;

import java.time.ZoneId;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BiFunction;

import org.landevia.app.tigerduck.shared.PeriodTimes;
import org.landevia.app.tigerduck.shared.Periods;

/**
 * The school's time constants under the names their callers use: its zone (Asia/Taipei, as a ZoneId
 * and as a TimeZone), its class periods in order, and the period time table (PeriodTimes: period id
 * to start and end "HH:mm"), each table handing out its times in the pair type its callers read.
 */
public final class PeriodTimesHolder {
    public static final ZoneId zone = ZoneId.of("Asia/Taipei");
    public static final TimeZone ZONE = TimeZone.getTimeZone(zone);
    public static final TimeZone timeZone = ZONE;

    /** The period ids in the order of the day. */
    public static final Periods current = Periods.INSTANCE;
    public static final Periods order = Periods.INSTANCE;

    /** The period time table with a57 pairs (first = start, second = end). */
    public static final Table instance = new Table(a57::new);
    public static final Table ranges = instance;
    /** The period time table with ValuePair pairs. */
    public static final Table INSTANCE = new Table(ValuePair::new);

    private PeriodTimesHolder() {
    }

    /** PeriodTimes' table, each start and end pair built by the given constructor. */
    public static final class Table {
        private final Map<String, Pair2<String, String>> mapping;

        Table(BiFunction<String, String, ? extends Pair2<String, String>> pair) {
            Map<String, Pair2<String, String>> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Pair2<String, String>> entry : PeriodTimes.mapping.entrySet()) {
                copy.put(entry.getKey(), pair.apply(entry.getValue().first, entry.getValue().second));
            }
            this.mapping = Collections.unmodifiableMap(copy);
        }

        /** Period id to its start and end time. */
        public Map<String, Pair2<String, String>> getMapping() {
            return mapping;
        }
    }
}
