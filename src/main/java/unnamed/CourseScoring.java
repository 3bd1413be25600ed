/*
 * Holds two unrelated helpers. One looks up the progress of a course's scheduled block for a
 * weekday and a set of periods; the other stacks two pointer-input handlers and a further
 * modifier, all keyed on a ZoomPanState.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public abstract class CourseScoring {
    /**
     * Returns null when i differs from spec.weekday or when no block matches. Otherwise it returns
     * the first match's progress at spec.referenceTime. A block matches on the same course number,
     * weekday i and one shared period; periods ["2","3"] against list ["1","2"] match through "2".
     */
    public static final Float scoreCourse(StyleSpec spec, Course course, int i, List list) {
        Iterable blocks = spec.courseBlocks;
        if (i != spec.weekday) {
            blocks = null;
        }
        if (blocks != null) {
            Iterator it = blocks.iterator();
            Object found;
            search: while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                CourseBlock candidate = (CourseBlock) found;
                if (!Intrinsics.areEqual(candidate.course.getCourseNo(), course.getCourseNo()) || candidate.weekday != i) {
                    continue;
                }
                List periods = candidate.periods;
                // A block with an empty period list can never match, so it is skipped before the
                // period scan.
                if (periods != null && periods.isEmpty()) {
                    continue;
                }
                // Match only blocks that share at least one period with the given list.
                Iterator it2 = periods.iterator();
                do {
                    if (!it2.hasNext()) {
                        continue search;
                    }
                } while (!list.contains((String) it2.next()));
                break;
            }
            CourseBlock courseBlock = (CourseBlock) found;
            if (courseBlock != null) {
                return courseBlock.getProgress(spec.referenceTime);
            }
            return null;
        }
        return null;
    }

    public static final Modifier withRetryAndFallback(Modifier modifier3, ZoomPanState zoomPanState, boolean z) {
        // The inner pointerInput is keyed on both zoomPanState and z, so a change of z restarts
        // the DragGestureHandler block; the outer one is keyed on zoomPanState alone.
        return ModifierOps.attach(SuspendingPointerInputFilterKt.pointerInput(SuspendingPointerInputFilterKt.pointerInput(modifier3, zoomPanState, z, new DragGestureHandler(z, zoomPanState)), zoomPanState, new OverscrollStateInit(zoomPanState, (byte) 11)), new ZoomPanLambda(zoomPanState, (byte) 3));
    }
}
