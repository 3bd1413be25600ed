/*
 * Turns the weekly schedules of a list of Course objects into dated sessions around an anchor date
 * and exposes them as Compose state. It also gives overlapping sessions side-by-side column
 * positions. rebuild reads courses, publishes sessions to coursesState and positions to
 * slotIndexState, then recomputes curve, a time series of accumulated score. curveValueAt
 * interpolates that series, and resolveSlot classifies nowState's time against the published
 * sessions. courses must be assigned before rebuild to produce any sessions, and refreshIfStale
 * re-centres the window once the anchor is three weeks from now.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.MapsKt;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;
import org.landevia.app.tigerduck.shared.PeriodTimes;
import org.landevia.app.tigerduck.shared.clock.AppClock;
import kotlin.collections.CollectionsKt;

public final class TimetableState {
   public final MutableState coursesState;
   public final MutableState slotIndexState;
   public final MutableState nowState;
   public final MutableState loadingState;
   /**
    * Raw courses that rebuild expands into sessions; starts empty.
    */
   public List courses;
   /**
    * Centre of the generated window, set by rebuild.
    */
   public Date anchorDate;
   /**
    * ValuePair(Date, Float) points built by rebuild; empty when there are no sessions.
    */
   public List curve;
   public int revision;

   /**
    * All four states use structural equality, so setting a value equal to the current one does not
    * count as a change.
    */
   public TimetableState() {
      super();
      this.coursesState = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
      this.slotIndexState = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
      this.nowState = SnapshotStateKt.mutableStateOf(new Date(AppClock.INSTANCE.nowMillis()), SnapshotStateKt.structuralEqualityPolicy());
      this.loadingState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      this.courses = CollectionsKt.emptyList();
      this.anchorDate = new Date(AppClock.INSTANCE.nowMillis());
      this.curve = CollectionsKt.emptyList();
   }

   public final Date getNow() {
      return (Date)this.nowState.getValue();
   }

   public final List getCourses() {
      return (List)this.coursesState.getValue();
   }

   public final void refreshIfStale() {
      // Whole days via integer division by 86,400,000 ms: a gap of 20.9 days counts as 20 and
      // keeps the data, while 21 rebuilds around now, well inside the ±28-day window.
      if (Math.abs(this.anchorDate.getTime() - this.getNow().getTime()) / 86400000L >= 21L) {
         this.rebuild(this.getNow());
      }
   }

   // Interpolates the load curve; before and after it the value changes by 0.9 per minute.
   public final float curveValueAt(Date date) {
      // Fewer than two points means there is no curve, so the result is 0.
      if (this.curve.size() < 2) {
         return 0.0F;
      } else {
         ValuePair head = (ValuePair)CollectionsKt.first(this.curve);
         if (date.compareTo((Date)head.first) <= 0) {
            double minutesBefore = (((Date)head.first).getTime() - date.getTime()) / 60000.0;
            // Before the first point the value falls 0.9 per minute; a head value of 0 at 10:00
            // gives about 0 - 60*0.9 = -54 at 9:00.
            return ((Number)head.second).floatValue() - (float)(minutesBefore * (double)0.9F);
         } else {
            ValuePair tail = (ValuePair)CollectionsKt.last(this.curve);
            if (date.compareTo((Date)tail.first) >= 0) {
               double minutesAfter = (date.getTime() - ((Date)tail.first).getTime()) / 60000.0;
               return ((Number)tail.second).floatValue() + (float)(minutesAfter * (double)0.9F);
            } else {
               int segmentCount = this.curve.size() - 1;

               // Segments are scanned in list order and the first closed interval containing date
               // is used, so a date on a shared endpoint takes the earlier segment.
               for(int index = 0; index < segmentCount; ++index) {
                  ValuePair from = (ValuePair)this.curve.get(index);
                  ValuePair to = (ValuePair)this.curve.get(index + 1);
                  Date fromDate = (Date)from.first;
                  Object fromValue = from.second;
                  if (date.compareTo(fromDate) >= 0 && date.compareTo((Date)to.first) <= 0) {
                     float span = ((Date)to.first).getTime() - fromDate.getTime();
                     // Two points at the same time return the earlier value instead of dividing by
                     // zero.
                     if (span <= 0.0F) {
                        return ((Number)fromValue).floatValue();
                     }

                     float fraction = (date.getTime() - fromDate.getTime()) / span;
                     float startValue = ((Number)fromValue).floatValue();
                     // Linear interpolation: from 20 at 10:00 to 74 at 11:00, the time 10:30 gives
                     // fraction 0.5 and value 47.
                     return (((Number)to.second).floatValue() - ((Number)fromValue).floatValue()) * fraction + startValue;
                  }
               }

               // Reached only when no segment contains date, as with points out of time order.
               return 0.0F;
            }
         }
      }
   }

   // Rebuilds the sessions for four weeks around the anchor date, their column layout and the load curve.
   public final void rebuild(Date anchor) {
      // Each of the 57 days from 28 before to 28 after the anchor is expanded in turn.
      this.anchorDate = anchor;
      DateTimeFormatter dayFormatter = CourseSession.dayKeyFormatter;
      List courseList = this.courses;
      courseList.getClass();
      anchor.getClass();
      // The calendar is reset to anchor on every pass and moved by dayOffset, so the shifts never
      // accumulate.
      Calendar calendar = Calendar.getInstance(TimeZones.timeZone);
      ArrayList sessions = new ArrayList();
      int dayOffset = -28;

      while(true) {
         calendar.setTime(anchor);
         // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, which truncates to
         // midnight; field 6 is DAY_OF_YEAR, so whole days shift across month and year ends.
         calendar.set(11, 0);
         calendar.set(12, 0);
         calendar.set(13, 0);
         calendar.set(14, 0);
         calendar.add(6, dayOffset);
         Date day = calendar.getTime();
         int weekday = 1;
         // DAY_OF_WEEK runs Sunday=1..Saturday=7; it is mapped to Monday=1..Sunday=7, the key
         // looked up in each course schedule.
         switch(calendar.get(7)) {
         case 1:
            weekday = 7;
            break;
         case 2:
            weekday = 1;
            break;
         case 3:
            weekday = 2;
            break;
         case 4:
            weekday = 3;
            break;
         case 5:
            weekday = 4;
            break;
         case 6:
            weekday = 5;
            break;
         case 7:
            weekday = 6;
         }

         day.getClass();
         Calendar dayCalendar = Calendar.getInstance(TimeZones.timeZone);
         ArrayList daySessions = new ArrayList();
         String dayKey = dayFormatter.format(day.toInstant().atZone(TimeZones.zoneId));
         Iterator courseIterator = courseList.iterator();

         while(courseIterator.hasNext()) {
            Course course = (Course)courseIterator.next();
            List periods = (List)course.getSchedule().get(weekday);
            // Courses with no entry, or an empty list, for that weekday contribute nothing that
            // day.
            if (periods != null) {
               if (periods.isEmpty()) {
                  continue;
               }

               List sortedPeriods = CollectionUtils.sortedWith((Collection)periods, new SessionOrder(18));
               ArrayList groups;
               if (sortedPeriods.isEmpty()) {
                  groups = new ArrayList();
               } else {
                  groups = new ArrayList();
                  Iterator periodIterator = sortedPeriods.iterator();

                  while(periodIterator.hasNext()) {
                     String period = (String)periodIterator.next();
                     int order = CourseScheduleUtilsKt.periodOrder(period);
                     // Groups are built from the sorted periods: orders 1, 2 and 4 give [1, 2] and
                     // [4], and a negative previous order always starts a new group.
                     List lastGroup = (List)CollectionsKt.lastOrNull((List)groups);

                     Integer lastOrder;
                     if (lastGroup == null) {
                        lastOrder = null;
                     } else {
                        String lastPeriod = (String)CollectionsKt.lastOrNull(lastGroup);
                        if (lastPeriod == null) {
                           lastOrder = null;
                        } else {
                           lastOrder = CourseScheduleUtilsKt.periodOrder(lastPeriod);
                        }
                     }

                     // Consecutive periods are merged into one group.
                     if (lastGroup != null && lastOrder != null && lastOrder >= 0 && order == lastOrder + 1) {
                        lastGroup.add(period);
                     } else {
                        groups.add(CollectionsKt.arrayListOf(new String[]{period}));
                     }
                  }
               }

               Iterator groupIterator = groups.iterator();

               while(groupIterator.hasNext()) {
                  List group = (List)groupIterator.next();
                  PeriodTimes periodTimes = TimeZones.periodTimes;
                  // A group starts at the first time of its first period and ends at the second
                  // time of its last period; a missing mapping or an unparsable time drops the
                  // group silently.
                  Pair2 startTimes = (Pair2)periodTimes.getMapping().get(CollectionsKt.first(group));
                  if (startTimes != null) {
                     Pair2 endTimes = (Pair2)periodTimes.getMapping().get(CollectionsKt.last(group));
                     if (endTimes != null) {
                        String startText = (String)startTimes.first;
                        dayCalendar.getClass();
                        Date start = CourseSession.parseTimeOfDay(startText, day, dayCalendar);
                        if (start != null) {
                           Date end = CourseSession.parseTimeOfDay((String)endTimes.second, day, dayCalendar);
                           if (end != null) {
                              // The id joins course number, day key and first period, and it is
                              // the key of the slot index.
                              daySessions.add(new CourseSession(course.getCourseNo() + "_" + dayKey + "_" + CollectionsKt.first(group), course, group, start, end, day));
                           }
                        }
                     }
                  }
               }
            }
         }

         // Each day's sessions are sorted before they are appended; the loop ends once the day at
         // offset 28 is added.
         sessions.addAll(CollectionUtils.sortedWith((Collection)daySessions, new SessionOrder(17)));
         if (dayOffset == 28) {
            // The full list is sorted again before it is published; clusterOverlaps below works in
            // this order.
            List sortedSessions = CollectionUtils.sortedWith((Collection)sessions, new SessionOrder(16));
            this.coursesState.setValue(sortedSessions);
            List currentSessions = this.getCourses();
            Object slotIndex;
            if (currentSessions.isEmpty()) {
               slotIndex = MapsKt.emptyMap();
            } else {
               Map positions = new LinkedHashMap();
               // Only clusters with more than one session get a SlotPosition, so sessions missing
               // from the map overlap nothing.
               ArrayList overlapClusters = clusterOverlaps(currentSessions);
               int clusterCount = overlapClusters.size();

               for(int clusterIndex = 0; clusterIndex < clusterCount; ++clusterIndex) {
                  ArrayList clusterSessions = ((TimeCluster)overlapClusters.get(clusterIndex)).slots;
                  if (clusterSessions.size() > 1) {
                     // Each column remembers the end time of its latest session.
                     ArrayList columnEnds = new ArrayList();
                     // Greedy column assignment: each session takes the first column that has
                     // ended by its start, or else a new column. With A 9:00-10:00, B 9:30-11:00
                     // and C 10:00-10:30, A and C share column 0 and B takes column 1.
                     int[] columns = new int[clusterSessions.size()];
                     Iterator sessionIterator = clusterSessions.iterator();
                     int sessionIndex = 0;

                     while(sessionIterator.hasNext()) {
                        CourseSession session = (CourseSession)sessionIterator.next();
                        int columnCount = columnEnds.size();
                        int column = -1;

                        for(int candidate = 0; candidate < columnCount; ++candidate) {
                           if (((Number)columnEnds.get(candidate)).longValue() <= session.start.getTime()) {
                              column = candidate;
                              break;
                           }
                        }

                        if (column < 0) {
                           columnEnds.add(Long.valueOf(session.end.getTime()));
                           column = columnEnds.size() - 1;
                        } else {
                           columnEnds.set(column, session.end.getTime());
                        }

                        columns[sessionIndex] = column;
                        ++sessionIndex;
                     }

                     // Every session of a cluster gets the same total column count.
                     int totalColumns = columnEnds.size();
                     Iterator positionIterator = clusterSessions.iterator();
                     int sessionPosition = 0;

                     while(positionIterator.hasNext()) {
                        positions.put(((CourseSession)positionIterator.next()).id, new SlotPosition(columns[sessionPosition], totalColumns));
                        ++sessionPosition;
                     }
                  }
               }

               slotIndex = positions;
            }

            this.slotIndexState.setValue(slotIndex);
            // clusterOverlaps needs at least one session, so an empty timetable clears the curve
            // here.
            if (this.getCourses().isEmpty()) {
               this.curve = CollectionsKt.emptyList();
               return;
            }

            ArrayList clusters = clusterOverlaps(this.getCourses());
            ArrayList points = new ArrayList();
            float level = 0.0F;
            // The curve starts at level 0 one hour before the first cluster; scoreForMinutes(60)
            // is about 29.7 (27*ln 3).
            float lead = scoreForMinutes(60.0);
            points.add(new ValuePair(new Date(((TimeCluster)clusters.get(0)).start.getTime() - 3600000L), level));
            level += lead;
            int position = 0;
            Iterator clusterIterator = clusters.iterator();

            while(clusterIterator.hasNext()) {
               Object item = clusterIterator.next();
               ++position;
               TimeCluster cluster = (TimeCluster)item;
               Date clusterStart = cluster.start;
               Date clusterEnd = cluster.end;
               points.add(new ValuePair(clusterStart, level));
               // A cluster raises the level by 0.9 per minute of its span, e.g. 81 for 90 minutes,
               // the same rate curveValueAt uses beyond the ends.
               level += (float)((clusterEnd.getTime() - cluster.start.getTime()) / 60000.0 * (double)0.9F);
               points.add(new ValuePair(clusterEnd, level));
               if (position < clusters.size()) {
                  TimeCluster nextCluster = (TimeCluster)clusters.get(position);
                  double gapMinutes = (nextCluster.start.getTime() - clusterEnd.getTime()) / 60000.0;
                  Calendar clusterCalendar = Calendar.getInstance(TimeZones.timeZone);
                  clusterCalendar.setTime(cluster.date);
                  int dayOfYear = clusterCalendar.get(6);
                  clusterCalendar.setTime(nextCluster.date);
                  // A change of day of year adds a flat 40 in place of the gap score.
                  if (dayOfYear != clusterCalendar.get(6)) {
                     level += 40.0F;
                  } else {
                     level += scoreForMinutes(gapMinutes);
                  }
               }
            }

            // The last point sits one hour after the final cluster, one more 60-minute score
            // higher.
            level += scoreForMinutes(60.0);
            points.add(new ValuePair(new Date(((TimeCluster)CollectionsKt.last(clusters)).end.getTime() + 3600000L), level));
            this.curve = points;
            return;
         }

         ++dayOffset;
      }
   }

   /**
    * Every session whose closed start..end interval contains now goes into InClass. Otherwise the
    * last session in list order that has ended and the first one starting later decide the result.
    */
   public final CurrentSlotState resolveSlot() {
      Date now = this.getNow();
      now.getClass();
      Iterable sessions = this.getCourses();
      Collection ongoing = new ArrayList();
      Iterator iterator = sessions.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         CourseSession session = (CourseSession)item;
         if (now.compareTo(session.start) >= 0 && now.compareTo(session.end) <= 0) {
            ongoing.add(item);
         }
      }

      if (!((List)ongoing).isEmpty()) {
         return new InClass((ArrayList)ongoing);
      } else {
         List all = this.getCourses();
         ListIterator backwards = all.listIterator(all.size());
         Object previousItem = null;

         while(backwards.hasPrevious()) {
            Object candidate = backwards.previous();
            if (((CourseSession)candidate).end.compareTo(now) <= 0) {
               previousItem = candidate;
               break;
            }
         }

         CourseSession previous = (CourseSession)previousItem;
         Iterator forwards = this.getCourses().iterator();
         Object nextItem = null;

         while(forwards.hasNext()) {
            Object candidate = forwards.next();
            if (((CourseSession)candidate).start.compareTo(now) > 0) {
               nextItem = candidate;
               break;
            }
         }

         CourseSession next = (CourseSession)nextItem;
         // Only a next session gives UpcomingSlot and only a previous one gives AfterLast; both,
         // or neither, give BetweenSlots with null for a missing side.
         if (previous == null && next != null) {
            return new UpcomingSlot(next);
         } else if (previous == null || next != null) {
            return new BetweenSlots(previous, next);
         } else {
            return new AfterLast(previous);
         }
      }
   }

   /**
    * Splits non-empty sessions, in list order, into clusters of overlapping time. A session
    * starting at or after the running maximum end opens a new cluster, so touching sessions stay
    * apart. E.g. 9:00-10:00, 9:30-11:00 and 11:00-12:00 give 9:00-11:00 with two sessions, then
    * 11:00-12:00. Each cluster takes its start and day from its first session.
    */
   public static final ArrayList clusterOverlaps(List sessions) {
      ArrayList clusters = new ArrayList();
      ArrayList current = CollectionsKt.arrayListOf(new CourseSession[]{(CourseSession)sessions.get(0)});
      Date currentEnd = ((CourseSession)sessions.get(0)).end;
      int size = sessions.size();

      for(int index = 1; index < size; ++index) {
         CourseSession session = (CourseSession)sessions.get(index);
         if (session.start.getTime() >= currentEnd.getTime()) {
            clusters.add(new TimeCluster(((CourseSession)current.get(0)).start, currentEnd, ((CourseSession)current.get(0)).day, current));
            current = CollectionsKt.arrayListOf(new CourseSession[]{session});
            currentEnd = session.end;
         } else {
            current.add(session);
            if (session.end.getTime() > currentEnd.getTime()) {
               currentEnd = session.end;
            }
         }
      }

      clusters.add(new TimeCluster(((CourseSession)current.get(0)).start, currentEnd, ((CourseSession)current.get(0)).day, current));
      return clusters;
   }

   // Score for a gap in minutes: grows logarithmically and is clamped to 20..80.
   public static final float scoreForMinutes(double minutes) {
      // Non-positive gaps score 20. Otherwise the score is the smaller of 0.9*m and 27*ln(m/30 +
      // 1), clamped to 20..80. Ten minutes gives 7.8, raised to 20; 300 minutes gives 64.7; 3000
      // minutes gives 124.6, capped at 80.
      if (minutes <= (double)0.0F) {
         return 20.0F;
      } else {
         minutes = (double)Math.min(Math.max(Math.min((float)(minutes * (double)0.9F), (float)(Math.log(minutes / (double)30.0F + 1.0) * (double)0.9F * (double)30.0F)), 20.0F), 80.0F);
         return (float)minutes;
      }
   }
}
