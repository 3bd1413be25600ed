/*
 * Replays one call to delegate.render with the ten captured arguments each time it is invoked with
 * a composer, so the same render can run again later.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentPainter implements Function2 {
    public final ContentSource delegate;
    public final ContentState state;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final ContentStyle style;
    public final Function2 content;
    public final ActionFunction action;
    public final float iconPadding;
    public final float contentPadding;
    public final int changed;

    public ContentPainter(ContentSource contentSource, ContentState contentState, Modifier2 modifier2, boolean z, ContentStyle contentStyle, Function2 suspendFunction2, ActionFunction actionFunction, float f, float f2, int i) {
        this.delegate = contentSource;
        this.state = contentState;
        this.modifier = modifier2;
        this.enabled = z;
        this.style = contentStyle;
        this.content = suspendFunction2;
        this.action = actionFunction;
        this.iconPadding = f;
        this.contentPadding = f2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only null-checked, then ignored. Bit 0 is forced on in the
        // captured changed mask before updateChangedFlags derives the flags passed to render.
        int flags = ComposableLambdaKt.updateChangedFlags(this.changed | 1);
        this.delegate.render(this.state, this.modifier, this.enabled, this.style, this.content, this.action, this.iconPadding, this.contentPadding, composer, flags);
        // Unit is returned because Function2 must yield a value.
        return Unit.INSTANCE;
    }
}
