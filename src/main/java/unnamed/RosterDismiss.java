package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the score page's roster dialog by clearing the selected course. */
public final class RosterDismiss implements Function0<Unit> {
    private final MutableState selectedCourse;

    public RosterDismiss(MutableState selectedCourse) {
        this.selectedCourse = selectedCourse;
    }

    @Override
    public Unit invoke() {
        selectedCourse.setValue(null);
        return Unit.INSTANCE;
    }
}
