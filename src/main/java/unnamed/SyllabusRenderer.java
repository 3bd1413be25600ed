/*
 * Restart function for a composable. It stores every argument that SyllabusComposables.render
 * received and, when invoked with a Composer, calls render again with the same values. All
 * captured state is final, so each re-run repeats the original arguments; only the composer and
 * the recomputed change flags differ.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class SyllabusRenderer implements Function2 {
    public final FieldState value;
    public final boolean enabled;
    public final Action action;
    public final PathShape shape;
    public final Modifier modifier;
    public final boolean selected;
    public final TextStyle style;
    public final ColorSet colors;
    public final PaddingValues padding;
    public final Function2 content;
    public final Background background;
    public final int changed;
    public final int defaults;

    public SyllabusRenderer(FieldState value, boolean enabled, Action action, PathShape shape, Modifier modifier, boolean selected, TextStyle style, ColorSet colors, PaddingValues padding, Function2 content, Background background, int changed, int defaults) {
        this.value = value;
        this.enabled = enabled;
        this.action = action;
        this.shape = shape;
        this.modifier = modifier;
        this.selected = selected;
        this.style = style;
        this.colors = colors;
        this.padding = padding;
        this.content = content;
        this.background = background;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Re-runs the composable with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer comes from the first argument. The second argument is only cast to Integer,
        // and its value is not used.
        Composer composeScope = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changed is set before updateChangedFlags rewrites the flags. defaults is passed through
        // untouched.
        int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SyllabusComposables.render(this.value, this.enabled, this.action, this.shape, this.modifier, this.selected, this.style, this.colors, this.padding, this.content, this.background, composeScope, iSpreadBits, this.defaults);
        return Unit.INSTANCE;
    }
}
