package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The class table's course list by weekday (ClassTableParts' CourseSections). */
public final class CourseListSections {
    private CourseListSections() {
    }

    /**
     * The days' sections of the table's courses: a row's tap runs onCourseClick, a long press
     * onCourseLongClick (course and day), a day name's tap hands that day (or 0) to onDaySelected,
     * and the list's "Update" runs onUpdate. The list shows the courses it is handed; the view
     * model comes with the call, and the callbacks reach it.
     */
    public static void combinedList(ClassTableViewModel viewModel, List days, List courses, Set flaggedCourseNos,
            Function2 onCourseClick, Function2 onCourseLongClick, Function1 onDaySelected, Function0 onUpdate,
            Composer composer, int changed) {
        ClassTablePartsKt.CourseSections(days, courses, flaggedCourseNos, onCourseClick, onCourseLongClick, onDaySelected, onUpdate, composer, 0);
    }
}
