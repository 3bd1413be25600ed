package unnamed;

import androidx.compose.ui.unit.TextUnit;

public abstract class ConstantsHolder {
    /**
     * Flag value with no bits set.
     */
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        // Reading the field makes sure TextUnit is initialized.
        TextUnit.Companion companion = TextUnit.Companion;
    }
}
