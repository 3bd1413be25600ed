/*
 * Turns a progress value read from a wrapped supplier into a derived animation fraction, using one
 * of four mappings chosen by a kind byte fixed at construction. The source is read again on every
 * invoke, so the result follows it as it changes.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class AnimationProgressSource implements Function0 {
    public final byte kind;
    public final Function0 source;
    public final float offset;
    public final float span;

    public AnimationProgressSource(Function0 function0, float f, float f2, byte b) {
        this.kind = b;
        this.source = function0;
        this.offset = f;
        this.span = f2;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        float span = this.span;
        float offset = this.offset;
        Function0 source = this.source;
        float result;
        switch (kind) {
            case 0: {
                // Kind 0 ramps across the window from offset + 0.5·span to offset + 0.94·span;
                // with offset 0 and span 1 that window is 0.5 to 0.94.
                result = Easing.ramp(((Number) source.invoke()).floatValue(), 0.5f * span + offset, span * 0.94f + offset, 0.02f);
                break;
            }
            case 1: {
                float floatValue = ((Number) source.invoke()).floatValue();
                ColorSpec colorSpec = Easing.defaultSpec;
                // Kind 1 uses the window 0.69·span to 0.88·span past offset, eased with the
                // standard curve.
                result = Easing.easedRamp(floatValue, 0.69f * span + offset, span * 0.88f + offset, Easing2.standard);
                break;
            }
            case 2: {
                float floatValue = ((Number) source.invoke()).floatValue();
                // Here span acts as an end point, not a length: offset maps to 0 and span maps to
                // 1. For offset 0.2, span 0.6 and input 0.4, (0.4−0.2)/(0.6−0.2) gives 0.5, which
                // is then clamped to [0, 1].
                float k = (floatValue - offset) / (span - offset);
                result = ComposeUiUtils.coerceInFloat(k, 0.0f, 1.0f);
                break;
            }
            default: {
                float floatValue = ((Number) source.invoke()).floatValue();
                // Any other kind ends its window at 1.12·span, past span itself.
                result = Easing.ramp(floatValue, 0.69f * span + offset, span * 1.12f + offset, 0.02f);
                break;
            }
        }
        return result;
    }
}
