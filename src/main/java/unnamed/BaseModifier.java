package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The empty Modifier (Modifier.Companion) that modifier chains start from, under the names the
 * screens use.
 */
public final class BaseModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier EMPTY = INSTANCE;
    public static final Modifier a = INSTANCE;
    public static final Modifier p = INSTANCE;

    private BaseModifier() {
    }
}
