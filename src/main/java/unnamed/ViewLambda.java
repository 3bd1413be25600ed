/*
 * Wraps a ViewContent call as composable content that takes the Composer and changed flags. The
 * constructor used sets kind. Kind 0 holds a StateHolder2 and builds a remembered callback from
 * it, while kind 1 holds a ready Function0 and passes it straight through. Both forward the same
 * modifier, state pair, slider state, shape, packed value, scale and content lambda.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ViewLambda implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final MutableStatePair statePair;
    /**
     * Either a StateHolder2 (kind 0) or a Function0 (kind 1); invoke casts it according to kind.
     */
    public final Object target;
    public final SliderState sliderState;
    public final Shape colorToken;
    public final long packedValue;
    public final float scale;
    public final ComposableLambdaImpl colorSpec;

    public ViewLambda(final Modifier modifier, final MutableStatePair statePair, final StateHolder2 holder, final SliderState sliderState, final Shape colorToken, final long packedValue, final float scale, final ComposableLambdaImpl colorSpec) {
        this.kind = 0;
        this.modifier = modifier;
        this.statePair = statePair;
        this.target = holder;
        this.sliderState = sliderState;
        this.colorToken = colorToken;
        this.packedValue = packedValue;
        this.scale = scale;
        this.colorSpec = colorSpec;
    }

    public ViewLambda(final Modifier modifier, final MutableStatePair statePair, final Function0 callback, final SliderState sliderState, final Shape colorToken, final long packedValue, final float scale, final ComposableLambdaImpl colorSpec, final int n) {
        this.kind = 1;
        this.modifier = modifier;
        this.statePair = statePair;
        this.target = callback;
        this.sliderState = sliderState;
        this.colorToken = colorToken;
        this.packedValue = packedValue;
        this.scale = scale;
        this.colorSpec = colorSpec;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Object target = this.target;
        switch (this.kind) {
            // Kind 1 always calls ViewContent, ignoring the incoming flags and passing ones from
            // ChangedFlags.update.
            default: {
                final Function0 function0 = (Function0)target;
                ViewContentKt.ViewContent(this.modifier, this.statePair, function0, this.sliderState, this.colorToken, this.packedValue, this.scale, this.colorSpec, (Composer)o, ChangedFlags.update(1));
                return UnitValue.INSTANCE;
            }
            case 0: {
                final StateHolder2 stateHolder2 = (StateHolder2)target;
                final Composer composer = (Composer)o;
                final int intValue = (Integer)o2;
                // Skips the whole group when the composer reports that the incoming changed flags
                // need no rerun.
                if (!composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The callback is remembered and rebuilt only when stateHolder2 changed or
                    // nothing is stored yet, so recompositions reuse the same instance.
                    final boolean f = composer.changed(stateHolder2);
                    Object n = composer.rememberedValue();
                    if (f || n == Composer.Companion.getEmpty()) {
                        n = new HolderCallbackLambda(stateHolder2, (byte)3);
                        composer.updateRememberedValue(n);
                    }
                    ViewContentKt.ViewContent(this.modifier, this.statePair, (Function0)n, this.sliderState, this.colorToken, this.packedValue, this.scale, this.colorSpec, composer, 0);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
