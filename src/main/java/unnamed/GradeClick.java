package unnamed;

import org.landevia.app.tigerduck.data.model.CourseGrade;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A grade row's click in the score list (ScreenContent; moved out of SuspendTask, its kind 15):
 * hands the row's grade to the list's click handler.
 */
public final class GradeClick implements Action {
    public final Object f$0;
    public final Object f$1;

    public GradeClick(Object first, Object second) {
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final Object run() {
                ((Function1) this.f$0).invoke((CourseGrade) this.f$1);
                return Unit.INSTANCE;
    }
}
