/*
 * Turns a course's weekly schedule into CourseBlock entries for one weekday or one calendar date.
 * buildDaySlots splits the day's periods into runs and makes one block per run. scheduleForDate
 * starts from those blocks and, when CourseMeetings reports changed classes for the date, swaps
 * each block for blocks that fromClassSlot builds from the changes starting inside it.
 * fromClassSlot copies a ClassSlot into a CourseBlock, filling in times only when the slot carries
 * an original start or end, and rooms only when any were moved.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;
import org.landevia.app.tigerduck.shared.timeline.ClassSlot;
import org.landevia.app.tigerduck.shared.timeline.CourseChange;
import org.landevia.app.tigerduck.shared.timeline.CourseChanges;
import org.landevia.app.tigerduck.shared.timeline.CourseMeetings;
import kotlin.collections.CollectionsKt;

public abstract class CourseSchedules {

    public static ArrayList buildDaySlots(Course course, int i) {
        course.getClass();
        // A day with no entry is treated as an empty period list, so the method returns an empty
        // list rather than failing.
        List list = (List) course.getSchedule().get(i);
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        Iterable<List> iterableContiguousPeriodRuns = CourseScheduleUtilsKt.contiguousPeriodRuns(list);
        // collectionSizeOrDefault gives the run count when the runs form a Collection and 10
        // otherwise; it only sets the initial capacity.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableContiguousPeriodRuns, 10));
        for (List list2 : iterableContiguousPeriodRuns) {
            arrayList.add(new CourseBlock(course, i, list2, 1016));
        }
        return arrayList;
    }

    public static List scheduleForDate(Course course, LocalDate localDate, CourseChanges courseChanges) {
        course.getClass();
        localDate.getClass();
        courseChanges.getClass();
        // ISO day number, 1 for Monday through 7 for Sunday, used as the schedule key in the same
        // way as buildDaySlots's i.
        int value = localDate.getDayOfWeek().getValue();
        List<ClassSlot> listChangedClasses = CourseMeetings.INSTANCE.changedClasses(course, localDate, courseChanges);
        if (listChangedClasses.isEmpty()) {
            return buildDaySlots(course, value);
        }
        List listBuildDaySlots = buildDaySlots(course, value);
        ArrayList arrayList = new ArrayList();
        for (Object obj : listBuildDaySlots) {
            CourseBlock courseBlock = (CourseBlock) obj;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : listChangedClasses) {
                // A changed slot belongs to the block when its first period lies inside the block,
                // so block periods [3, 4] match a slot on [4, 5]. A slot whose first period falls
                // in no block is not added at all.
                if (courseBlock.periods.contains(ListUtils.first(((ClassSlot) obj2).getPeriods()))) {
                    arrayList2.add(obj2);
                }
            }
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                arrayList3.add(fromClassSlot((ClassSlot) it.next()));
            }
            List list = arrayList3;
            // With no matching changes, the original block is kept unchanged.
            if (arrayList3.isEmpty()) {
                list = CollectionUtils.listOf(courseBlock);
            }
            CollectionsKt.addAll(arrayList, list);
        }
        // Replacement blocks are appended in block order, so the combined list is re-sorted by
        // start time.
        return ListUtils.sortedWith(arrayList, Comparator.comparing(CourseBlock::getStartTime));
    }

    public static CourseBlock fromClassSlot(ClassSlot classSlot) {
        classSlot.getClass();
        Course course = classSlot.getCourse();
        int weekday = classSlot.getWeekday();
        List<String> periods = classSlot.getPeriods();
        boolean zIsCancelled = classSlot.isCancelled();
        LocalTime originalStart = classSlot.getOriginalStart();
        String str = null;
        // The new start is formatted as zero-padded HH:mm, so 9:05 becomes "09:05", but only when
        // an original start exists; otherwise it stays null. Locale.US keeps the digits ASCII.
        String str2 = originalStart != null ? String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(classSlot.getStart().getHour()), Integer.valueOf(classSlot.getStart().getMinute())}, 2)) : null;
        String str3 = classSlot.getOriginalEnd() != null ? String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(classSlot.getEnd().getHour()), Integer.valueOf(classSlot.getEnd().getMinute())}, 2)) : null;
        String rooms = ListUtils.joinToString(classSlot.movedRooms(null), ", ", null, null, null, 62);
        // An empty join means no moved rooms, which leaves the room text null instead of an empty
        // string.
        if (rooms.length() != 0) {
            str = rooms;
        }
        boolean z = classSlot.getOnline() != null;
        boolean z2 = classSlot.getAssessment() != null;
        List<CourseChange> changes = classSlot.getChanges();
        ArrayList arrayList = new ArrayList();
        for (Object obj : changes) {
            // Only changes of kind CANCELLED are passed on to the block.
            if (((CourseChange) obj).getKind() == CourseChange.Kind.CANCELLED) {
                arrayList.add(obj);
            }
        }
        return new CourseBlock(course, weekday, periods, zIsCancelled, str2, str3, str, z, z2, arrayList);
    }
}
