package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The add-course sheet's restart: recomposes CourseSearchSupport.AddCourseSheet with the same arguments. */
public final class AddCourseRestarter implements Function2<Composer, Integer, Unit> {
    public final String requestedLang;
    public final Set addedCourses;
    public final CourseSearchRepository repo;
    public final SheetState sheetState;
    public final Function1 onCourseSelected;
    public final Action onDismiss;
    public final int changed;
    public final int kind;

    public AddCourseRestarter(String requestedLang, Set addedCourses, CourseSearchRepository repo, SheetState sheetState,
            Function1 onCourseSelected, Action onDismiss, int changed, int kind) {
        this.requestedLang = requestedLang;
        this.addedCourses = addedCourses;
        this.repo = repo;
        this.sheetState = sheetState;
        this.onCourseSelected = onCourseSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        CourseSearchSupport.AddCourseSheet(requestedLang, addedCourses, repo, sheetState, onCourseSelected, onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
