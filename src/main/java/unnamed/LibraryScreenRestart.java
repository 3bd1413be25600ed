package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** LibraryScreen's restart (kind 17): composes the screen again with the resolved view model. */
public final class LibraryScreenRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final LibraryViewModel model;

    public LibraryScreenRestart(int changed, int kind, LibraryViewModel model) {
        this.changed = changed;
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        LibraryScreenKt.LibraryScreen(model, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
