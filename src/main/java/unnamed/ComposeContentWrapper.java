/*
 * Captures the arguments of one composable call so the Compose runtime can run it again. invoke
 * receives the Composer and an Integer, replays ColorMath.renderComposable with the stored
 * modifier, colors, style objects, width, height, content and default flags, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final Modifier modifier;
    public final iq colors;
    public final ScrollBehavior typography;
    public final uv textStyle;
    public final int width;
    public final int height;
    public final Background content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeContentWrapper(Modifier modifier, iq colors, ScrollBehavior typography, uv textStyle, int width, int height, Background content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.textStyle = textStyle;
        this.width = width;
        this.height = height;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the captured change mask, and ComposeKeys.spreadBits turns the
        // result into the mask passed on. The Integer argument is only null-checked by getClass.
        int changedFlags = this.changedFlags | 1;
        Modifier modifier = this.modifier;
        ColorMath.renderComposable(modifier, this.colors, this.typography, this.textStyle, this.width, this.height, this.content, composeScope, ComposeKeys.spreadBits(changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
