package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

/**
 * Material 3 card tokens under the name the library page uses. card: CardKt.Card(modifier, shape,
 * colors, elevation, border = null, content); {@code changed} and {@code defaults} are the real
 * Card's change bits and default-argument mask (the border is always left to its default).
 */
public final class UiTokens {
    private UiTokens() {
    }

    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, null, content, composer, changed, defaults | 16);
    }
}
