package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * The restart lambda of LicenseUi.TitleSubtitleRow: composes the row again with the same
 * arguments.
 */
public final class TitleSubtitleRowRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;

    public TitleSubtitleRowRestart(String title, String subtitle, Function0 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        LicenseUi.TitleSubtitleRow(this.title, this.subtitle, this.onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
