/*
 * Recomposition callback that calls z60.c again with the captured title, value label, value,
 * range, enabled flag and both change callbacks. It uses the Composer from its first argument.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SliderLambda implements Function2 {
    public final String title;
    public final String valueLabel;
    public final float value;
    public final a90 range;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function0 onValueChangeFinished;

    public SliderLambda(String title, String valueLabel, float value, a90 range, boolean enabled, Function1 onValueChange, Function0 onValueChangeFinished, int changed) {
        this.title = title;
        this.valueLabel = valueLabel;
        this.value = value;
        this.range = range;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer zf1Var = (Composer) obj;
        // Derived from a fixed constant through w43.C, so every call passes the same flags and
        // none come from obj2.
        int i = w43.C(12607489);
        z60.c(this.title, this.valueLabel, this.value, this.range, this.enabled, this.onValueChange, this.onValueChangeFinished, zf1Var, i);
        return Unit.INSTANCE;
    }
}
