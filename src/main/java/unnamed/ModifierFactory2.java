package unnamed;

public final class ModifierFactory2 implements PairMapper {
    public static final ModifierFactory2 INSTANCE = new ModifierFactory2();

    /**
     * Appends a ToggleNodeElement with the flag false. createModifier builds a standalone centered
     * one with the flag true.
     */
    @Override
    public final Modifier3 transform(Modifier3 modifier, BiasAlignment alignment) {
        return modifier.then(new ToggleNodeElement(alignment, false));
    }

    public final Modifier3 createModifier() {
        return new ToggleNodeElement(PageFinder.CENTER, true);
    }
}
