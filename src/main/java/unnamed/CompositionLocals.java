/*
 * Gathers Compose composition locals in one static holder, so screens can read or provide them
 * without importing the platform classes directly. Every field is filled from a library getter in
 * AndroidCompositionLocals_androidKt or CompositionLocalsKt, and several fields come from the same
 * getter under different names. provide and provideAll forward to CompositionLocalProvider, and
 * throwNotPresent raises the error for a local that has no value in scope.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class CompositionLocals {
    public static final ProvidableCompositionLocal localFocus;
    public final static ProvidableCompositionLocal localHaptic;
    public final static ProvidableCompositionLocal localClipboard;
    public final static ProvidableCompositionLocal localScroll;
    public final static ProvidableCompositionLocal localTextInput;
    public final static ProvidableCompositionLocal localUriHandler;

    static {
        localFocus = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        localHaptic = AndroidCompositionLocals_androidKt.getLocalContext();
        localClipboard = AndroidCompositionLocals_androidKt.getLocalResources();
        localScroll = AndroidCompositionLocals_androidKt.getLocalImageVectorCache();
        localTextInput = AndroidCompositionLocals_androidKt.getLocalResourceIdCache();
        localUriHandler = AndroidCompositionLocals_androidKt.getLocalView();
    }

    /**
     * Always throws IllegalStateException, for example "CompositionLocal Foo not present" for the
     * name Foo. It is declared void, so a caller that must return a value still needs its own
     * throw or return after the call.
     */
    public static final void throwNotPresent(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }

    /** The Android and UI locals the screens also read from here: the real ones, which the compose view provides. */
    public static final ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal localFocusManager = CompositionLocalsKt.getLocalFocusManager();

    /** CompositionLocalProvider with one provided value. */
    public static final void provide(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        // The changed int is passed through as given, so callers supply the Compose changed bits
        // for their own call site.
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** CompositionLocalProvider with several provided values. */
    public static final void provideAll(androidx.compose.runtime.ProvidedValue[] values, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        // Every ProvidedValue in the array is put in scope for content, and the array is handed
        // over as is.
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
    /**
     * These aliases come from the same getters as the fields above. LOCAL_CONTEXT and context use
     * getLocalContext like localHaptic and localContext, LOCAL_CONFIGURATION and configuration
     * match localFocus, and DENSITY and density match localDensity.
     */
    public static final ProvidableCompositionLocal LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal context = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal LOCAL_CONFIGURATION = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal configuration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal LOCAL_RESOURCES = AndroidCompositionLocals_androidKt.getLocalResources();
    public static final ProvidableCompositionLocal LOCAL_VIEW = AndroidCompositionLocals_androidKt.getLocalView();
    public static final ProvidableCompositionLocal DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal LAYOUT_DIRECTION = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal CLIPBOARD = CompositionLocalsKt.getLocalClipboardManager();
    public static final ProvidableCompositionLocal HAPTICS = CompositionLocalsKt.getLocalHapticFeedback();
    public static final ProvidableCompositionLocal TOOLBAR = CompositionLocalsKt.getLocalTextToolbar();
}
