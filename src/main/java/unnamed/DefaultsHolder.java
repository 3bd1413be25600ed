package unnamed;

public abstract class DefaultsHolder {
    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final ColorSpec defaultSpec = new ColorSpec(new DefaultLocalProvider((byte) 4), (byte) 1);
}
