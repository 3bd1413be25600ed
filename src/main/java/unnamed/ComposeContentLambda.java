/*
 * Composes one decorated text field from the state held by a ComposeHost and the styling, slot and
 * callback objects captured when the lambda is built. The constructor only stores its eleven
 * arguments. On each invocation the composer is cast from the first argument and the change bits
 * from the second, and shouldExecute decides whether to compose or skip. When it runs, an
 * error-box modifier, a keyboard handler, line limits and the result of slots.decorate are
 * combined and passed to DpSizeUtils.decorate with the host's current text value.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;

public final class ComposeContentLambda implements Function2 {
    public final ComposeHost extractedLayout;
    public final DurationProvider focusColor;
    /**
     * Set from the int constructor argument by a narrowing cast, so only its low eight bits are
     * kept.
     */
    public final byte index;
    public final boolean isEnabled;
    public final Shape outerShape;
    public final ContentSlots outerShapeDp;
    public final FieldStyle offset;
    public final FieldColors originalModifier;
    public final ComposableLambdaImpl position;
    public final ComposableLambdaImpl root;
    public final Modifier size;

    public ComposeContentLambda(ComposeHost composeHost, Modifier modifier3, ComposableLambdaImpl exprRootElement, boolean enabled, ContentSlots layoutNode, FieldColors pointerInputModifierImpl, FieldStyle modifier, DurationProvider activeIntervalClass, ComposableLambdaImpl calcOffset, Shape coordinates, int color) {
        this.extractedLayout = composeHost;
        this.size = modifier3;
        this.position = exprRootElement;
        this.isEnabled = enabled;
        this.outerShapeDp = layoutNode;
        this.originalModifier = pointerInputModifierImpl;
        this.offset = modifier;
        this.focusColor = activeIntervalClass;
        this.root = calcOffset;
        this.outerShape = coordinates;
        // A value outside -128..127 wraps; for example 200 becomes -56 here and reaches
        // DpSizeUtils.decorate as -56.
        this.index = (byte) color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost host = this.extractedLayout;
        // Read once per invocation, so the decoration and the field both receive the same text
        // value.
        TextValue value = host.value;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 is forwarded as the force flag; with the low two bits equal to 2 and forcing off,
        // the composer may skip the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposableLambdaImpl color = this.position;
            // The error box is requested only when the position lambda is present; the same
            // possibly-null lambda is later handed to slots.decorate.
            Modifier errorModifier = ErrorHandlerKt.errorMessageBox(color != null, false, composer);
            // The error modifier is appended after the caller's modifier, so it applies on top of
            // the size the caller set.
            Modifier fieldModifier = this.size.then(errorModifier);
            ContentSlots slots = this.outerShapeDp;
            TextStyle style = (TextStyle) slots.style;
            FieldColors colors = this.originalModifier;
            int action = colors.action;
            // The handler is built from the style object, the colors' action and the host, so
            // keyboard actions can reach the host's state.
            KeyboardHandler handler = AppUtilsKt.rememberTabIcon(this.offset, action, host, composer);
            SlotContent content = (SlotContent) slots.content;
            DurationProvider limits = this.focusColor;
            LineLimits lineLimits = new LineLimits(limits.lineLimit);
            SearchBarComposable mode = SearchBarComposable.DEFAULT;
            boolean z = this.isEnabled;
            DpSizeUtils.decorate(value, fieldModifier, z, host, style, colors, handler, content, lineLimits,
                    slots.decorate(value, z, mode, color, null, null, this.root, null, false, this.outerShape, limits, composer, 384),
                    this.index, '\0', null, composer, 0);
        } else {
            // Leaving the group unexecuted keeps whatever this lambda composed last time.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
