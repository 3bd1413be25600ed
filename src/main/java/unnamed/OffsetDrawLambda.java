/*
 * Three-argument composable lambda that draws a circular symbol sized by the captured dp value and
 * tinted with the text style's colour. Kind 0 uses corner radius 1.5 and the top icon; any other
 * kind uses 2.5 and the bottom icon.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class OffsetDrawLambda implements Function3 {
    public final int kind;
    public final float size;
    public final TextStyle textStyle;

    public OffsetDrawLambda(float f, TextStyle textStyle, int i) {
        this.kind = i;
        this.size = f;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TextStyle textStyle = this.textStyle;
        float f = this.size;
        Composer composeScope = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Keeps bits 0x1 and 0x10 of the changed mask; a result of exactly 16 marks the call as
        // skippable, and the composer then jumps to the group end.
        int i1 = intValue & 0x11;
        switch (kind) {
            case 0:
                if (composeScope.shouldExecute(i1 != 16, intValue & 1)) {
                    // The modifier chain starts from the size, then adds the circle clip, the
                    // colour and the corner radius before being passed to drawSymbol.
                    ShapedModifier shaped = AppHelpers.clipCircle(AppHelpers.dpToModifier(f));
                    long color = textStyle.color;
                    IconKit.drawSymbol(CourseViewUtils.applyCornerRadius(PaintUtils.applyColor(shaped, ColorValues.provider(color)), 1.5f), null, PaintUtils.ICON_TOP, composeScope, 384, 2);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return unit;
            default:
                if (composeScope.shouldExecute(i1 != 16, intValue & 1)) {
                    ShapedModifier shaped2 = AppHelpers.clipCircle(AppHelpers.dpToModifier(f));
                    long color2 = textStyle.color;
                    IconKit.drawSymbol(CourseViewUtils.applyCornerRadius(PaintUtils.applyColor(shaped2, ColorValues.provider(color2)), 2.5f), null, PaintUtils.ICON_BOTTOM, composeScope, 384, 2);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return unit;
        }
    }
}
