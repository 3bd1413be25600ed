package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The empty Modifier (Modifier.Companion) that modifier chains start from, under the names the
 * screens use.
 */
public final class ModifierRoot {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier BASE = INSTANCE;

    private ModifierRoot() {
    }
}
