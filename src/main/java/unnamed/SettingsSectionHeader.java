package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A section's title (ClassTableParts' ClassTableSectionHeader). */
public final class SettingsSectionHeader {
    private SettingsSectionHeader() {
    }

    /** The title text; bit 1 of defaults leaves the modifier out. */
    public static void render(int changed, int defaults, Composer composer, Modifier modifier, String text) {
        if ((defaults & 2) != 0) {
            modifier = Modifier.Companion;
        }
        ClassTablePartsKt.ClassTableSectionHeader(text, modifier, composer, 0);
    }
}
