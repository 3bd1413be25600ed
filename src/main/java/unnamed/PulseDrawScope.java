/*
 * Draws on a j53 scope in one of several styles chosen by kind, taking colors from a ColorScheme2
 * and a fresh progress float from the Function0 on each call. Kinds 0, 1 and 4 fill the scope with
 * InlineColor.b of progress times 0.16, 0.2 or 0.16 and the primary color. Kind 2 draws a progress
 * bar. Kind 3 and any unlisted kind draw through StrokeDrawing.n with AppUtilsKt.O of progress,
 * outline and primary.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PulseDrawScope implements Function1 {
    public final Function0 progress;
    public final byte kind;
    public final ColorScheme2 animation;


    /**
     * The two-argument constructor fixes kind at 2, the bar drawing.
     */
    public PulseDrawScope(Function0 progress, ColorScheme2 animation) {
        this.kind = (byte) 2;
        this.progress = progress;
        this.animation = animation;
    }

    /**
     * kind is stored as given; values outside 0 to 4 take the default branch of invoke.
     */
    public PulseDrawScope(ColorScheme2 animation, Function0 progress, byte kind) {
        this.kind = kind;
        this.animation = animation;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        byte currentKind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Function0 progressSource = this.progress;
        ColorScheme2 colors = this.animation;

        switch (currentKind) {
            case 0:
                j53 drawScope = (j53) scopeObject;
                drawScope.getClass();
                long baseColor = colors.primary;
                long tinted = InlineColor.b(((Number) progressSource.invoke()).floatValue() * 0.16f, baseColor);
                j53.r0(drawScope, tinted, 0L, 0L, 0.0f, 126);
                return unitValue;

            case 2:
                j53 drawScope2 = (j53) scopeObject;
                drawScope2.getClass();
                // Progress is read once here; at 1 or more the bar is replaced by a single line.
                float fraction = ((Number) progressSource.invoke()).floatValue();
                if (fraction < 1.0f) {
                    // Draw the track, then the filled part scaled by the progress fraction
                    j53.r0(drawScope2, colors.surfaceContainerHighest, 0L, 0L, 0.0f, 126);
                    long fillColor = colors.primary;
                    // Example: fraction 0.3 on a high-half value of 200 gives a filled width of 60
                    // with the full low-half height, packed as width in the high bits and height
                    // in the low bits.
                    float filledWidth = Float.intBitsToFloat((int) (drawScope2.h() >> 32)) * fraction;
                    float fullHeight = Float.intBitsToFloat((int) (drawScope2.h() & 4294967295L));
                    j53.r0(drawScope2, fillColor, 0L, ((long) Float.floatToRawIntBits(filledWidth) << 32) | (Float.floatToRawIntBits(fullHeight) & 4294967295L), 0.0f, 122);
                    return unitValue;
                }

                // At full progress only a line in outlineVariant is drawn, full width and o0(1.0f)
                // tall, with offset 0L placing it at the origin.
                long lineColor = colors.outlineVariant;
                float fullWidth = Float.intBitsToFloat((int) (drawScope2.h() >> 32));
                float lineHeight = drawScope2.o0(1.0f);
                j53.r0(drawScope2, lineColor, 0L, ((long) Float.floatToRawIntBits(fullWidth) << 32) | (Float.floatToRawIntBits(lineHeight) & 4294967295L), 0.0f, 122);
                return unitValue;

            case 3:
                j53 drawScope3 = (j53) scopeObject;
                drawScope3.getClass();
                long startColor = colors.outline;
                long endColor = colors.primary;
                float progressValue = ((Number) progressSource.invoke()).floatValue();
                // Progress is invoked twice, once for the color and once for the width; the value
                // passed to o0 is progress times 0.5 plus 1, e.g. 1.5 at progress 1.
                StrokeDrawing.n(drawScope3, AppUtilsKt.O(progressValue, startColor, endColor), drawScope3.o0((((Number) progressSource.invoke()).floatValue() * 0.5f) + 1.0f + 0.0f));
                return unitValue;

            case 1:
                j53 drawScope4 = (j53) scopeObject;
                drawScope4.getClass();
                long baseColor2 = colors.primary;
                long tinted2 = InlineColor.b(((Number) progressSource.invoke()).floatValue() * 0.2f, baseColor2);
                j53.r0(drawScope4, tinted2, 0L, 0L, 0.0f, 126);
                return unitValue;

            case 4:
                j53 drawScope6 = (j53) scopeObject;
                drawScope6.getClass();
                long baseColor3 = colors.primary;
                long tinted3 = InlineColor.b(((Number) progressSource.invoke()).floatValue() * 0.16f, baseColor3);
                j53.r0(drawScope6, tinted3, 0L, 0L, 0.0f, 126);
                return unitValue;

            // Reached for any kind not in 0 to 4, and draws exactly as kind 3 does.
            default:
                j53 drawScope5 = (j53) scopeObject;
                drawScope5.getClass();
                long startColor2 = colors.outline;
                long endColor2 = colors.primary;
                float progressValue2 = ((Number) progressSource.invoke()).floatValue();
                StrokeDrawing.n(drawScope5, AppUtilsKt.O(progressValue2, startColor2, endColor2), drawScope5.o0((((Number) progressSource.invoke()).floatValue() * 0.5f) + 1.0f + 0.0f));
                return unitValue;


        }
    }
}
