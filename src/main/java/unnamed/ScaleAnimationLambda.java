/*
 * Sets a graphics layer's Z rotation from two fraction suppliers. Both suppliers are read on every
 * run, so the layer follows their current values. Both kinds compute the same result.
 */
package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScaleAnimationLambda implements Function1 {
    public final byte kind;
    public final Function0 startFraction;
    public final float startScale;
    public final DialLayout dimens;
    public final Function0 endFraction;

    public ScaleAnimationLambda(Function0 function0, float f, DialLayout dialLayout, Function0 function02, byte kind) {
        this.kind = kind;
        this.startFraction = function0;
        this.startScale = f;
        this.dimens = dialLayout;
        this.endFraction = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayerImpl = (GraphicsLayerScope) obj;
        graphicsLayerImpl.getClass();
        switch (this.kind) {
            case 0: {
                // Eases startFraction over the range from startScale minus angleStep to
                // startScale, using Easing2.
                float interpolate = Easing.interpolate(((Number) this.startFraction.invoke()).floatValue(), this.startScale - this.dimens.angleStep, this.startScale, Easing2.INSTANCE);
                // Scales the eased value by endFraction. An endFraction of 0 gives factor 1, and
                // 0.5 with an eased value of 1 gives 0.5.
                float factor = 1.0f - (((Number) this.endFraction.invoke()).floatValue() * interpolate);
                // The base angle is the float held in the upper 32 bits of the packed layer size,
                // multiplied by factor.
                graphicsLayerImpl.setRotationZ(Float.intBitsToFloat((int) (LayerSizes.packedSize(graphicsLayerImpl) >> 32)) * factor);
                return UnitValue.INSTANCE;
            }
            default: {
                float interpolate2 = Easing.interpolate(((Number) this.startFraction.invoke()).floatValue(), this.startScale - this.dimens.angleStep, this.startScale, Easing2.INSTANCE);
                float factor2 = 1.0f - (((Number) this.endFraction.invoke()).floatValue() * interpolate2);
                graphicsLayerImpl.setRotationZ(Float.intBitsToFloat((int) (LayerSizes.packedSize(graphicsLayerImpl) >> 32)) * factor2);
                return UnitValue.INSTANCE;
            }
        }
    }
}
