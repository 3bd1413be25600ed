package unnamed;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Static helpers merged under one name; each hands on to the function it stands for. */
public class AppHelpers2 {
    protected AppHelpers2() {
    }

    /**
     * Material's radio button as a selection mark (no click of its own: the row around it is
     * selectable): SelectableIndicator(selected, modifier, enabled, colors). The option rows pass
     * null, false and null after selected for arguments they leave at Material's defaults, so those
     * three (and the interaction source) are marked as defaults.
     */
    public static void SelectableIndicator(boolean selected, Modifier modifier, boolean enabled, Object colors, Composer composer, int changed) {
        RadioButtonKt.RadioButton(selected, null, modifier, enabled, null, null, composer, changed & 0xe, 60);
    }
}
