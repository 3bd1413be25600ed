package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

// Pairs each Moodle assignment record of one course with the Assignment that has the same id.
// Records without a matching Assignment are paired with null.
public final class CourseAssignmentMerger extends SuspendLambda2 implements Function3 {

    public final int courseId;

    public List assignments;

    public List records;

    public CourseAssignmentMerger(int i, Continuation continuation) {
        super(3, continuation);
        this.courseId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        // A fresh instance is made per call, so the two lists of one call never overwrite those of
        // another; the third argument is the continuation.
        CourseAssignmentMerger nestedSingularObserver2 = new CourseAssignmentMerger(this.courseId, (Continuation) obj3);
        nestedSingularObserver2.records = list;
        nestedSingularObserver2.assignments = list2;
        return nestedSingularObserver2.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List records = this.records;
        List assignments = this.assignments;
        androidx.glance.appwidget.protobuf.o.u0(obj);
        // A null list is replaced by CollectionsKt.emptyList(), so the indexing loop never iterates over null.
        if (assignments == null) assignments = CollectionsKt.emptyList();

        int capacity = MapCapacity.compute(CollectionsKt.collectionSizeOrDefault(assignments, 10));
        // The map gets at least 16 slots, even for short or empty lists.
        if (capacity < 16) capacity = 16;

        // Index assignments by assignmentId so the per-record lookup below is O(1).
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object element : assignments) {
            // If two assignments share an id, put keeps the later one.
            linkedHashMap.put(((org.landevia.app.tigerduck.data.model.Assignment) element).getAssignmentId(), element);
        }

        if (records == null) records = CollectionsKt.emptyList();

        // Filter moodle records to this course, then zip each with its matching Assignment
        // (or null if no assignment exists with that assign_id).
        Iterable collection = records;
        ArrayList arrayList = new ArrayList();
        for (Object element : collection) {
            // Records of other courses are dropped; the kept records stay in input order.
            if (((org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord) element).getCourseId() == this.courseId) {
                arrayList.add(element);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object element2 : arrayList) {
            org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord record = (org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord) element2;
            // The lookup key is the decimal text of assignId, so an assignId of 42 only matches an
            // assignmentId of "42". A missing key gives a null Assignment.
            arrayList2.add(new AssignmentRecordPair(record, (org.landevia.app.tigerduck.data.model.Assignment) linkedHashMap.get(String.valueOf(record.getAssignId()))));
        }
        return arrayList2;
    }
}
