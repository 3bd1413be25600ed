package unnamed;
import androidx.compose.runtime.ComposablesKt;

/** Colour and composer helpers some screens call through one holder. */
public final class ThemeSupport {
    private ThemeSupport() {
    }

    /** The packed colour of the ARGB value argb (low 32 bits). */
    public static long argb(long argb) {
        return ColorMath.argbToLong(argb);
    }

    /** Compose's error for a node emitted under the wrong applier (throws). */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
