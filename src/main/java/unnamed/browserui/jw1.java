package unnamed.browserui;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/** A colour of the theme's colour scheme by its token's number (Material3's ColorSchemeKeyTokens order). */
public final class jw1 {
    private jw1() {
    }

    public static long e(int token, Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[token], composer, 0);
    }
}
