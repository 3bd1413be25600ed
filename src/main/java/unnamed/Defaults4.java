package unnamed;

public abstract class Defaults4 {

    /**
     * Built once at class load from ProviderByKind kind 12 wrapped as ColorSpec kind 0.
     */
    public static final ColorSpec DEFAULT;

    static {
        ProviderByKind labelProvider = new ProviderByKind((byte) 12);
        DEFAULT = new ColorSpec(labelProvider, (byte) 0);
    }
}
