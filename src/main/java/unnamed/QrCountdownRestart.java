package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** QrCountdown's restart: composes the countdown again with the same seconds. */
public final class QrCountdownRestart implements Function2<Composer, Integer, Unit> {
    public final int seconds;
    public final int changed;

    public QrCountdownRestart(int seconds, int changed) {
        this.seconds = seconds;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        QrCountdownKt.QrCountdown(seconds, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
