package unnamed;

public abstract class SerializerConstants {
    public static final ColorSpec DEFAULT_SPEC;
    public static final ColorSpec ALTERNATE_SPEC;

    static {
        ColorsHolder primaryLambda = new ColorsHolder((byte)7);
        // Created once at class load. The two specs differ only in the holder kind, 7 versus 8.
        DEFAULT_SPEC = new ColorSpec(primaryLambda, (byte)0);

        ColorsHolder alternateLambda = new ColorsHolder((byte)8);
        ALTERNATE_SPEC = new ColorSpec(alternateLambda, (byte)0);
    }
}
