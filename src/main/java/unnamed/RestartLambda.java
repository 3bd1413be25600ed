package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The course syllabus screen's restart (kind 27): SyllabusScreen again with the same arguments. */
public final class RestartLambda implements Function2 {
    public final String selectedCourseCode;
    public final Function0 onBack;
    public final SyllabusViewModel viewModel;
    public final int changed;
    public final byte kind;

    public RestartLambda(String selectedCourseCode, Function0 onBack, SyllabusViewModel viewModel, int changed, byte kind) {
        this.selectedCourseCode = selectedCourseCode;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CourseSyllabusKt.SyllabusScreen(this.selectedCourseCode, this.onBack, this.viewModel, (Composer) composer,
                ChangedBits.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
