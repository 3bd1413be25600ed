package unnamed;

import androidx.compose.runtime.Composer;

/** Resolves a bilingual text in the language the composition provides. */
public final class BilingualTexts {
    private BilingualTexts() {
    }

    public static String resolve(LocalizedText text, Composer composer) {
        return AccessorUtils.resolveName(text, composer);
    }
}
