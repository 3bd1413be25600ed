/*
 * Coroutine body shared by three flow-combining lambdas, chosen by caseId: case 0 builds a
 * ShownClassTable for a displayed person and term, case 1 filters and orders assignments, and case
 * 2 picks the first pending result payload. invoke copies its five arguments into a fresh
 * instance's untyped fields and runs invokeSuspend at once, so each call works on its own copy.
 * invokeSuspend casts those same fields back according to the case. Case 1 also needs a
 * HomeViewModel, which reaches it through the constructor in repository.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.data.model.AssignmentFilter;
import org.landevia.app.tigerduck.data.model.AssignmentOrderKt;
import kotlin.coroutines.Continuation;

public final class AssignmentFilterCoroutine extends SuspendLambda2 implements SixArgCallback {

    /**
     * These slots are reused by every case, and what each one holds depends on caseId, as assigned
     * in invoke.
     */
    public Object assignments;
    public Object courseIds;
    public Object selectedCourse;
    public Object filterState;
    public Object repository;
    public final byte caseId;

    /**
     * Case 1 constructor: the view model kept in repository is what invoke hands on to each fresh
     * instance.
     */
    public AssignmentFilterCoroutine(HomeViewModel viewModel, Continuation $completion) {
        super(6, $completion);
        this.caseId = 1;
        this.repository = viewModel;
    }

    /**
     * Used for cases 0 and 2, which need no view model.
     */
    public AssignmentFilterCoroutine(Continuation $completion, byte $caseId) {
        super(6, $completion);
        this.caseId = $caseId;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object $completion) {
        byte localCaseId = this.caseId;
        UnitValue unitResult = UnitValue.INSTANCE;

        if (localCaseId == 0) {
            List list = (List) p1;
            String str = (String) p2;
            List list2 = (List) p3;
            ImportedClassTables ol = (ImportedClassTables) p4;
            DisplayedTable n = (DisplayedTable) p5;
            AssignmentFilterCoroutine coroutine = new AssignmentFilterCoroutine(
                    (Continuation) $completion, (byte) 0);
            coroutine.assignments = list;
            coroutine.selectedCourse = str;
            coroutine.courseIds = list2;
            coroutine.filterState = ol;
            coroutine.repository = n;
            return coroutine.invokeSuspend(unitResult);
        } else if (localCaseId == 1) {
            List list = (List) p1;
            Pair2 pair = (Pair2) p2;
            Set set = (Set) p3;
            AssignmentFilter assignmentFilter = (AssignmentFilter) p4;
            long tick = ((Number) p5).longValue();
            AssignmentFilterCoroutine newFilter =
                    new AssignmentFilterCoroutine((HomeViewModel) this.repository, (Continuation) $completion);
            newFilter.assignments = list;
            newFilter.courseIds = pair;
            newFilter.selectedCourse = set;
            newFilter.filterState = assignmentFilter;
            return newFilter.invokeSuspend(unitResult);
        } else {
            Result3 r1 = (Result3) p1;
            Result3 r2 = (Result3) p2;
            Result3 r3 = (Result3) p3;
            Result3 r4 = (Result3) p4;
            Result3 r5 = (Result3) p5;
            AssignmentFilterCoroutine anon =
                    new AssignmentFilterCoroutine((Continuation) $completion, (byte) 2);
            anon.assignments = r1;
            anon.courseIds = r2;
            anon.selectedCourse = r3;
            anon.filterState = r4;
            anon.repository = r5;
            return anon.invokeSuspend(unitResult);
        }
    }

    @Override
    public final Object invokeSuspend(Object unwrapped) {
        byte localCaseId = this.caseId;

        if (localCaseId == 0) {
            List assignmentsList = (List) assignments;
            String selectedCourseStr = (String) selectedCourse;
            List coursesList = (List) courseIds;
            ImportedClassTables classTables = (ImportedClassTables) filterState;
            DisplayedTable table = (DisplayedTable) repository;
            androidx.glance.appwidget.protobuf.o.u0(unwrapped);
            // getClass on each value throws NullPointerException if any of them is null, before
            // any work starts.
            assignmentsList.getClass();
            selectedCourseStr.getClass();
            coursesList.getClass();
            classTables.getClass();
            table.getClass();

            String personId = table.personId;
            // Without a person id, or with no matching entry in classTables.people, the fallback
            // at the end of this branch is returned.
            if (personId != null) {
                ImportedPerson person = null;
                for (Object candidate : classTables.people) {
                    ImportedPerson p = (ImportedPerson) candidate;
                    if (p.id.equals(personId)) {
                        person = p;
                        break;
                    }
                }
                if (person != null) {
                    String semester = table.semester;
                    String selectedCourse = null;

                    // Term choice runs in this order: the table's own semester if the person has
                    // it, then selectedCourseStr if the person has it, then the person's newest
                    // term, and finally selectedCourseStr anyway. Example: with terms [WS24,
                    // SS24], semester null and selectedCourseStr SS23, WS24 is chosen.
                    if (semester != null && person.getTermsNewestFirst().contains(semester)) {
                        selectedCourse = semester;
                    }

                    if (selectedCourse == null) {
                        if (person.getTermsNewestFirst().contains(selectedCourseStr)) {
                            selectedCourse = selectedCourseStr;
                        } else {
                            selectedCourse =
                                    (String) ListUtils.firstOrNull(person.getTermsNewestFirst());
                            if (selectedCourse == null) {
                                selectedCourse = selectedCourseStr;
                            }
                        }
                    }

                    // The course list passed on is the one for the chosen term, not the list
                    // received as an argument.
                    return new ShownClassTable(person, selectedCourse,
                            person.getTermsNewestFirst(),
                            person.coursesOf(selectedCourse),
                            table.switches);
                }
            }

            // The fallback keeps the passed-in term, course list and assignment list unchanged.
            return new ShownClassTable(null, selectedCourseStr, coursesList,
                    assignmentsList, table.switches);
        } else if (localCaseId == 1) {
            List assignmentsListFiltered = (List) assignments;
            Pair2 assignmentIds = (Pair2) courseIds;
            Set selectedCourseSet = (Set) selectedCourse;
            AssignmentFilter assignmentFilter = (AssignmentFilter) filterState;
            androidx.glance.appwidget.protobuf.o.u0(unwrapped);

            Set primarySet = (Set) assignmentIds.first;
            Set secondarySet = (Set) assignmentIds.second;
            HomeViewModel viewModel = (HomeViewModel) repository;
            // The set built by collectIgnoredIds from the list and both halves of the pair is the
            // set that INCOMPLETE excludes and IGNORED keeps.
            Set filteredIds = viewModel.collectIgnoredIds(assignmentsListFiltered, primarySet,
                    secondarySet);
            // The time comes from nowProvider rather than the system clock, and only the ALL
            // branch uses it.
            Date now = new Date(((Number) viewModel.nowProvider.invoke()).longValue());

            selectedCourseSet.getClass();
            assignmentFilter.getClass();

            List result = null;
            switch (assignmentFilter) {
                case INCOMPLETE:
                    ArrayList incompleteFiltered = new ArrayList();
                    for (Object obj : assignmentsListFiltered) {
                        Assignment assignment = (Assignment) obj;
                        assignment.getClass();
                        // An assignment is dropped if it is completed, if its id is in
                        // selectedCourseSet, or if its id is in the ignored set. For example, an
                        // open assignment whose id is only in selectedCourseSet is still left out.
                        if (assignment.isCompleted() || selectedCourseSet.contains(assignment.getAssignmentId()) || filteredIds.contains(assignment.getAssignmentId())) {
                            continue;
                        }
                        incompleteFiltered.add(obj);
                    }
                    result = AssignmentOrderKt.sortedByDueDate(incompleteFiltered);
                    break;
                case ALL:
                    // ALL keeps every assignment, completed and ignored ones included, and leaves
                    // their order around now to partitionedByDueDate.
                    result = AssignmentOrderKt.partitionedByDueDate(assignmentsListFiltered, now);
                    break;
                case IGNORED:
                    ArrayList ignoredFiltered = new ArrayList();
                    for (Object obj : assignmentsListFiltered) {
                        if (filteredIds.contains(((Assignment) obj).getAssignmentId())) {
                            ignoredFiltered.add(obj);
                        }
                    }
                    result = AssignmentOrderKt.sortedByDueDate(ignoredFiltered);
                    break;
                default:
                    // Any value outside the three handled cases goes to noWhenBranchMatched.
                    PlatformLogger.noWhenBranchMatched();
                    break;
            }

            return result;
        } else {
            // Array order sets priority, so the earliest argument wins. Example: if the first
            // result is handled and the second is unhandled with a payload, the second one's
            // payload is returned even when later results also carry one.
            Result3[] resultArray = {
                    (Result3) this.assignments,
                    (Result3) this.courseIds,
                    (Result3) this.selectedCourse,
                    (Result3) this.filterState,
                    (Result3) this.repository
            };
            androidx.glance.appwidget.protobuf.o.u0(unwrapped);
            // First result that is not handled and carries a payload
            for (Object obj : CollectionUtils.listOf(resultArray)) {
                Result3 r = (Result3) obj;
                if (!r.handled) {
                    if (r.payload != null) {
                        return r.payload;
                    }
                }
            }
            // Reached when every result is either handled or has no payload.
            return null;
        }
    }
}
