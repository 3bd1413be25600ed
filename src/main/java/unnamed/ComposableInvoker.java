package unnamed;

public final class ComposableInvoker implements Function2 {
    public final DropdownState stateHolder;
    public final boolean enabled;
    public final Function0 content;
    public final Modifier3 modifier;
    public final SliderState state;
    public final boolean checked;
    public final ColorToken color;
    public final long timeoutMs;
    public final float elevation;
    public final ColorSpec2 shape;
    public final int flags;

    public ComposableInvoker(
            DropdownState stateHolder,
            boolean enabled,
            Function0 content,
            Modifier3 modifier,
            SliderState state,
            boolean checked,
            ColorToken color,
            long timeoutMs,
            float elevation,
            ColorSpec2 shape,
            int flags
    ) {
        this.stateHolder = stateHolder;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.checked = checked;
        this.color = color;
        this.timeoutMs = timeoutMs;
        this.elevation = elevation;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();

        ComposeHelpers3.ExposedDropdownContent(
                stateHolder,
                enabled,
                content,
                modifier,
                state,
                checked,
                color,
                timeoutMs,
                elevation,
                shape,
                (Composer) obj,
                ChangedBits.updateChangedFlags(flags | 1)
        );

        return UnitValue.INSTANCE;
    }
}
