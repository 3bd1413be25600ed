package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The widget's size scale: the WidgetScale in effect (ui, text and font cap all 1 unless a
 * widget provides another) and dp values scaled by it.
 */
public final class DimensionsKt {
    /** Defaults to no scaling, as DefaultValueProvider's kind 27 builds it. */
    public static final ProvidableCompositionLocal LocalDimensions =
            CompositionLocalKt.staticCompositionLocalOf(() -> new WidgetScale(1.0f, 1.0f, 1.0f));

    private DimensionsKt() {
    }

    /** A text size (packed TextUnit) times the text scale; for example 10 sp at text scale 1.2 gives 12 sp. */
    public static final long scaleTextSize(long textSize, Composer composer) {
        return GlanceTextStyles.scaled(textSize, ((WidgetScale) composer.consume(LocalDimensions)).textScale);
    }

    /** A dp value times the ui scale; for example 6 at ui scale 1.5 gives 9. */
    public static final float scaleDimension(float value, Composer composer) {
        return ((WidgetScale) composer.consume(LocalDimensions)).uiScale * value + 0.0F;
    }
}
