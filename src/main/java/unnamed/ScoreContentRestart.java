package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ScoreContent's restart scope: runs ScoreContent again with the arguments and caller flags it stored. */
public final class ScoreContentRestart implements Function2<Composer, Integer, Unit> {
    private final ScoreViewModel viewModel;
    private final boolean isLoading;
    private final Function0 onSignIn;
    private final Function1 onCourseClick;
    private final int changed;

    public ScoreContentRestart(ScoreViewModel viewModel, boolean isLoading, Function0 onSignIn, Function1 onCourseClick,
            int changed) {
        this.viewModel = viewModel;
        this.isLoading = isLoading;
        this.onSignIn = onSignIn;
        this.onCourseClick = onCourseClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ScoreComposablesKt.ScoreContent(viewModel, isLoading, onSignIn, onCourseClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
