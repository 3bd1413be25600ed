/*
 * Captures a Reporter.PeriodCell call (period, scale, modifier and changed flags) and replays it
 * when invoked with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import org.landevia.app.tigerduck.data.model.TimetablePeriod;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class TimetablePeriodContent implements Function2 {
    public final TimetablePeriod period;
    public final float scale;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * f becomes scale, and i becomes the flags that invoke passes on.
     */
    public TimetablePeriodContent(TimetablePeriod period, float f, Modifier modifier, int i) {
        this.period = period;
        this.scale = f;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = 1;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is ignored. Bit 1 is ORed into the stored flags before RecomposeScopeImplKt.updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(i | this.changedFlags);
        // Example: stored flags 6 reach updateChangedFlags as 7, and 7 stays 7; the result is the
        // last argument to PeriodCell.
        Reporter.PeriodCell(this.period, this.scale, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
