/*
 * Composable body that sizes a box to a fixed width, pads it by a scaled 2.0 on both axes, centres
 * it and renders the stored text and style flags inside it through SearchBarContent. When the
 * changed bits allow, the whole body is skipped and the composer jumps to the end of its group.
 */
package unnamed;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.BoxKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.holders.AppHelpers;

public final class ContentBlock implements Function2 {
    public final boolean bold;
    public final boolean italic;
    public final long letterSpacing;
    public final float width;
    public final String text;
    public final float fontSize;

    public ContentBlock(float width, String text, boolean bold, boolean italic, long letterSpacing, float fontSize) {
        this.width = width;
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.letterSpacing = letterSpacing;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedValue = ((Integer) obj2).intValue();
        // Bit 0 of the changed mask is passed on as the second argument to shouldExecute. A
        // low-two-bit value of exactly 2 is the only case that lets the body be skipped: 2 gives
        // shouldRender false, while 0, 1 and 3 give true.
        int index = 1 & changedValue;
        boolean shouldRender = (changedValue & 3) != 2;
        if (composer.shouldExecute(shouldRender, index)) {
            GlanceModifier baseModifier = SizeModifiers.width(GlanceModifier.Companion, this.width);
            Function2 contentLambda = new SearchBarContent(this.text, this.bold, this.italic, this.letterSpacing, this.fontSize);
            // Both padding arguments receive the same value, scaleDimension(2.0f), so the two axes
            // are always padded equally.
            GlanceModifier modifierWithPadding = AppHelpers.padSymmetric(
                baseModifier,
                DimensionsKt.scaleDimension(2.0f, composer),
                DimensionsKt.scaleDimension(2.0f, composer)
            );
            // The integer key has to stay the same across recompositions so that the remembered
            // lambda wrapping contentLambda is found again.
            ComposableLambdaImpl cachedLambda = RememberedLambdas.rememberCachedLambda(
                -486224828,
                true,
                contentLambda,
                composer
            );
            BoxKt.Box(modifierWithPadding, Alignment.Companion.getCenter(), (Function2) cachedLambda, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
