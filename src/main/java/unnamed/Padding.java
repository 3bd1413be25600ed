package unnamed;

import androidx.compose.ui.Modifier;

/** Padding modifiers under the name the library page uses; each hands on to PaddingModifiers. */
public final class Padding {
    private Padding() {
    }

    /** Modifier.padding(horizontal, vertical); {@code defaults} is the real function's default mask. */
    public static Modifier symmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }
}
