package unnamed;

/**
 * Draws a text field: the field modifier, keyboard handler and slot decoration are combined into
 * one decorate call.
 */
public final class ComposeContentLambda implements Function2 {
    public final ComposeHost extractedLayout;
    public final DurationProvider focusColor;
    public final byte index;
    public final boolean isEnabled;
    public final Dimen outerShape;
    public final ContentSlots outerShapeDp;
    public final FieldStyle offset;
    public final FieldColors originalModifier;
    public final ColorSpec2 position;
    public final ColorSpec2 root;
    public final Modifier3 size;

    public ComposeContentLambda(ComposeHost composeHost, Modifier3 modifier3, ColorSpec2 exprRootElement, boolean enabled, ContentSlots layoutNode, FieldColors pointerInputModifierImpl, FieldStyle modifier, DurationProvider activeIntervalClass, ColorSpec2 calcOffset, Dimen coordinates, int color) {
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
        // The int is narrowed to a byte, so 300 is stored as 44.
        this.index = (byte) color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost host = this.extractedLayout;
        TextValue value = host.value;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body is skipped only when the low two bits equal 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ColorSpec2 color = this.position;
            // The error box is applied only when a colour spec is present.
            Modifier3 errorModifier = ErrorHandlerKt.errorMessageBox(color != null, false, composer);
            Modifier3 fieldModifier = this.size.then(errorModifier);
            ContentSlots slots = this.outerShapeDp;
            TextStyle3 style = (TextStyle3) slots.style;
            FieldColors colors = this.originalModifier;
            int action = colors.action;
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
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
