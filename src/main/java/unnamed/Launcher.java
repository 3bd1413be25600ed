package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Static members merged under one name. The main activity's prompts: each hands on to its
 * composable (same arguments, composer and change bits).
 */
public final class Launcher {
    private Launcher() {
    }

    /** The TLS pin-mismatch prompt ({@link PinMismatchDialog}). */
    public static void showPinDialog(PinMismatchQueue queue, Composer composer, int changed) {
        PinMismatchDialog.show(queue, composer, changed);
    }

    /** The busy indicator ({@link ProcessingIndicator}); bit 1 of mask leaves the delay at its default. */
    public static void showProcessingIndicator(StateHolder7 holder, long delayMillis, boolean pinVisible, Composer composer, int changed, int mask) {
        ProcessingIndicator.show(holder, delayMillis, pinVisible, composer, changed, mask);
    }
}
