/*
 * Composable content lambda that ignores its receiver and change flags and renders
 * SettingsActions.run with the captured state, navigator and enabled flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class SettingsScreenLambda2 implements Function3 {
    public final SettingsState state;
    public final ScreenNavigator navigator;
    public final boolean enabled;

    public SettingsScreenLambda2(SettingsState state, ScreenNavigator navigator, boolean enabled) {
        this.state = state;
        this.navigator = navigator;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ContentReceiver contentReceiver = (ContentReceiver) receiver;
        Composer scope = (Composer) composer;
        ((Number) changed).intValue();
        // null and 0L fill the two parameters this lambda does not capture.
        SettingsActions.INSTANCE.run(this.state, null, this.navigator, this.enabled, 0L, scope, 196608);
        return UnitValue.INSTANCE;
    }
}
