/*
 * Graphics-layer block that tilts, shifts and fades a bar. It looks up a packed offset for label
 * through track, turns the progress provider's value into a rotation, and sets alpha from the
 * scale provider's value. Both providers are read again on every call, so the layer follows their
 * current values.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BarPositionUpdater implements Function1 {
    public final PositionLookup track;

    public final String label;

    public final Function0 progressProvider;

    public final float minValue;

    public final float maxValue;

    public final Function0 scaleProvider;

    public final float minScale;

    public final float maxScale;

    public final MutableState colorState;

    public BarPositionUpdater(PositionLookup track, String label, Function0 progressProvider, float minValue, float maxValue, Function0 scaleProvider, float minScale, float maxScale, MutableState colorState) {
        this.track = track;
        this.label = label;
        this.progressProvider = progressProvider;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.scaleProvider = scaleProvider;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.colorState = colorState;
    }

    @Override
    public Object invoke(Object obj) {
        GraphicsLayerScope layer = (GraphicsLayerScope) obj;
        // getClass throws NullPointerException for a null scope before any field is read.
        layer.getClass();
        long offset;

        // Fallback is the packed position (-1000f, -1000f): x in the high 32 bits, y in the low 32 bits.
        PositionLookup lookup = this.track;
        if (lookup != null) {
            LayoutCoordinates pos = (LayoutCoordinates) this.colorState.getValue();
            OffsetMath delta = lookup.find(this.label, pos);
            offset = delta != null ? delta.packedValue : -4289115691820646400L;
        } else {
            offset = -4289115691820646400L;
        }
        // The high 32 bits hold x, which feeds the rotation; the low 32 bits hold y, which feeds
        // translationX below.
        float rawOffsetX = Float.intBitsToFloat((int) (offset >> 32));
        float angle = layer.getDensity() * 184.0f;
        float current = ((Number) this.progressProvider.invoke()).floatValue();
        float delta = this.minValue;
        // Example: minValue 0, maxValue 10 and current 7.5 give 0.75. Results outside 0..1 are
        // clamped. Equal minValue and maxValue make this float division NaN or infinite before
        // clamping.
        float progress = (current - delta) / (this.maxValue - delta);
        float coercedProgress = ComposeUiUtils.coerceInFloat(progress, 0.0f, 1.0f);
        // With density 2 the angle is 368, so progress 0.75 turns the layer by 0.25 × 368 = 92
        // degrees, plus x, minus 28.
        layer.setRotationZ((coercedProgress - 0.5f) * angle + rawOffsetX - layer.getDensity() * 14.0f);
        layer.setTranslationX(Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) - layer.getDensity() * 14.0f);
        // Alpha is the Easing.progress result for the scale value between minScale and maxScale,
        // with step 0.02, scaled by 0.9.
        layer.setAlpha(0.9f * Easing.progress(((Number) this.scaleProvider.invoke()).floatValue(), this.minScale, this.maxScale, 0.02f));
        return UnitValue.INSTANCE;
    }
}
