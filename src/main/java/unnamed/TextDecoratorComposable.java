/*
 * Function2 body that calls the progress indicator composable in the widget utilities with
 * thirteen values captured at construction and the current composer. Each value is forwarded
 * unchanged, and the call always returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class TextDecoratorComposable implements Function2 {
    public final boolean enabled;
    public final long maxSize;
    public final long minSize;
    public final Modifier modifier;
    public final ComposableLambdaImpl decoration;
    public final float spacing;
    public final float width;
    public final SidebarState state;
    public final boolean readOnly;
    public final Function2 content;
    public final Shape scrollState;
    public final Function0 provider;
    public final ComposableLambdaImpl background;

    /**
     * The constructor's parameter order differs from the order the fields are declared in. invoke
     * forwards the values in constructor order, not field order.
     */
    public TextDecoratorComposable(
        Modifier modifier,
        SidebarState state,
        Function0 provider,
        float width,
        boolean enabled,
        boolean readOnly,
        ComposableLambdaImpl background,
        Function2 content,
        Shape scrollState,
        long minSize,
        long maxSize,
        float spacing,
        ComposableLambdaImpl decoration,
        int actionCode
    ) {
        this.modifier = modifier;
        this.state = state;
        this.provider = provider;
        this.width = width;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.background = background;
        this.content = content;
        this.scrollState = scrollState;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.spacing = spacing;
        this.decoration = decoration;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // The forwarded mask is derived from the constant 1, not from the caller's changed value.
        int changedMask = ChangedBits.updateChanged(1);
        MoodleWidgetUtils.MoodleProgressIndicator(
            this.modifier,
            this.state,
            this.provider,
            this.width,
            this.enabled,
            this.readOnly,
            this.background,
            this.content,
            this.scrollState,
            this.minSize,
            this.maxSize,
            this.spacing,
            this.decoration,
            composer,
            changedMask
        );
        return UnitValue.INSTANCE;
    }
}
