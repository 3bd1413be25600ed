/*
 * Captures the arguments of one em3.r call and replays them each time it is invoked with a
 * Composer, returning Unit. The single-line setting arrives as an int, is kept as a boolean and
 * goes back to em3.r as 1 or 0. This lets the same text-field-like content be composed again on
 * later passes with identical inputs.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {
    public final String title;
    public final Function1 onAction;
    public final Modifier modifier;
    public final boolean enabled;
    public final ht9 shape;
    public final ComposableLambdaImpl primaryColor;
    public final ComposableLambdaImpl secondaryColor;
    public final ComposableLambdaImpl tertiaryColor;
    public final tg3 textStyle;
    public final ky4 icon;
    public final iy4 labelStyle;
    public final boolean selected;
    public final int maxLines;
    public final boolean singleLine;
    public final Shape contentPadding;
    public final tn9 interactionSource;

    public ScreenContentFunction(
            String title,
            Function1 onAction,
            Modifier modifier,
            boolean enabled,
            ht9 shape,
            ComposableLambdaImpl primaryColor,
            ComposableLambdaImpl secondaryColor,
            ComposableLambdaImpl tertiaryColor,
            tg3 textStyle,
            ky4 icon,
            iy4 labelStyle,
            boolean selected,
            int maxLines,
            int singleLine,
            Shape contentPadding,
            tn9 interactionSource,
            int divergenceBalance
    ) {
        this.title = title;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.textStyle = textStyle;
        this.icon = icon;
        this.labelStyle = labelStyle;
        this.selected = selected;
        this.maxLines = maxLines;
        // Any nonzero value counts as true, so 1 and 2 are both stored as true and both come back
        // as 1 at the call; only 0 gives false.
        this.singleLine = singleLine != 0;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object p10, Object p11) {
        // A first argument that is not a Composer fails this cast with ClassCastException, and the
        // second must be a Number.
        Composer composer = (Composer) p10;
        ((Number) p11).intValue();
        // The int argument is ignored, and the flags passed to em3.r are always RecomposeScopeImplKt.updateChangedFlags(918552577).
        int version = RecomposeScopeImplKt.updateChangedFlags(918552577);
        // The arguments follow the constructor's order, so adding a parameter means storing it and
        // placing it at the matching position here.
        em3.r(title, onAction, modifier, enabled, shape, primaryColor, secondaryColor, tertiaryColor, textStyle, icon, labelStyle, selected, maxLines, singleLine ? 1 : 0, contentPadding, interactionSource, composer, version);
        return Unit.INSTANCE;
    }
}
