package unnamed.boxes;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Compose's Box (androidx.compose.foundation.layout.BoxKt) under the holder name ColorStyles that
 * the screens call it by; each member hands on to the real function. The screens import this class,
 * so the left-out copy of the library's Box code, unnamed.ColorStyles, is not used.
 */
public final class ColorStyles {
    /** Composer.Empty, what rememberedValue returns before a value is remembered. */
    public static final Object empty = Composer.Companion.getEmpty();

    private ColorStyles() {
    }

    /** Box's measure policy for the content alignment. */
    public static MeasurePolicy colorFor(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box's measure policy for the content alignment. */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box's measure policy for the content alignment. */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box's measure policy for the content alignment (a stack of overlaid children). */
    public static MeasurePolicy stackMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box's measure policy for the content alignment. */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A Box with no content: draws only what its modifier draws (a background, a divider). */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** A Box with no content, filled by its modifier's background (a swatch, a handle, a tile). */
    public static void ThemedSurface(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
