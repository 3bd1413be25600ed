package unnamed;
import androidx.compose.ui.graphics.Shape;

/**
 * Sets the layer's horizontal translation from the held fraction, raises it when the fraction
 * is positive or elevation is forced, and clips it to the given shape.
 */
public final class ScaledOffsetModifier implements OneArgFunction {
	public final FractionState state;
	public final boolean alwaysElevated;
	public final float offset;
	public final float elevation;
	public final Shape shape;

	public ScaledOffsetModifier(FractionState state, boolean alwaysElevated, float offset, float elevation, Shape shape) {
		this.state = state;
		this.alwaysElevated = alwaysElevated;
		this.offset = offset;
		this.elevation = elevation;
		this.shape = shape;
	}

	@Override
	public final Object invoke(Object obj) {
		LayerScope layer = (LayerScope) obj;
		FractionState state = this.state;
		// A fraction above zero raises the layer even when elevation is not forced.
		boolean elevated = (((Number) state.fraction.getValue()).floatValue() > 0.0f) || this.alwaysElevated;
		float fltValue = ((Number) state.fraction.getValue()).floatValue();
		float dp = layer.toPx(this.offset);
		long j = layer.size;
		// The low 32 bits of the packed size hold a float's raw bits. For example, 100 px × 0.5 −
		// 40 gives a translation of 10.
		layer.setTranslationX((dp * fltValue) - Float.intBitsToFloat((int) (j & 4294967295L)));
		// Elevation is scaled by density, and it is zero when the layer is not raised.
		layer.setShadowElevation(elevated ? layer.density.getDensity() * this.elevation : 0.0f);
		layer.setShape(this.shape);
		layer.setClip(true);
		return UnitValue.INSTANCE;
	}
}
