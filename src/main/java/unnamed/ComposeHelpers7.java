/*
 * Creates a FloatAnimator and remembers it inside a composition, rebuilding it only when its
 * inputs or the current density change.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class ComposeHelpers7 {
    public static final s7a sharedFlowDefault = v50.X(0, 0, null, 7);
    public static final NoOpHandler noOpHandler = new NoOpHandler((byte) 7);

    public static FloatAnimator rememberLaunchedValue(nh layout, Function1 key, rr spec, Composer composer, int defaultsMask) {
        // Bit value 4 of defaultsMask marks spec as omitted, so the shared default replaces
        // whatever was passed.
        if ((defaultsMask & 4) != 0) {
            spec = sharedFlowDefault;
        }
        fw2 density = fw2.of(composer.consume(CompositionLocalsKt.getLocalDensity()));
        // Uses the non-short-circuit | so that every changed() call runs and records its value;
        // skipping one would misalign the composer's stored slots.
        boolean changed = composer.changed(density) | composer.changed(layout) | composer.changed(key) | composer.changed(spec);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            zn2 scope = rh0.c;
            DensityCallback densityCallback = new DensityCallback(density, (byte) 0);
            ApiClient provider = new ApiClient(layout, key, densityCallback, (byte) 14);
            rememberedValue = new FloatAnimator(provider, scope, spec);
            composer.updateRememberedValue(rememberedValue);
        }
        return (FloatAnimator) rememberedValue;
    }
}
