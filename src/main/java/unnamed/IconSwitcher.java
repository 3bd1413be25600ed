package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.landevia.app.tigerduck.appicon.AppIcon;

/**
 * Shows a launcher icon: every icon's component gets its state in one call. The default icon gives
 * every component back its manifest state (the default icon's alias on, the others off); another
 * icon turns its alias on and every other component off. The entries that leave an icon on go
 * first (LauncherIconOrder).
 */
public final class IconSwitcher {
    private IconSwitcher() {
    }

    public static void apply(ComponentToggler toggler, AppIcon icon, Context context) {
        List<ValuePair> states = new ArrayList<>();
        for (AppIcon entry : AppIcon.values()) {
            int state;
            if (icon == AppIcon.DEFAULT) {
                state = PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;
            } else if (entry == icon) {
                state = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            } else {
                state = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            }
            states.add(new ValuePair(entry, state));
        }
        Collections.sort(states, new LauncherIconOrder());
        synchronized (ComponentToggler.lock) {
            toggler.setComponentsEnabled(states);
        }
    }
}
