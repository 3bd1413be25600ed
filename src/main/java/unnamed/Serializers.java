package unnamed;

public abstract class Serializers {
    public static final ColorSpec DEFAULT;
    public static final ColorSpec FIXED_16;

    static {
        // Two shared specs that differ only in their supplier.
        FIXED_16 = new ColorSpec(new ConstantSupplier((byte) 16), (byte) 0);
        DEFAULT = new ColorSpec(Dispatchers.INSTANCE, (byte) 0);
    }
}
