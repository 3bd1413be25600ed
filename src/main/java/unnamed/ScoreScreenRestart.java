package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ScoreScreen's restart scope: runs ScoreScreen again with the resolved view model and content. */
public final class ScoreScreenRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final ScoreViewModel viewModel;
    private final Function0 onSignIn;
    private final ComposableLambda content;

    public ScoreScreenRestart(int changed, ScoreViewModel viewModel, Function0 onSignIn, ComposableLambda content) {
        this.changed = changed;
        this.viewModel = viewModel;
        this.onSignIn = onSignIn;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ScoreComposablesKt.ScoreScreen(viewModel, onSignIn, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
