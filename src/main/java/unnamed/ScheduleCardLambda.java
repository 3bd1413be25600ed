/*
 * Replays a schedule card render by keeping the item, enabled flag, modifier, two sizes, shape,
 * color, color lambda and change flags. invoke passes them with the given Composer to
 * ScheduleCardComposables.render and returns the unit value.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class ScheduleCardLambda implements Function2 {
    public final ScheduleCardComposables composables;
    public final ScheduleItem item;
    public final boolean enabled;
    public final Modifier modifier;
    public final float firstSize;
    public final Shape dimen;
    public final long colorValue;
    public final float secondSize;
    public final ComposableLambdaImpl colorSpec;
    public final int changed;

    public ScheduleCardLambda(ScheduleCardComposables composables, ScheduleItem item, boolean enabled, Modifier modifier, float firstSize, Shape dimen, long colorValue, float secondSize, ComposableLambdaImpl colorSpec, int changed) {
        this.composables = composables;
        this.item = item;
        this.enabled = enabled;
        this.modifier = modifier;
        this.firstSize = firstSize;
        this.dimen = dimen;
        this.colorValue = colorValue;
        this.secondSize = secondSize;
        this.colorSpec = colorSpec;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used; the Integer second argument must not be null, as its
        // getClass call throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored change flags are passed on with bit 0 set, through ChangedBits.update.
        int flags = ChangedBits.update(this.changed | 1);
        this.composables.render(this.item, this.enabled, this.modifier, this.firstSize, this.dimen, this.colorValue, this.secondSize, this.colorSpec, composer, flags);
        return UnitValue.INSTANCE;
    }
}
