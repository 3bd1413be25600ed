package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * The restart lambda of LicenseScreens.LicenseDetailScreen: composes it again with the same
 * arguments. Both of its uses (the app-notice branch, kind 0, and the summary branch, kind 1) do
 * the same; the kind byte is kept in the constructor only.
 */
public final class LicenseDetailRestart implements Function2<Composer, Integer, Unit> {
    public final String route;
    public final Function0 onBack;
    public final ProvidableState viewModel;
    public final int changed;

    public LicenseDetailRestart(String route, Function0 onBack, ProvidableState viewModel, int changed, byte kind) {
        this.route = route;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        LicenseScreens.LicenseDetailScreen(this.route, this.onBack, this.viewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
