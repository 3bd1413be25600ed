package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose's composition locals under short names: each field is the real local. */
public final class n22 {
    /** LocalDensity. */
    public static final ProvidableCompositionLocal e = CompositionLocalsKt.getLocalDensity();
    /** LocalFocusManager. */
    public static final ProvidableCompositionLocal f = CompositionLocalsKt.getLocalFocusManager();
    /** LocalLayoutDirection. */
    public static final ProvidableCompositionLocal j = CompositionLocalsKt.getLocalLayoutDirection();
    /** LocalSoftwareKeyboardController. */
    public static final ProvidableCompositionLocal m = CompositionLocalsKt.getLocalSoftwareKeyboardController();
    /** LocalViewConfiguration. */
    public static final ProvidableCompositionLocal p = CompositionLocalsKt.getLocalViewConfiguration();

    private n22() {
    }
}
