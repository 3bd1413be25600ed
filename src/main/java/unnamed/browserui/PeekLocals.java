package unnamed.browserui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local that offers the browser menu a ScreenStateHolder (zoom peek); null when none is provided. */
public final class PeekLocals {
    private PeekLocals() {
    }

    public static ProvidableCompositionLocal<ScreenStateHolder> create() {
        return CompositionLocalKt.staticCompositionLocalOf(() -> null);
    }
}
