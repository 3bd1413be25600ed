package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ApiEndpointSettingsScreen.ApiEndpointSettings: composes it again with the
 * same arguments. The kind byte of the merged lambda it came from is kept in the constructor only.
 */
public final class ApiEndpointSettingsRestart implements Function2<Composer, Integer, Unit> {
    public final Function0 onBack;
    public final int changed;

    public ApiEndpointSettingsRestart(Function0 onBack, int changed, byte kind) {
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ApiEndpointSettingsScreen.ApiEndpointSettings(this.onBack, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
