package unnamed;

public abstract class DefaultColorSpec {
    public static final ColorSpec spec = new ColorSpec(new DefaultValueProvider((byte) 12), (byte) 0);
}
