package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart lambda of OnboardingScreen.ClubSelectionList: composes it again with the same arguments. */
public final class ClubSelectionRestart implements Function2<Composer, Integer, Unit> {
    public final int page;
    public final boolean canGoNext;
    public final boolean finishing;
    public final Function1 onPageChange;
    public final Function0 onExit;
    public final int changed;

    public ClubSelectionRestart(int page, boolean canGoNext, boolean finishing, Function1 onPageChange, Function0 onExit, int changed) {
        this.page = page;
        this.canGoNext = canGoNext;
        this.finishing = finishing;
        this.onPageChange = onPageChange;
        this.onExit = onExit;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        OnboardingScreen.ClubSelectionList(page, canGoNext, finishing, onPageChange, onExit, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
