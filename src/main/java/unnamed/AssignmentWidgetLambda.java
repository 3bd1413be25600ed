/*
 * Captures everything one assignment widget render needs in a two-argument function: the
 * assignment, its course, four display switches, three callbacks and a flags word. A Composer can
 * later call it to re-run the o.m render with exactly these inputs, and invoke always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AssignmentWidgetLambda implements Function2 {
    public final Assignment assignment;
    public final Course course;
    public final boolean showDetails;
    public final boolean showTime;
    public final boolean showNote;
    public final boolean showBadge;
    public final Function0 onOpen;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final int flags;

    public AssignmentWidgetLambda(Assignment assignment, Course course, boolean showDetails, boolean showTime,
            boolean showNote,
            boolean showBadge, Function0 onOpen, Function0 onEdit, Function0 onDelete, int flags) {
        this.assignment = assignment;
        this.course = course;
        this.showDetails = showDetails;
        this.showTime = showTime;
        this.showNote = showNote;
        this.showBadge = showBadge;
        this.onOpen = onOpen;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer and changed a non-null Integer, or the casts and getClass
        // check throw; the value of changed is otherwise ignored.
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 1 is forced on before ChangedBits.Z runs, so stored flags of 6 go in as 7.
        int updatedFlags = ChangedBits.Z(this.flags | 1);
        androidx.glance.appwidget.protobuf.o.m(this.assignment,
                this.course,
                this.showDetails,
                this.showTime,
                this.showNote,
                this.showBadge,
                this.onOpen,
                this.onEdit,
                this.onDelete,
                composer2,
                updatedFlags);
        return UnitValue.INSTANCE;
    }
}
