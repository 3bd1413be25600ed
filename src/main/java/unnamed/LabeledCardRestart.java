package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** showLabeledCard's restart scope: runs showLabeledCard again with the two strings it stored. */
public final class LabeledCardRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final String first;
    private final String second;

    public LabeledCardRestart(int changed, String first, String second) {
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ScoreComposablesKt.showLabeledCard(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
