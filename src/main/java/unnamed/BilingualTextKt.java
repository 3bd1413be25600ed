package unnamed;

import androidx.compose.runtime.Composer;

/** Resolves a bilingual text in the language the composition provides. */
public final class BilingualTextKt {
    private BilingualTextKt() {
    }

    public static String resolveName(LocalizedText text, Composer composer) {
        return AccessorUtils.resolveName(text, composer);
    }
}
