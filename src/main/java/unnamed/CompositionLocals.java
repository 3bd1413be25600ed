package unnamed;

public abstract class CompositionLocals {
    public static final CompositionLocalKey localFocus;
    public final static CompositionLocalKey localHaptic;
    public final static CompositionLocalKey localClipboard;
    public final static CompositionLocalKey localScroll;
    public final static CompositionLocalKey localTextInput;
    public final static CompositionLocalKey localUriHandler;

    static {
        // Each key is created once during class initialization and is final. Lookups must use
        // these same instances.
        DefaultValueFactory defaultFocus = new DefaultValueFactory((byte) 14);
        localFocus = new CompositionLocalKey(defaultFocus, (byte) 0);
        DefaultValueProvider defaultHaptic = new DefaultValueProvider((byte) 15);
        localHaptic = new CompositionLocalKey(defaultHaptic, (byte) 1);
        DefaultValueFactory defaultClipboardManager = new DefaultValueFactory((byte) 15);
        localClipboard = new CompositionLocalKey(defaultClipboardManager, (byte) 0);
        DefaultValueProvider defaultScroll = new DefaultValueProvider((byte) 16);
        localScroll = new CompositionLocalKey(defaultScroll, (byte) 1);
        DefaultValueProvider defaultTextInput = new DefaultValueProvider((byte) 17);
        localTextInput = new CompositionLocalKey(defaultTextInput, (byte) 1);
        DefaultValueProvider defaultUriHandler = new DefaultValueProvider((byte) 18);
        localUriHandler = new CompositionLocalKey(defaultUriHandler, (byte) 1);
        DefaultValueProvider defaultWindowInfo = new DefaultValueProvider((byte) 19);
        // This key is created but not stored, so it cannot be reached through this class.
        new CompositionLocalKey(defaultWindowInfo, (byte) 1);
    }

    /**
     * Always throws IllegalStateException. For example, name "X" gives "CompositionLocal X not
     * present".
     */
    public static final void throwNotPresent(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
