package unnamed;

import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;

public final class AssignmentWidgetLambda implements zz3 {
    public final Assignment assignment;
    public final Course course;
    public final boolean showDetails;
    public final boolean showTime;
    public final boolean showNote;
    public final boolean showBadge;
    public final jz3 onOpen;
    public final jz3 onEdit;
    public final jz3 onDelete;
    public final int flags;

    public AssignmentWidgetLambda(Assignment assignment, Course course, boolean showDetails, boolean showTime,
            boolean showNote,
            boolean showBadge, jz3 onOpen, jz3 onEdit, jz3 onDelete, int flags) {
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
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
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
