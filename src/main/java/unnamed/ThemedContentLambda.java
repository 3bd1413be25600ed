package unnamed;

/**
 * Two content bodies share this class. Kind 0 shows the ColorPalette2 content, and any other kind
 * shows FilterOptions.
 */
public final class ThemedContentLambda implements zz3 {
    public final byte kind;
    public final boolean enabled;
    public final MutableState3 valueProvider;

    public ThemedContentLambda(boolean enabled, MutableState3 mutableState, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        valueProvider = mutableState;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean defaultFlag = false;
        MutableState3 mutableState = valueProvider;
        switch (kind) {
            case 0:
                o14 composer = (o14) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                // The condition is true whenever the low two bits of flags are not 2. Otherwise
                // composer.T() runs and nothing is shown.
                if (composer.Q(flags & 1, (flags & 3) != 2 ? true : defaultFlag)) {
                    ColorPalette2.show(CollectionUtils.listOf(ServerKind.BACKEND), enabled, null, ((BulletinState) mutableState.getValue()).timestamp, composer, 6);
                } else {
                    composer.T();
                }
                return unitValue;
            default:
                o14 optionComposer = (o14) composerObject;
                int optionFlags = ((Integer) flagsObject).intValue();
                if (optionComposer.Q(optionFlags & 1, (optionFlags & 3) != 2 ? true : defaultFlag)) {
                    e37 roundedShape = ThemeColors.roundedShape;
                    ColorSpec colorSpec = LocalStyles.styles;
                    ThemeColorSet colors = ThemeColors.colors(((ThemeValues) optionComposer.j(colorSpec)).colorScheme.primary, ((ThemeValues) optionComposer.j(colorSpec)).colorScheme.secondary, ((ThemeValues) optionComposer.j(colorSpec)).colorScheme.tertiary, ((ThemeValues) optionComposer.j(colorSpec)).colorScheme.tertiary, optionComposer, 2430);
                    // The callback is rebuilt only when mutableState or enabled changed or nothing
                    // is stored yet. Otherwise the stored instance is reused, so FilterOptions
                    // keeps getting the same object.
                    boolean changed = optionComposer.f(mutableState) | optionComposer.g(enabled);
                    Object remembered = optionComposer.N();
                    if (changed || remembered == DefaultsHolder3.defaults) {
                        remembered = new ThemedCallback(enabled, mutableState, (byte) 1);
                        optionComposer.k0(remembered);
                    }
                    FilterOptions.showOptions(enabled, (jz3) remembered, ColorPalette2.titleText, null, false, ColorPalette2.actionText, null, null, colors, null, null, null, null, optionComposer, 196992, 16088);
                } else {
                    optionComposer.T();
                }
                return unitValue;
        }
    }
}
