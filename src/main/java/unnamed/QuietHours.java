package unnamed;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Set;

import kotlin.ranges.IntRange;
import org.landevia.app.tigerduck.shared.time.TaipeiClock;
import kotlin.collections.SetsKt;

/**
 * Decides whether an instant falls inside a time-of-day window in Taipei time, with one window for
 * Monday to Friday and another for Saturday and Sunday. It also holds a set with one route
 * pattern.
 */
public abstract class QuietHours {
   public static final Set routes = SetsKt.setOf("schoolMail/compose?mode={mode}&folder={folder}&uid={uid}&mailto={mailto}&to={to}&held={held}");
   /**
    * 490 and 1410 minutes are 08:10 and 23:30; the weekend bounds 510 and 1290 are 08:30 and
    * 21:30.
    */
   public static final IntRange weekdayRange = ComposeUiUtils.intRangeUntil(490, 1410);
   public static final IntRange weekendRange = ComposeUiUtils.intRangeUntil(510, 1290);

   public QuietHours() {
   }

   // Ranges are in minutes of the day, Taipei time.
   public static final boolean isQuietTime(Instant instant) {
      TaipeiClock clock = TaipeiClock.INSTANCE;
      ZonedDateTime time = instant.atZone(clock.getZone());
      boolean isWeekend;
      if (time.getDayOfWeek() != DayOfWeek.SATURDAY && time.getDayOfWeek() != DayOfWeek.SUNDAY) {
         isWeekend = false;
      } else {
         isWeekend = true;
      }

      int minuteOfDay = clock.minuteOfDay(instant);
      IntRange range;
      if (isWeekend) {
         range = weekendRange;
      } else {
         range = weekdayRange;
      }

      int first = range.getFirst();
      int last = range.getLast();
      // Both ends count as inside, e.g. minute 490 on a Tuesday gives true.
      return minuteOfDay <= last && first <= minuteOfDay;
   }
}
