package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restart lambda of LicenseScreens.ExpandableSection (the licence list): composes it again
 * with the same arguments. The kind byte of the merged lambda it came from is kept in the
 * constructor only.
 */
public final class LicenseListRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final Function0 onBack;
    public final Function1 onOpen;
    public final ProvidableState viewModel;

    public LicenseListRestart(byte kind, int changed, Function0 onBack, Function1 onOpen, ProvidableState viewModel) {
        this.changed = changed;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        LicenseScreens.ExpandableSection(this.onBack, this.onOpen, this.viewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
