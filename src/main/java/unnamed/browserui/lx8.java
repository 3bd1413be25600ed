package unnamed.browserui;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** A shape of the theme's shapes by its token's number (Material3's ShapeKeyTokens order). */
public final class lx8 {
    private lx8() {
    }

    public static Shape c(int token, Composer composer) {
        return ShapesKt.getValue(ShapeKeyTokens.values()[token], composer, 0);
    }
}
