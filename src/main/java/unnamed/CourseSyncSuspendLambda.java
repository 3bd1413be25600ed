/*
 * Runs one of three suspend computations, chosen by the mode byte set at construction and called
 * with three arguments, the last being the continuation. invoke does no computing itself: it
 * copies the captured input into a fresh instance, stores the call's first argument in items and,
 * for modes 1 and 2, its second in secondaryItems, then runs invokeSuspend on that copy. Mode 0
 * reconciles a local course list against a previous and an incoming copy keyed by course number.
 * Mode 1 collects assignment ids into a set. Mode 2 looks up one assignment and its
 * MoodleAssignmentRecord by id and wraps the outcome in a detail state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord;
import org.landevia.app.tigerduck.shared.Course;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class CourseSyncSuspendLambda extends SuspendLambda2 implements Function3 {
    /**
     * Selects the branch in both invoke and invokeSuspend; any value other than 0 or 1 takes the
     * mode 2 branch.
     */
    public final byte mode;
    /**
     * Captured value whose type depends on mode: the incoming course list in mode 0, a
     * HomeViewModel in mode 1, the assignment id string in mode 2.
     */
    public final Object input;
    /**
     * The call's first argument, set by invoke on the fresh instance: local courses in mode 0,
     * assignments in mode 1, MoodleAssignmentRecord items in mode 2.
     */
    public List items;
    /**
     * The previous course list in mode 0, set by the constructor; in modes 1 and 2 invoke sets it
     * to the call's second argument, a Set of keys or a list of Assignment items.
     */
    public Collection secondaryItems;

    /**
     * Mode 0 constructor: list is the previous copy and list2 the incoming copy of the courses;
     * items stays unset until invoke fills it.
     */
    public CourseSyncSuspendLambda(List list, List list2, Continuation continuation) {
        super(3, continuation);
        this.mode = (byte) 0;
        this.secondaryItems = list;
        this.input = list2;
    }

    /**
     * Constructor for modes 1 and 2, where obj is the HomeViewModel or the assignment id; invoke
     * fills items and secondaryItems afterwards.
     */
    public CourseSyncSuspendLambda(Object obj, Continuation continuation, byte b) {
        super(3, continuation);
        this.mode = b;
        this.input = obj;
    }

    /**
     * Builds a new instance from this one's captured values plus the call's arguments and runs it
     * with the unit value, so this instance's own items field is not written and it can be invoked
     * again.
     */
    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj4 = this.input;
        List list = (List) obj;
        switch (b) {
            case 0:
                // In mode 0 the second argument is cast but not passed on; only the first argument
                // reaches the computation.
                Iterable iterable = (Set) obj2;
                Continuation continuation = (Continuation) obj3;
                List<Course> list2 = (List) this.secondaryItems;
                CourseSyncSuspendLambda courseSyncSuspendLambda = new CourseSyncSuspendLambda(list2, (List) obj4, continuation);
                courseSyncSuspendLambda.items = list;
                return courseSyncSuspendLambda.invokeSuspend(unitValue);
            case 1:
                Set set2 = (Set) obj2;
                Continuation continuation2 = (Continuation) obj3;
                CourseSyncSuspendLambda courseSyncSuspendLambda2 = new CourseSyncSuspendLambda((HomeViewModel) obj4, continuation2, (byte) 1);
                courseSyncSuspendLambda2.items = list;
                courseSyncSuspendLambda2.secondaryItems = set2;
                return courseSyncSuspendLambda2.invokeSuspend(unitValue);
            default:
                List list3 = (List) obj2;
                Continuation continuation3 = (Continuation) obj3;
                CourseSyncSuspendLambda courseSyncSuspendLambda3 = new CourseSyncSuspendLambda((String) obj4, continuation3, (byte) 2);
                courseSyncSuspendLambda3.items = list;
                courseSyncSuspendLambda3.secondaryItems = list3;
                return courseSyncSuspendLambda3.invokeSuspend(unitValue);
        }
    }

    /**
     * Returns a List in mode 0, a Set in mode 1 and an assignment detail state in mode 2, reading
     * only the fields that invoke filled.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        Object obj2 = this.input;
        switch (b) {
            case 0:
                androidx.glance.appwidget.protobuf.o.u0(obj);
                Iterable iterable = this.items;
                List list = (List) this.secondaryItems;
                List list2 = (List) obj2;
                List list3 = list2;
                // These getClass calls throw NullPointerException if any of the three lists is
                // null, before any merging starts.
                iterable.getClass();
                list.getClass();
                list2.getClass();
                // Course numbers the merge acts on, computed by CoroutineLauncher.sharedKeys from
                // the previous and incoming lists; local courses outside this set pass through
                // unchanged.
                Set sharedNos = CoroutineLauncher.sharedKeys(list, list2);
                if (!sharedNos.isEmpty()) {
                    // Both maps are pre-sized from the list size, or from 10 for an Iterable
                    // without a size, then raised to at least 16.
                    int capacity = MapCapacity.forSize(CollectionsKt.collectionSizeOrDefault(list, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    // Keyed by course number; if a list repeats a number, the later course
                    // replaces the earlier one in the map.
                    for (Object obj3 : list) {
                        linkedHashMap.put(((Course) obj3).getCourseNo(), obj3);
                    }
                    int capacity2 = MapCapacity.forSize(CollectionsKt.collectionSizeOrDefault(list3, 10));
                    if (capacity2 < 16) {
                        capacity2 = 16;
                    }
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2);
                    for (Object obj4 : list3) {
                        linkedHashMap2.put(((Course) obj4).getCourseNo(), obj4);
                    }
                    ArrayList arrayList = new ArrayList();
                    // Walks the local courses in order; the loop only ends through the else
                    // branch, which returns the result.
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Course course = (Course) it.next();
                            if (sharedNos.contains(course.getCourseNo())) {
                                Course course2 = (Course) linkedHashMap2.get(course.getCourseNo());
                                // A shared course missing from the incoming copy is dropped from
                                // the result.
                                if (course2 == null) {
                                    course = null;
                                } else {
                                    Course course3 = (Course) linkedHashMap.get(course.getCourseNo());
                                    // Three-way merge per field. For example, local name L,
                                    // previous A and incoming A keeps L, while local L, previous A
                                    // and incoming B takes B, so a local edit survives unless the
                                    // incoming copy changed that same field.
                                    if (course3 != null) {
                                        // Take a field from the incoming copy only where it differs from the previous copy; otherwise keep the local value.
                                        course = new Course(course.getCourseNo(), !kotlin.jvm.internal.Intrinsics.areEqual(course2.getCourseName(), course3.getCourseName()) ? course2.getCourseName() : course.getCourseName(), !kotlin.jvm.internal.Intrinsics.areEqual(course2.getInstructor(), course3.getInstructor()) ? course2.getInstructor() : course.getInstructor(), ((Float) (!Float.valueOf(course2.getCredits()).equals(Float.valueOf(course3.getCredits())) ? course2.getCredits() : course.getCredits())).floatValue(), !kotlin.jvm.internal.Intrinsics.areEqual(course2.getClassroom(), course3.getClassroom()) ? course2.getClassroom() : course.getClassroom(), ((Integer) (!Integer.valueOf(course2.getEnrolledCount()).equals(Integer.valueOf(course3.getEnrolledCount())) ? course2.getEnrolledCount() : course.getEnrolledCount())).intValue(), ((Integer) (!Integer.valueOf(course2.getMaxCount()).equals(Integer.valueOf(course3.getMaxCount())) ? course2.getMaxCount() : course.getMaxCount())).intValue(), !kotlin.jvm.internal.Intrinsics.areEqual(course2.getScheduleJson(), course3.getScheduleJson()) ? course2.getScheduleJson() : course.getScheduleJson(), !kotlin.jvm.internal.Intrinsics.areEqual(course2.getClassroomMapJson(), course3.getClassroomMapJson()) ? course2.getClassroomMapJson() : course.getClassroomMapJson(), !kotlin.jvm.internal.Intrinsics.areEqual(course2.getMoodleIdNumber(), course3.getMoodleIdNumber()) ? course2.getMoodleIdNumber() : course.getMoodleIdNumber(), !kotlin.jvm.internal.Intrinsics.areEqual(course2.getMoodleNumericCourseId(), course3.getMoodleNumericCourseId()) ? course2.getMoodleNumericCourseId() : course.getMoodleNumericCourseId(), !kotlin.jvm.internal.Intrinsics.areEqual(course2.getCustomColorHex(), course3.getCustomColorHex()) ? course2.getCustomColorHex() : course.getCustomColorHex(), ((Boolean) (!Boolean.valueOf(course2.isManual()).equals(Boolean.valueOf(course3.isManual())) ? course2.isManual() : course.isManual())).booleanValue(), !kotlin.jvm.internal.Intrinsics.areEqual(course2.getCustomCourseName(), course3.getCustomCourseName()) ? course2.getCustomCourseName() : course.getCustomCourseName(), !kotlin.jvm.internal.Intrinsics.areEqual(course2.getDimension(), course3.getDimension()) ? course2.getDimension() : course.getDimension(), !kotlin.jvm.internal.Intrinsics.areEqual(course2.getAllYear(), course3.getAllYear()) ? course2.getAllYear() : course.getAllYear(), !kotlin.jvm.internal.Intrinsics.areEqual(course2.getRequireOption(), course3.getRequireOption()) ? course2.getRequireOption() : course.getRequireOption(), !kotlin.jvm.internal.Intrinsics.areEqual(course2.isUserAddedOnServer(), course3.isUserAddedOnServer()) ? course2.isUserAddedOnServer() : course.isUserAddedOnServer());
                                    } else {
                                        // With no previous copy to compare against, the incoming
                                        // course replaces the local one whole.
                                        course = course2;
                                    }
                                }
                            }
                            // Dropped courses are null here and skipped; the rest, merged or
                            // untouched, keep the local order.
                            if (course != null) {
                                arrayList.add(course);
                            }
                        } else {
                            // Course numbers present locally, so the loop below does not append a
                            // course the first pass already handled.
                            LinkedHashSet linkedHashSet = new LinkedHashSet();
                            Iterator it2 = iterable.iterator();
                            while (it2.hasNext()) {
                                linkedHashSet.add(((Course) it2.next()).getCourseNo());
                            }
                            // Incoming courses that are neither local nor in the previous copy are appended.
                            ArrayList arrayList2 = new ArrayList();
                            for (Object obj5 : list3) {
                                Course course4 = (Course) obj5;
                                // All three tests must hold: a shared number, absence from the
                                // local list and absence from the previous list, so a course
                                // removed locally but still in the previous copy is not brought
                                // back.
                                if (sharedNos.contains(course4.getCourseNo()) && !linkedHashSet.contains(course4.getCourseNo()) && !linkedHashMap.containsKey(course4.getCourseNo())) {
                                    arrayList2.add(obj5);
                                }
                            }
                            // The merged local courses come first, then the new incoming ones in
                            // incoming order, joined by ListUtils.concat.
                            return ListUtils.concat(arrayList, arrayList2);
                        }
                    }
                } else {
                    // With no shared numbers, the local list itself is returned, not a copy.
                    return iterable;
                }
            case 1:
                androidx.glance.appwidget.protobuf.o.u0(obj);
                List iterable2 = this.items;
                Set iterable3 = (Set) this.secondaryItems;
                // The key comes from the view model's source and goes to KeyTransform together
                // with the set.
                String key = ((HomeViewModel) obj2).source.getKey();
                iterable2.getClass();
                iterable3.getClass();
                // An empty key set returns an empty set at once, without reading the assignments.
                if (iterable3.isEmpty()) {
                    return SetsKt.emptySet();
                }
                // The assignment list passes through KeyTransform with the set and the key; each
                // element the sequence yields is treated as an Assignment.
                TransformedSequence sequence = SequenceOps.transformNotNull(new MultiIterable(iterable2, (byte) 1), new KeyTransform(iterable3, key, (byte) 10));
                // LinkedHashSet drops repeated ids and keeps the order in which they first appear.
                Collection ids = new LinkedHashSet();
                TransformedSequenceIterator it3 = new TransformedSequenceIterator(sequence);
                while (it3.hasNext()) {
                    Object next = it3.next();
                    ids.add(((Assignment) next).getAssignmentId());
                }
                return ids;
            default:
                androidx.glance.appwidget.protobuf.o.u0(obj);
                Iterable iterable4 = this.items;
                Iterable iterable5 = (List) this.secondaryItems;
                // If either list is null, the result is AssignmentDetailPending and no lookup is
                // done.
                if (iterable4 == null || iterable5 == null) {
                    return AssignmentDetailPending.INSTANCE;
                }
                KeyNormalizer keyNormalizer = AssignmentUrls.ASSIGNMENT_URL_PATTERN;
                String str = (String) obj2;
                str.getClass();
                Object next2 = null;
                // Takes the first Assignment whose id equals str; it stays null if none matches.
                Iterator it4 = iterable5.iterator();
                while (it4.hasNext()) {
                    Object candidate = it4.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((Assignment) candidate).getAssignmentId(), str)) {
                        next2 = candidate;
                        break;
                    }
                }
                Assignment assignment = (Assignment) next2;
                Object next3 = null;
                Iterator it5 = iterable4.iterator();
                while (it5.hasNext()) {
                    Object candidate = it5.next();
                    // Record ids are ints, so they are compared as decimal strings: assignId 42
                    // matches "42" but not "042".
                    if (kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(((MoodleAssignmentRecord) candidate).getAssignId()), str)) {
                        next3 = candidate;
                        break;
                    }
                }
                MoodleAssignmentRecord record = (MoodleAssignmentRecord) next3;
                if (record == null) {
                    // Without a Moodle record, build one from the assignment's own data.
                    if (assignment != null) {
                        // The fallback id is the assignment id parsed as an int, or 0 when parsing
                        // gives null.
                        Integer assignId = StringUtils.parseInt(assignment.getAssignmentId());
                        int iIntValue = assignId != null ? assignId.intValue() : 0;
                        String moodleUrl = assignment.getMoodleUrl();
                        Integer urlNumber = null;
                        // The second number is group 1 of ASSIGNMENT_URL_PATTERN in the URL,
                        // parsed in base 10; a missing URL, no match, an absent group or a failed
                        // parse gives 0.
                        ClassLinkData urlMatch = moodleUrl != null ? AssignmentUrls.ASSIGNMENT_URL_PATTERN.find(moodleUrl) : null;
                        if (urlMatch != null) {
                            StringRanges stringRanges = (StringRanges) urlMatch.groups();
                            String str2 = (String) stringRanges.get(1);
                            if (str2 != null) {
                                urlNumber = StringUtils.parseIntWithRadix(10, str2);
                            }
                        }
                        int iIntValue2 = urlNumber != null ? urlNumber.intValue() : 0;
                        String title = assignment.getTitle();
                        Date dueDate = assignment.getDueDate();
                        // Dates become whole seconds by integer division, for example 90,500 ms
                        // gives 90; a missing date gives 0.
                        long time = dueDate != null ? dueDate.getTime() / 1000 : 0L;
                        Date cutoffDate = assignment.getCutoffDate();
                        // Fields the assignment cannot supply are filled with 0, an empty string,
                        // an empty list and false.
                        record = new MoodleAssignmentRecord(iIntValue, iIntValue2, 0, title, time, cutoffDate != null ? cutoffDate.getTime() / 1000 : 0L, 0L, "", CollectionsKt.emptyList(), false, false);
                    } else {
                        record = null;
                    }
                }
                // The pair can hold a null assignment when only the record was found.
                AssignmentRecordPair assignmentRecordPair = record != null ? new AssignmentRecordPair(record, assignment) : null;
                // When no record was found and none could be built, because the assignment is also
                // absent, the result is AssignmentDetailMissing.
                return assignmentRecordPair != null ? new AssignmentDetailFound(assignmentRecordPair) : AssignmentDetailMissing.INSTANCE;
        }
    }
}
