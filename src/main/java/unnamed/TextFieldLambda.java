/*
 * Restartable composable lambda that captures every argument of a decoration-box call and, when
 * invoked with a Composer, repeats ChangedBits.decorationBox with exactly those values. Both
 * stored change masks pass through ChangedBits.update first, the first one with bit 0 set. It
 * returns Unit, so it fits a Function2 slot that takes a Composer and an Integer.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TextFieldLambda implements Function2 {
    public final CharSequence text;
    public final ComposableLambdaImpl letterSpacing;
    public final ComposableLambdaImpl textDecoration;
    public final ComposableLambdaImpl fontSize;
    public final ComposableLambdaImpl fontStyle;
    public final boolean singleLine;
    public final TextAlignment textAlign;
    public final Function2 content;
    public final SpacingValue lineHeight;
    public final SpacingValue startPadding;
    public final SpacingValue endPadding;
    public final Function1 onTextLayout;
    public final ComposableLambdaImpl fontWeight;
    public final ComposableLambdaImpl shadow;
    public final ComposableLambdaImpl color;
    public final PaddingValuesImpl modifier;
    public final ComposableLambdaImpl fontFamily;
    /**
     * Both masks are fixed at capture time and reused unchanged on every invoke.
     */
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Arguments map one to one onto fields. The parameter list puts fontFamily before fontStyle,
     * and invoke passes them back in that same order, so any reordering must change both places
     * together.
     */
    public TextFieldLambda(Function2 content, CharSequence text,
                           ComposableLambdaImpl color, ComposableLambdaImpl fontSize,
                           ComposableLambdaImpl fontWeight, ComposableLambdaImpl fontFamily,
                           ComposableLambdaImpl fontStyle, ComposableLambdaImpl letterSpacing,
                           boolean singleLine, TextAlignment textAlign,
                           SpacingValue lineHeight, SpacingValue startPadding,
                           SpacingValue endPadding, Function1 onTextLayout,
                           ComposableLambdaImpl shadow, ComposableLambdaImpl textDecoration,
                           PaddingValuesImpl modifier,
                           int changedFlags, int changedFlags1) {
        this.content = content;
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.singleLine = singleLine;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onTextLayout = onTextLayout;
        this.shadow = shadow;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        Composer composer = (Composer) c;
        ((Integer) i).getClass();
        // Only the first mask gets bit 0 set before update; the second is updated as it is.
        int flags = ChangedBits.update(this.changedFlags | 1);
        int flags1 = ChangedBits.update(this.changedFlags1);
        ChangedBits.decorationBox(content, text, color, fontSize, fontWeight, fontFamily, fontStyle, letterSpacing,
                singleLine, textAlign, lineHeight, startPadding, endPadding, onTextLayout, shadow, textDecoration,
                modifier, composer, flags, flags1);
        return UnitValue.INSTANCE;
    }
}
