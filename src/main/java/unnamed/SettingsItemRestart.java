package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restart lambda of LicenseScreens.SettingsItem (the licence screens' page frame): composes it
 * again with the same arguments and defaults mask. The kind byte of the merged lambda it came from
 * is kept in the constructor only.
 */
public final class SettingsItemRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Function0 onBack;
    public final boolean showBadge;
    public final Function1 content;
    public final int changed;
    public final int defaults;

    public SettingsItemRestart(String title, Function0 onBack, boolean showBadge, Function1 content, int changed, int defaults, byte kind) {
        this.title = title;
        this.onBack = onBack;
        this.showBadge = showBadge;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        LicenseScreens.SettingsItem(this.title, this.onBack, this.showBadge, this.content, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
