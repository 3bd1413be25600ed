/*
 * Applies the current value of an animatable float to one graphics layer property picked by the
 * mode byte, reading the state on every call, and always returns the unit instance.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class FloatPropertyAction implements Function1 {

    public final byte mode;
    public final AnimatableFloatState valueState;

    public FloatPropertyAction(AnimatableFloatState spring, byte mode) {
        this.mode = mode;
        valueState = spring;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (mode) {
            case 0: {
                GraphicsLayerImpl layer = (GraphicsLayerImpl) receiver;
                float value = ((Number) valueState.state.getValue()).floatValue();
                // Only this mode scales by the layer density, e.g. value 8 at density 2.5 moves
                // the layer 20 pixels.
                layer.setTranslationX(layer.density.getDensity() * value);
                break;
            }
            case 1: {
                GraphicsLayerImpl layer = (GraphicsLayerImpl) receiver;
                layer.setAlpha(((Number) valueState.state.getValue()).floatValue());
                break;
            }
            case 2:
                ((GraphicsLayerImpl) receiver).setRotationY(((Number) valueState.state.getValue()).floatValue());
                break;
            case 3:
                ((GraphicsLayerImpl) receiver).setScaleX(((Number) valueState.state.getValue()).floatValue());
                ((GraphicsLayerImpl) receiver).setScaleY(((Number) valueState.state.getValue()).floatValue());
                break;
            // Any mode outside 0 to 3 behaves like mode 2.
            default:
                ((GraphicsLayerImpl) receiver).setRotationY(((Number) valueState.state.getValue()).floatValue());
                break;
        }
        return UnitValue.INSTANCE;
    }
}
