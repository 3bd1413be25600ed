package unnamed;

import java.time.LocalDate;
import java.util.Set;
import java.util.LinkedHashSet;

public final class QuietDays {
   public final AcademicCalendarResult calendar;
   public final Set optedInHolidayIds;

   public QuietDays(AcademicCalendarResult calendar, Set optedInHolidayIds) {
      this.calendar = calendar;
      this.optedInHolidayIds = optedInHolidayIds;
   }

   /**
    * A day is quiet when it is neither a class day nor a holiday whose notify override the user
    * turned on (holidayNotifyOverrides): such a holiday keeps its classes' notifications.
    */
   public final boolean isQuietDay(LocalDate date) {
      AcademicCalendarResult calendar = this.calendar;
      boolean quiet;
      if (calendar.isClassDay(date) || calendar.isOptedInHoliday(date, this.optedInHolidayIds)) {
         quiet = false;
      } else {
         quiet = true;
      }

      return quiet;
   }

   /**
    * The dates of the holidays whose notify override the user turned on, which isQuietDay and the
    * reminders (AcademicCalendar.isDayOff) treat as days with classes.
    */
   public final Set<LocalDate> customDaysOff() {
      Set<LocalDate> days = new LinkedHashSet<>();
      for (AcademicCalendarResult.Holiday holiday : this.calendar.getHolidays()) {
         if (this.optedInHolidayIds.contains(holiday.getId())) {
            days.add(holiday.getDate());
         }
      }
      return days;
   }

   /**
    * Whether no class-time alarms are needed on date: it lies outside every term or is a day off,
    * the days the class reminders skip. A weekend day is none: a timetable may hold weekend classes.
    */
   public final boolean isQuietTime(LocalDate date) {
      AcademicCalendar days = new AcademicCalendar(this.calendar);
      return !days.isTermDay(date) || days.isDayOff(date, customDaysOff());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuietDays)) {
         return false;
      } else {
         QuietDays days = (QuietDays)other;
         // calendar is compared null-safely; the id sets use plain equals.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.calendar, days.calendar)) {
            return false;
         } else {
            return this.optedInHolidayIds.equals(days.optedInHolidayIds);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the same two fields as equals: calendar hash times 31 plus the id set's hash.
      return this.calendar.hashCode() * 31 + this.optedInHolidayIds.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("QuietDays(calendar=");
      builder.append(this.calendar);
      builder.append(", optedInHolidayIds=");
      builder.append(this.optedInHolidayIds);
      builder.append(")");
      return builder.toString();
   }
}
