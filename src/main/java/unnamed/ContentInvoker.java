/*
 * Holds every argument of one UiHelpers.labeledTextBlock call and replays that call when invoked
 * with a Composer, returning UnitValue.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;

/**
 * All fields are final and set once, so each invoke passes the same captured values; different
 * arguments need a new instance.
 */
public final class ContentInvoker implements Function2 {
    public final int changed;
    /**
     * Stored as a short, so only the low 16 bits of the defaults argument survive.
     */
    public final short defaults;
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final ComposableLambdaImpl firstColor;
    public final ComposableLambdaImpl secondColor;
    /**
     * Narrowed from int in the constructor, so only the low 8 bits of the mode argument survive.
     */
    public final byte mode;
    public final FieldOptions options;
    public final FieldActions actions;
    public final Shape dimen;
    public final DurationProvider duration;

    public ContentInvoker(final String text, final Function1 onValueChange, final Modifier modifier, final boolean enabled, final TextStyle textStyle, final ComposableLambdaImpl firstColor, final ComposableLambdaImpl secondColor, final int mode, final FieldOptions options, final FieldActions actions, final Shape dimen, final DurationProvider duration, final int changed, final int defaults) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.mode = (byte)mode;
        this.options = options;
        this.actions = actions;
        this.dimen = dimen;
        this.duration = duration;
        this.changed = changed;
        this.defaults = (short)defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The second argument is only null-checked and its value is unused; both flag words come
        // from the stored values, with the lowest bit of changed forced to 1 before
        // ChangedBits.update.
        final int changedFlags = ChangedBits.update(changed | 0x1);
        final int defaultFlags = ChangedBits.update(defaults);
        final String text = this.text;
        final Function1 onValueChange = this.onValueChange;
        final Modifier modifier = this.modifier;
        final boolean enabled = this.enabled;
        final TextStyle textStyle = this.textStyle;
        final ComposableLambdaImpl firstColor = this.firstColor;
        final ComposableLambdaImpl secondColor = this.secondColor;
        final byte mode = this.mode;
        final FieldOptions options = this.options;
        final FieldActions actions = this.actions;
        final Shape dimen = this.dimen;
        final DurationProvider duration = this.duration;
        // The Composer is passed after the captured arguments and before the two flag words.
        UiHelpers.labeledTextBlock(text, onValueChange, modifier, enabled, textStyle, firstColor, secondColor, mode, options, actions, dimen, duration, composer, changedFlags, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
