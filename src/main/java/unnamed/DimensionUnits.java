package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The empty Modifier (Modifier.Companion) that modifier chains start from, under the names the
 * screens use.
 */
public final class DimensionUnits {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier instance = INSTANCE;
    public static final Modifier DP = INSTANCE;
    public static final Modifier NONE = INSTANCE;
    public static final Modifier FILL = INSTANCE;
    public static final Modifier EMPTY = INSTANCE;
    public static final Modifier DEFAULT = INSTANCE;

    private DimensionUnits() {
    }
}
