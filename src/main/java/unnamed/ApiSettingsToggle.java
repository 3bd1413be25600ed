package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Opens or closes the API endpoint settings over the onboarding: kind 0 opens them (the sync
 * page's link), kinds 1 (back) and 2 (the settings' own back arrow) close them.
 */
public final class ApiSettingsToggle implements Function0 {
    public final MutableState visible;
    public final byte kind;

    public ApiSettingsToggle(MutableState visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        visible.setValue(kind == 0);
        return Unit.INSTANCE;
    }
}
