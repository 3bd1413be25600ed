package unnamed;

public abstract class ZeroDefaults
{
    /**
     * Shared instance created once, at class load, with 0 as its constructor argument.
     */
    public static final OpenHashMap zero = new OpenHashMap(0);

}
