/*
 * Builds timetable screen state from a course list. reload expands the courses into class meetings
 * for 28 days either side of a date, drops those rejected by the filter or skip rule, and merges
 * in occurrences loaded from the repository. It then publishes the sorted result to meetingsState.
 * The same pass restores the selected occurrence by id and day, assigns lanes to overlapping
 * meetings in conflictsState, and rebuilds trendPoints, a piecewise-linear curve that trendValueAt
 * interpolates. currentSlotState and groupOverlapping walk the published list in order, so their
 * results assume it is chronological.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.clock.AppClock;
import org.landevia.app.tigerduck.shared.time.TaipeiClock;
import org.landevia.app.tigerduck.shared.timeline.ClassSlot;
import org.landevia.app.tigerduck.shared.timeline.ClassTimeline;
import org.landevia.app.tigerduck.shared.timeline.CourseChanges;
import org.landevia.app.tigerduck.shared.timeline.CourseMeetings;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class TimetableViewModel2 {

   public int mode;
   public final TimetableRepository repository;
   /**
    * List published by reload; read through getMeetings.
    */
   public final b67 meetingsState = ComposeHelpers2.createState(CollectionsKt.emptyList());
   /**
    * Maps a meeting id to its SlotPlacement. Only meetings in clusters of two or more have an
    * entry.
    */
   public final b67 conflictsState = ComposeHelpers2.createState(MapsKt.emptyMap());
   /**
    * The date treated as now, set from AppClock at construction; currentSlotState and
    * refreshIfStale read it.
    */
   public final b67 nowState = ComposeHelpers2.createState(new Date(AppClock.INSTANCE.nowMillis()));
   public final b67 cancelledState = ComposeHelpers2.createState(Boolean.FALSE);
   /**
    * Selected ClubOccurrence or null. reload replaces it with the loaded occurrence that has the
    * same id and day, or with null if none matches.
    */
   public final b67 selectedCourseState = ComposeHelpers2.createState(null);
   public final CounterState trendState = new CounterState(0);
   /**
    * courses and changes are read only by reload, so changing them has no visible effect until the
    * next reload.
    */
   public List courses;
   public CourseChanges changes;
   public Function2 skipRule;
   public Function1 filter;
   /**
    * Date passed to the last reload; construction time until then.
    */
   public Date lastRefresh;
   /**
    * Time-ordered (Date, value) points built by reload; empty when there are no meetings.
    */
   public List trendPoints;

   public final List getMeetings() {
      return (List) meetingsState.getValue();
   }

   public final Date getToday() {
      return (Date) nowState.getValue();
   }

   public TimetableViewModel2(TimetableRepository repository) {
      this.repository = repository;
      this.courses = CollectionsKt.emptyList();
      this.changes = CourseChanges.Companion_2.getEMPTY();
      this.skipRule = CourseMeetings.INSTANCE.getNO_SKIPS();
      this.filter = new DataTransformFunction((byte) 17);
      this.lastRefresh = new Date(AppClock.INSTANCE.nowMillis());
      this.trendPoints = CollectionsKt.emptyList();
   }

   // Reloads once the shown day is three weeks or more away from the last loaded day.
   public final void refreshIfStale() {
      // Whole days, truncated: a gap of 20.9 days gives 20 and does not reload, while 21.0 days
      // reloads.
      if (Math.abs(this.lastRefresh.getTime() - this.getToday().getTime()) / 86400000L >= 21L) {
         this.reload(this.getToday());
      }
   }

   /**
    * Returns InClass with every meeting current at today, if there are any. Otherwise it pairs the
    * latest meeting that ended by today with the earliest meeting that starts after it.
    */
   public final CurrentSlotState currentSlotState() {
      Date today = this.getToday();
      today.getClass();
      Iterable meetings = this.getMeetings();
      ArrayList list = new ArrayList<>();
      for (Object o : meetings) {
         if (((ItemData) o).isCurrentAt(today)) {
            list.add(o);
         }
      }
      if (!list.isEmpty()) {
         return new InClass(list);
      }

      List allMeetings = this.getMeetings();
      // The backward scan stops at the first match from the end, which is the latest ended meeting
      // only if the list is in time order.
      ListIterator iterator = allMeetings.listIterator(allMeetings.size());
      Object lastEnded = null;
      while (iterator.hasPrevious()) {
         Object o = iterator.previous();
         if (((ItemData) o).getEnd().compareTo(today) <= 0) {
            lastEnded = o;
            break;
         }
      }

      Object nextCourse = null;
      Iterator forward = this.getMeetings().iterator();
      while (forward.hasNext()) {
         Object o = forward.next();
         if (((ItemData) o).getStart().compareTo(today) > 0) {
            nextCourse = o;
            break;
         }
      }

      // Only a next meeting gives ItemListC, and only an ended one gives AfterLast. Both together,
      // or neither, reach ItemListB, which then receives two nulls when the list is empty.
      if (lastEnded == null) {
         if (nextCourse != null) {
            return new ItemListC((ItemData) nextCourse);
         }
      } else if (nextCourse == null) {
         return new AfterLast((ItemData) lastEnded);
      }
      return new ItemListB((ItemData) lastEnded, (ItemData) nextCourse);
   }

   // Interpolates the trend curve at the given time; outside it, the curve continues at 0.9 per minute.
   public final float trendValueAt(Date date) {
      // With fewer than two points there is nothing to interpolate.
      if (this.trendPoints.size() < 2) {
         return 0.0F;
      }
      a57 first = (a57) ListUtils.first(this.trendPoints);
      if (date.compareTo((Date) first.p) <= 0) {
         // 0.8999999761581421 is the float 0.9 widened to double. For example, 30 minutes before a
         // first point valued 0 gives 0 - 27 = -27.
         double minutes = (((Date) first.p).getTime() - date.getTime()) / 60000.0;
         return ((Number) first.q).floatValue() - (float) (minutes * 0.8999999761581421);
      }
      a57 last = (a57) ListUtils.last(this.trendPoints);
      if (date.compareTo((Date) last.p) >= 0) {
         double minutes = (date.getTime() - ((Date) last.p).getTime()) / 60000.0;
         return ((Number) last.q).floatValue() + (float) (minutes * 0.8999999761581421);
      }
      int end = this.trendPoints.size() - 1;
      int index = 0;
      while (index < end) {
         a57 point = (a57) this.trendPoints.get(index);
         List points = this.trendPoints;
         index++;
         a57 nextPoint = (a57) points.get(index);
         Date pointTime = (Date) point.p;
         Object value = point.q;
         if (date.compareTo(pointTime) >= 0 && date.compareTo((Date) nextPoint.p) <= 0) {
            // A zero or negative span between equal timestamps returns the left value instead of
            // dividing by zero.
            float span = ((Date) nextPoint.p).getTime() - pointTime.getTime();
            if (span <= 0.0F) {
               return ((Number) value).floatValue();
            }
            // For points (10:00, 10) and (10:20, 28), the date 10:05 gives fraction 0.25 and the
            // result 10 + 18 * 0.25 = 14.5.
            float fraction = (date.getTime() - pointTime.getTime()) / span;
            float base = ((Number) value).floatValue();
            return (((Number) nextPoint.q).floatValue() - ((Number) value).floatValue()) * fraction + base;
         }
      }
      // Reached only when no adjacent pair brackets the date.
      return 0.0F;
   }

   public final void reload(Date now) {
      this.lastRefresh = now;
      List courses = this.courses;
      CourseChanges changes = this.changes;
      courses.getClass();
      now.getClass();
      changes.getClass();
      // today is the calendar date of now in PeriodTimesHolder.zone; each generated item's day
      // starts at midnight in that zone.
      LocalDate today = now.toInstant().atZone(PeriodTimesHolder.zone).toLocalDate();
      // Kotlin progressions include both ends, so the loop covers 57 days, from 28 before today to
      // 28 after.
      IntProgression addedDaysRange = new IntProgression(-28, 28, 1);
      ArrayList slots = new ArrayList<>();
      Iterator dayIterator = addedDaysRange.iterator();

      while (((StepIterator) dayIterator).hasNext) {
         LocalDate day = today.plusDays(((IntIterator) dayIterator).nextInt());
         Date date = Date.from(day.atStartOfDay(PeriodTimesHolder.zone).toInstant());
         Iterable meetings = ClassTimeline.INSTANCE.meetings(courses, day, changes);
         ArrayList dayItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(meetings, 10));
         for (ClassSlot slot : (Iterable<ClassSlot>) meetings) {
            date.getClass();
            String id = slot.getId();
            Course course = slot.getCourse();
            List<String> periods = slot.getPeriods();
            Date start = Date.from(slot.getStartsAt());
            start.getClass();
            Date end = Date.from(slot.getEndsAt());
            end.getClass();
            boolean cancelled = slot.isCancelled();
            boolean hasChangedTime = slot.getHasChangedTime();
            dayItems.add(new TextValue(id, course, periods, start, end, date, cancelled, slot, hasChangedTime));
         }
         CollectionsKt.addAll(slots, dayItems);
      }

      // Sorting happens before filtering. An item is kept only when both the filter (given its
      // slot key) and the skip rule (given its course and slot key) return false.
      Iterable sortedItems = ListUtils.sortedWith(slots, new ComparatorOrder((byte) 29));
      ArrayList classItems = new ArrayList<>();
      for (Object o : sortedItems) {
         TextValue item = (TextValue) o;
         if (!(Boolean) this.filter.invoke(SlotKeys.keyOf(item)) && !(Boolean) this.skipRule.invoke(item.course, SlotKeys.keyOf(item))) {
            classItems.add(o);
         }
      }

      TimetableRepository repository = this.repository;
      repository.getClass();
      // Occurrences are loaded for a window built from the same -28..28 progression.
      List occurrences = repository.loadMeetings(TimetableRepository.dateWindow(now, new IntProgression(-28, 28, 1)));
      ArrayList classData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(classItems, 10));
      List newMeetings = classData;
      for (Object o : classItems) {
         classData.add(new TextItemData((TextValue) o));
      }

      EmptyList empty = EmptyList.INSTANCE;
      // With no occurrences, the class items are published in the order sorted above. Otherwise
      // each day's occurrences are laid out and the combined list is re-sorted with
      // CourseNameComparator.
      if (!occurrences.isEmpty()) {
         // Keys are the string form of each item's slot key. An occurrence day finds its classes
         // only when its string matches one of these keys exactly; otherwise it is laid out
         // against an empty list.
         LinkedHashMap classItemsByDay = new LinkedHashMap<>();
         for (Object o : classItems) {
            String key = SlotKeys.keyOf((TextValue) o).toString();
            Object group = classItemsByDay.get(key);
            if (group == null) {
               group = MapUtils.putNewList(key, classItemsByDay);
            }
            ((List) group).add(o);
         }

         LinkedHashMap occurrencesByDay = new LinkedHashMap<>();
         for (Object o : occurrences) {
            String day = ((ClubOccurrence) o).day;
            Object group = occurrencesByDay.get(day);
            if (group == null) {
               group = MapUtils.putNewList(day, occurrencesByDay);
            }
            ((List) group).add(o);
         }

         ArrayList occurrenceItems = new ArrayList<>();
         for (Map.Entry entry : (Set<Map.Entry>) occurrencesByDay.entrySet()) {
            String dayKey = (String) entry.getKey();
            List entriesForDay = (List) entry.getValue();
            // LocalDate.parse needs ISO yyyy-MM-dd text and throws otherwise. The day starts at
            // midnight in TaipeiClock's zone.
            Instant dayStart = LocalDate.parse(dayKey).atStartOfDay(TaipeiClock.INSTANCE.getZone()).toInstant();
            Iterable dayClasses = (List) classItemsByDay.get(dayKey);
            if (dayClasses == null) {
               dayClasses = empty;
            }
            ArrayList spans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dayClasses, 10));
            for (TextValue item : (Iterable<TextValue>) dayClasses) {
               // Each class becomes minutes after that midnight; for example, a class from 08:10
               // to 09:00 gives the span 490 to 540.
               spans.add(new MinuteSpan((int) Duration.between(dayStart, item.start.toInstant()).toMinutes(),
                     (int) Duration.between(dayStart, item.end.toInstant()).toMinutes()));
            }
            ArrayList laidOut = OverlapLayout.layout(spans, entriesForDay);
            ArrayList dayItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(laidOut, 10));
            for (Object o : laidOut) {
               dayItems.add(new IconItemData((LaneSlot) o, Objects.requireNonNull(Date.from(dayStart))));
            }
            CollectionsKt.addAll(occurrenceItems, dayItems);
         }
         newMeetings = ListUtils.sortedWith(ListUtils.plus(newMeetings, occurrenceItems), new CourseNameComparator((byte) 15));
      }

      this.meetingsState.setValue(newMeetings);
      b67 selectedState = this.selectedCourseState;
      ClubOccurrence previous = (ClubOccurrence) selectedState.getValue();
      Object match = null;
      if (previous != null) {
         for (Object o : occurrences) {
            ClubOccurrence occurrence = (ClubOccurrence) o;
            // Both id and day must match for the selection to survive; otherwise it becomes null,
            // including when no occurrences were loaded.
            if (occurrence.id == previous.id && occurrence.day.equals(previous.day)) {
               match = o;
               break;
            }
         }
      }
      selectedState.setValue(match);

      // Assigns overlapping meetings to lanes so they can be drawn side by side.
      List meetings = this.getMeetings();
      Object newConflicts;
      if (meetings.isEmpty()) {
         newConflicts = MapsKt.emptyMap();
      } else {
         Map placements = new LinkedHashMap<>();
         // mergeTouching is false, so a meeting that starts exactly when the cluster ends opens a
         // new cluster. Alone there, it gets no lane.
         ArrayList clusters = groupOverlapping(meetings, false);
         for (Object element : clusters) {
            ArrayList cluster = ((TimeCluster) element).slots;
            // Single-meeting clusters get no entry, so a missing id means no overlap.
            if (cluster.size() > 1) {
               ArrayList laneEnds = new ArrayList<>();
               int[] lanes = new int[cluster.size()];
               Iterator slotIterator = cluster.iterator();
               int laneIndex = 0;
               while (slotIterator.hasNext()) {
                  ItemData item = (ItemData) slotIterator.next();
                  int usedLanes = laneEnds.size();
                  int chosen = 0;
                  // First-fit: take the lowest lane whose last end is at or before this start. For
                  // A 9:00-10:00, B 9:30-10:30 and C 10:00-11:00, A gets lane 0, B opens lane 1,
                  // and C reuses lane 0, giving a lane count of 2.
                  while (true) {
                     if (chosen >= usedLanes) {
                        chosen = -1;
                        break;
                     }
                     if (((Number) laneEnds.get(chosen)).longValue() <= item.getStart().getTime()) {
                        break;
                     }
                     chosen++;
                  }
                  if (chosen < 0) {
                     laneEnds.add(Long.valueOf(item.getEnd().getTime()));
                     chosen = laneEnds.size() - 1;
                  } else {
                     laneEnds.set(chosen, item.getEnd().getTime());
                  }
                  lanes[laneIndex] = chosen;
                  laneIndex++;
               }
               // Every meeting in the cluster is given the cluster's final lane count, not the
               // count at the time it was placed.
               int laneCount = laneEnds.size();
               int position = 0;
               for (ItemData item : (ArrayList<ItemData>) cluster) {
                  placements.put(item.getId(), new SlotPlacement(lanes[position], laneCount));
                  position++;
               }
            }
         }
         newConflicts = placements;
      }
      this.conflictsState.setValue(newConflicts);

      // This check has to come first, because groupOverlapping reads element 0 and would throw on
      // an empty list.
      if (this.getMeetings().isEmpty()) {
         this.trendPoints = empty;
         return;
      }

      // Busy time climbs at 0.9 per minute; gaps add loadFactor(gap), or 40 between different days.
      ArrayList groups = groupOverlapping(this.getMeetings(), true);
      ArrayList points = new ArrayList<>();
      // loadFactor(60) = min(54, 27 * ln 3 ≈ 29.66), which is already inside [20, 80], so the
      // curve rises from 0 to about 29.66 over the hour before the first cluster.
      float lead = loadFactor(60.0);
      int index = 0;
      // Anchor point one hour before the first cluster, with value 0.
      Date lower = new Date(((TimeCluster) groups.get(0)).start.getTime() - 3600000L);
      points.add(new a57(lower, Float.valueOf(0.0F)));
      float current = lead + 0.0F;
      Iterator clusterIterator = groups.iterator();
      while (clusterIterator.hasNext()) {
         index++;
         TimeCluster cluster = (TimeCluster) clusterIterator.next();
         Date start = cluster.start;
         Date end = cluster.end;
         points.add(new a57(start, Float.valueOf(current)));
         // For example, a 90-minute cluster adds 90 * 0.9 = 81.
         current += (float) ((end.getTime() - cluster.start.getTime()) / 60000.0 * 0.8999999761581421);
         points.add(new a57(end, Float.valueOf(current)));
         if (index < groups.size()) {
            TimeCluster nextCluster = (TimeCluster) groups.get(index);
            double gapMinutes = (nextCluster.start.getTime() - end.getTime()) / 60000.0;
            Calendar calendar = Calendar.getInstance(PeriodTimesHolder.timeZone);
            calendar.setTime(cluster.date);
            // 6 is the day of the year
            int currentDay = calendar.get(6);
            calendar.setTime(nextCluster.date);
            // Clusters on different days add a flat 40. A same-day 10-minute gap gives min(9,
            // ≈7.77), which is raised to 20; a 120-minute gap adds about 43.45.
            current += currentDay != calendar.get(6) ? 40.0F : loadFactor(gapMinutes);
         }
      }

      // A further loadFactor(60) is added at a point one hour after the last cluster.
      float trailing = loadFactor(60.0) + current;
      Date upper = new Date(((TimeCluster) ListUtils.last(groups)).end.getTime() + 3600000L);
      points.add(new a57(upper, Float.valueOf(trailing)));
      this.trendPoints = points;
   }

   /**
    * Non-positive gaps give 20. Otherwise the result is the smaller of the linear 0.9 * minutes
    * and the logarithmic 27 * ln(minutes / 30 + 1), clamped to [20, 80]. The logarithmic term
    * reaches 80 at about 551 minutes.
    */
   public static float loadFactor(double minutes) {
      if (minutes <= 0.0) {
         return 20.0F;
      }
      return Math.min(Math.max(Math.min((float) (minutes * 0.8999999761581421),
            (float) (Math.log(minutes / 30.0 + 1.0) * 0.8999999761581421 * 30.0)), 20.0F), 80.0F);
   }

   // Groups sorted meetings into clusters of overlapping time; with mergeTouching, back-to-back meetings stay together.
   public static ArrayList groupOverlapping(List list, boolean mergeTouching) {
      ArrayList clusters = new ArrayList<>();
      // Requires a non-empty list, because element 0 seeds the first cluster.
      ArrayList current = CollectionsKt.arrayListOf(new ItemData[]{(ItemData) list.get(0)});
      Date end = ((ItemData) list.get(0)).getEnd();
      int size = list.size();

      for (int i = 1; i < size; i++) {
         ItemData item = (ItemData) list.get(i);
         long start = item.getStart().getTime();
         long currentEnd = end.getTime();
         // When a start equals the running end, true keeps the item in the cluster and false
         // starts a new one. So 9:00-10:00 followed by 10:00-11:00 forms one cluster with true and
         // two with false.
         if (mergeTouching ? start > currentEnd : start >= currentEnd) {
            // The cluster's start and date come from its first item, which is the earliest only
            // when the list is sorted by start.
            clusters.add(new TimeCluster(((ItemData) current.get(0)).getStart(), end, ((ItemData) current.get(0)).getDate(), current));
            current = CollectionsKt.arrayListOf(new ItemData[]{item});
            end = item.getEnd();
         } else {
            current.add(item);
            // The running end keeps the maximum, so a short meeting inside a long one does not
            // shorten the cluster.
            if (item.getEnd().getTime() > end.getTime()) {
               end = item.getEnd();
            }
         }
      }

      // The last open cluster is added after the loop.
      clusters.add(new TimeCluster(((ItemData) current.get(0)).getStart(), end, ((ItemData) current.get(0)).getDate(), current));
      return clusters;
   }
}
