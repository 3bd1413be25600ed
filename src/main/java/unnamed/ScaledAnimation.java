/*
 * Each invoke reads the current value of source and combines it with the fixed scale through jv2
 * helpers, using bounds scaled from scale. Kind chooses the formula. Kinds 0 and 2 compute the
 * same thing, and so do kinds 1 and 3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScaledAnimation implements Function0 {
    public final byte kind;
    public final float scale;
    public final Function0 source;

    public ScaledAnimation(Function0 function0, float f, byte b) {
        this.kind = b;
        this.source = function0;
        this.scale = f;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                float value = ((Number) this.source.invoke()).floatValue();
                float f = this.scale;
                // With scale 2, the bounds passed are 0.24 and 2, with 0.02 as the last argument.
                return jv2.q(value, f * 0.12f, f, 0.02f);
            case 1:
                float value2 = ((Number) this.source.invoke()).floatValue();
                float f2 = this.scale;
                ColorSpec curves = Easing.defaultSpec;
                // With scale 1, the bounds passed are 0.62 and 0.88.
                return jv2.o(value2, 0.62f * f2, f2 * 0.88f, Easing2.DEFAULT);
            case 2:
                float value3 = ((Number) this.source.invoke()).floatValue();
                float f3 = this.scale;
                return jv2.q(value3, 0.12f * f3, f3, 0.02f);
            case 3:
                float value4 = ((Number) this.source.invoke()).floatValue();
                float f4 = this.scale;
                ColorSpec curves2 = Easing.defaultSpec;
                return jv2.o(value4, 0.62f * f4, f4 * 0.88f, Easing2.DEFAULT);
            case 4:
                float value5 = ((Number) this.source.invoke()).floatValue();
                float f5 = this.scale;
                // The upper bound comes from GeneralUtils.mapLinear with the scale as two of its
                // arguments. The jv2 result is then subtracted from 1.
                float end = GeneralUtils.mapLinear(1.0f, f5, 0.875f, f5);
                ColorSpec curves3 = Easing.defaultSpec;
                return 1.0f - jv2.o(value5, f5, end, Easing2.DEFAULT);
            // Covers kind 5 and any other kind value.
            default:
                float value6 = ((Number) this.source.invoke()).floatValue();
                float f6 = this.scale;
                ColorSpec curves4 = Easing.defaultSpec;
                float ff = jv2.o(value6, f6, f6 + 0.04f, Easing2.DEFAULT);
                // Multiplies two factors. source is invoked a second time here, so a source that
                // changes between calls feeds different values into each factor.
                return (1.0f - jv2.o(((Number) this.source.invoke()).floatValue(), 0.94f, 0.98f, Easing2.DEFAULT)) * ff;
        }
    }
}
