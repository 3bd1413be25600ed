package unnamed;

public abstract class PaddingModifiersKt {
    public static final LocalProvider defaultLocalValue = new LocalProvider(new ActionDispatcher3((byte) 28), (byte) 0);

    public static final Modifier3 withElement(Modifier3 modifier3) {
        return modifier3.then(new ModifierElement());
    }

    public static final OverscrollController rememberOverscrollController(o14 composer) {
        composer.a0(282942128);
        OverscrollFactory factory = (OverscrollFactory) composer.j(defaultLocalValue);
        // With no factory there is no controller, and null is returned.
        if (factory == null) {
            // Both return paths call composer.p(false), keeping the calls paired with composer.a0.
            composer.p(false);
            return null;
        }
        // A new controller is created only when the factory changed or nothing was remembered yet.
        boolean changed = composer.f(factory);
        Object remembered = composer.N();
        if (changed || remembered == DefaultsHolder3.defaults) {
            // Built from the factory's context, density and glow settings.
            remembered = new OverscrollController(factory.context, factory.density, factory.glowConfig);
            composer.k0(remembered);
        }
        OverscrollController overscrollController = (OverscrollController) remembered;
        composer.p(false);
        return overscrollController;
    }
}
