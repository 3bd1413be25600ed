package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of OnboardingScreen.AppWidgetSettingsScreen: composes it again with the same
 * view model. Kind 0 (the API settings overlay's early exit) and kind 1 restart it alike.
 */
public final class AppWidgetSettingsRestart implements Function2<Composer, Integer, Unit> {
    public final AppWidgetSettingsViewModel model;
    public final int changed;

    public AppWidgetSettingsRestart(AppWidgetSettingsViewModel model, int changed, byte kind) {
        this.model = model;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        OnboardingScreen.AppWidgetSettingsScreen(model, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
