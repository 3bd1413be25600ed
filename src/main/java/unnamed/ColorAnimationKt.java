/*
 * Animates a packed color value by remembering a color-to-vector converter pair for its color
 * space and passing it to AnimateAsState.animateValue with a label and remapped flags.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public abstract class ColorAnimationKt
{
    static {
        AnimationSpecs.createSpring(0.0f, 0.0f, null, 7);
    }
    
    public static final ValueState animateColor(final long targetValue, final FloatSpecFactory floatSpecFactory, final Composer composer, final int flags) {
        final boolean changed = composer.changed(InlineColor.colorSpaceOf(targetValue));
        Object remembered = composer.rememberedValue();
        // The pair is rebuilt only when the target's color space changes or nothing is remembered
        // yet; a new color in the same space reuses it.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            final ColorSpace2 colorSpace = InlineColor.colorSpaceOf(targetValue);
            final ColorToVectorFunction toVector = ColorToVectorFunction.INSTANCE;
            final TaggedDispatchLambda fromVector = new TaggedDispatchLambda(colorSpace, (byte)4);
            final LzPair pair = new LzPair(toVector, fromVector);
            composer.updateRememberedValue(pair);
            remembered = pair;
        }
        // Flag bits are regrouped: 0xE stays, 0x70 moves to 0x380, 0x380 to 0xE000 and 0x1C00 to
        // 0x70000; e.g. flags 0x12 gives 0x2 | 0x80 = 0x82.
        return AnimateAsState.animateValue(new InlineColor(targetValue), (LzPair)remembered, floatSpecFactory, null, "ColorAnimation", composer, (flags << 3 & 0x380) | (0xE & flags) | (0xE000 & flags << 6) | (flags << 6 & 0x70000), 8);
    }
}
