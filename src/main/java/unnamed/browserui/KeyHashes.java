package unnamed.browserui;

import androidx.compose.runtime.Composer;

/** Composer.getCompositeKeyHashCode for the Kotlin bridges (an internal member on the Kotlin side). */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static long of(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }
}
