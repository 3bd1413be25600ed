package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MetricRow's restart scope: runs MetricRow again with the arguments and caller flags it stored. */
public final class MetricRowRestart implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final float value;
    private final Modifier modifier;
    private final int changed;

    public MetricRowRestart(String label, float value, Modifier modifier, int changed) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ScoreComposablesKt.MetricRow(label, value, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
