package unnamed;

/**
 * Holds one shared default built at class initialization.
 */
public abstract class DefaultsHolder2
{
    public static final ColorSpec defaultConfig;

    static {
        // Built once when the class loads and shared by every reader.
        defaultConfig = new ColorSpec(new LazyGridInMainAxisScrollContent((byte)10), (byte)1);
    }
}
