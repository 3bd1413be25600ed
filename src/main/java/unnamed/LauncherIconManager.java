package unnamed;

import android.content.SharedPreferences;

import org.landevia.app.tigerduck.appicon.AppIcon;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The launcher icon chosen in the settings (AppPreferences.appIcon): stored as "appIcon" in prefs
 * under the icon's alias name (none for the default icon). selectedIcon holds the chosen icon; the
 * app shows the icons that values gives (TigerDuckApp.showAppIcon).
 */
public final class LauncherIconManager {
    public final SharedPreferences prefs;
    public final MutableStateFlow<AppIcon> selectedIcon;
    public final StateFlow<AppIcon> values;

    public LauncherIconManager(SharedPreferences prefs) {
        this.prefs = prefs;
        String aliasName = prefs.getString("appIcon", null);
        AppIcon stored = AppIcon.DEFAULT;
        for (AppIcon icon : AppIcon.values()) {
            if (aliasName != null && aliasName.equals(icon.aliasName)) {
                stored = icon;
            }
        }
        this.selectedIcon = StateFlowKt.MutableStateFlow(stored);
        this.values = this.selectedIcon;
    }
}
