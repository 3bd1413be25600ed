package unnamed;

/**
 * Holds every parameter of one settings row. The modifier goes on the outer surface and all the
 * other fields go to the inner content lambda.
 */
public final class SettingsItemContent implements zz3 {
    public final ColorSpec2 leadingIcon;
    public final String label;
    public final Modifier3 modifier;
    public final ColorSpec2 trailingIcon;
    public final String subtitle;
    public final String title;
    public final boolean enabled;
    public final jz3 onClick;
    public final jz3 onLongClick;
    public final boolean selected;
    public final IconTint2 shape;
    public final String hint;

    public SettingsItemContent(Modifier3 modifier, String title, String subtitle, ColorSpec2 leadingIcon, String label, String hint, ColorSpec2 trailingIcon, jz3 onClick, boolean enabled, IconTint2 shape, jz3 onLongClick, boolean selected) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.label = label;
        this.hint = hint;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.onLongClick = onLongClick;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        o14 composer = (o14) composerObject;
        Integer changed = (Integer) changedObject;
        // The second argument is false only when changed & 3 equals 2. When Q rejects, T() runs in
        // the else branch and nothing is drawn.
        if (composer.Q(changed.intValue() & 1, (changed.intValue() & 3) != 2)) {
            Dimen shape = ((ThemeValues) composer.j(LocalStyles.a)).shapes.e;
            long outlineVariant = TextStyleFactory.e(37, composer);
            long defaultValue = 0L;
            ShapeValue surfaceShape = LiveActivitySetting.g0;
            // The modifier gets surface shape g0 here, so it is not applied again inside the row
            // content.
            bh9.a(LiveActivitySetting.M(this.modifier, surfaceShape), shape, outlineVariant, defaultValue, 0.0f, 0.0f, null, ComposeHelpers.J(1093314254, true, new SettingsItemContentLambda(this.title, this.subtitle, this.leadingIcon, this.label, this.hint, this.trailingIcon, this.onClick, this.enabled, this.shape, this.onLongClick, this.selected), composer), composer, 12582912, 104);
        } else {
            composer.T();
        }
        return UnitValue.INSTANCE;
    }
}
