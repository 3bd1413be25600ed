package unnamed;

/**
 * Both kinds render ThemedSurface with the stored modifier. kind only selects a branch; the output
 * is the same for every value.
 */
public final class ModifierContent implements b04 {
    public final byte kind;
    public final r26 modifier;

    public ModifierContent(r26 modifier, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        r9a unitValue = r9a.a;
        r26 modifier = this.modifier;
        // The receiver is only null-checked through getClass; its value is not used.
        r26 receiver = (r26) obj;
        o14 composer = (o14) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (kind) {
            case 0:
                receiver.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    ColorStyles.ThemedSurface(modifier, composer, 0);
                } else {
                    composer.T();
                }
                return unitValue;
            default:
                receiver.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    ColorStyles.ThemedSurface(modifier, composer, 0);
                } else {
                    composer.T();
                }
                return unitValue;
        }
    }
}
