package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The class table's shared screen parts: the title row and the sign-in prompt (ClassTableParts). */
public final class SharedComposables {
    private SharedComposables() {
    }

    /** The title row with its actions; bit 1 of defaults leaves the modifier out. */
    public static void screenHeader(String title, Modifier modifier, Function2 actions, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            modifier = Modifier.Companion;
        }
        ClassTablePartsKt.ClassTableHeader(title, modifier, actions, composer, 0);
    }

    /** The sign-in prompt (icon, title, message, a "Sign in" button running onAction); bit 3 of defaults leaves the modifier out. */
    public static void emptyState(ImageVector icon, String title, String message, Modifier modifier, Function0 onAction, Composer composer, int changed, int defaults) {
        if ((defaults & 8) != 0) {
            modifier = Modifier.Companion;
        }
        ClassTablePartsKt.ClassTableEmptyState(icon, title, message, modifier, onAction, composer, 0);
    }
}
