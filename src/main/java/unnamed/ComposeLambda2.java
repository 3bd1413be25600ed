/*
 * Acts as a callback that, given a Composer and an unused int, calls one of four composables
 * chosen by kind. It passes enabled, the content object cast to that kind's type, and changed
 * flags from ChangedBits.update. Kinds 1 to 3 pass key OR 1 as the flags base. Kind 0 instead
 * passes key as a plain argument and uses 1 for the flags.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda2 implements Function2 {
    /**
     * Values 0, 1 and 2 pick their own composable; any other value falls through to
     * GradientColors.draw.
     */
    public final byte kind;
    public final boolean enabled;
    /**
     * Its runtime type must match kind: Function1, Function2, TimetableViewModel2 or
     * GradientStops, otherwise invoke throws a ClassCastException.
     */
    public final Object content;
    public final int key;

    public ComposeLambda2(boolean z, Function2 suspendFunction2, int i) {
        this.kind = (byte) 1;
        this.enabled = z;
        this.content = suspendFunction2;
        this.key = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.key;
        boolean z = this.enabled;
        Object obj3 = this.content;
        switch (b) {
            case 0:
                Function1 function = (Function1) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ViewModelScope.render(i, z, function, composer, ChangedBits.update(1));
                break;
            case 1:
                Function2 suspendFunction2 = (Function2) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpers3.NavigationBackHandler(z, suspendFunction2, composer2, ChangedBits.update(i | 1));
                break;
            case 2:
                TimetableViewModel2 timetableViewModel2 = (TimetableViewModel2) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                TimeSliderUi.showTimeSlider(timetableViewModel2, z, composer3, ChangedBits.update(i | 1));
                break;
            default:
                GradientStops gradientStops = (GradientStops) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                GradientColors.draw(gradientStops, z, composer4, ChangedBits.update(i | 1));
                break;
        }
        return unit;
    }

    public ComposeLambda2(int i, boolean z, Function1 function, int i2) {
        this.kind = (byte) 0;
        this.key = i;
        this.enabled = z;
        this.content = function;
    }

    public ComposeLambda2(Object obj, boolean z, int i, byte b) {
        this.kind = b;
        this.content = obj;
        this.enabled = z;
        this.key = i;
    }
}
