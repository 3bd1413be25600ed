package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class CompositionLocals {
    public static final ProvidableCompositionLocal localFocus;
    public final static ProvidableCompositionLocal localHaptic;
    public final static ProvidableCompositionLocal localClipboard;
    public final static ProvidableCompositionLocal localScroll;
    public final static ProvidableCompositionLocal localTextInput;
    public final static ProvidableCompositionLocal localUriHandler;

    static {
        // Each key is created once during class initialization and is final. Lookups must use
        // these same instances.
        DefaultValueFactory defaultFocus = new DefaultValueFactory((byte) 14);
        localFocus = CompositionLocalKt.staticCompositionLocalOf(defaultFocus);
        DefaultValueProvider defaultHaptic = new DefaultValueProvider((byte) 15);
        localHaptic = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultHaptic);
        DefaultValueFactory defaultClipboardManager = new DefaultValueFactory((byte) 15);
        localClipboard = CompositionLocalKt.staticCompositionLocalOf(defaultClipboardManager);
        DefaultValueProvider defaultScroll = new DefaultValueProvider((byte) 16);
        localScroll = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultScroll);
        DefaultValueProvider defaultTextInput = new DefaultValueProvider((byte) 17);
        localTextInput = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultTextInput);
        DefaultValueProvider defaultUriHandler = new DefaultValueProvider((byte) 18);
        localUriHandler = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultUriHandler);
        DefaultValueProvider defaultWindowInfo = new DefaultValueProvider((byte) 19);
        // This key is created but not stored, so it cannot be reached through this class.
        CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultWindowInfo);
    }

    /**
     * Always throws IllegalStateException. For example, name "X" gives "CompositionLocal X not
     * present".
     */
    public static final void throwNotPresent(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
