package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.landevia.app.tigerduck.appicon.AppIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The app-icon page's choice of a launcher icon (MultiActionLambda kind 10 on its own): shows the
 * icon, then stores it as "appIcon" and selects it.
 */
public final class AppIconChoice implements Function1 {
    public final LauncherIconManager first;
    public final Context second;

    public AppIconChoice(LauncherIconManager first, Context second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
                    LauncherIconManager iconManager = this.first;
                    Context context = this.second;
                    AppIcon icon = (AppIcon) arg;
                    // If applying the icon throws, the preference and the selected icon stay
                    // unchanged.
                    try {
                        IconSwitcher.apply(new ComponentToggler(context), icon, context);
                    } catch (RuntimeException e) {
                        Log.w("LauncherIcons", "Could not show the app icon: ".concat(ThrowableMessage.describe(e)));
                        return Unit.INSTANCE;
                    }
                    String aliasName = icon.aliasName;
                    SharedPreferences prefs = iconManager.prefs;
                    (aliasName == null ? prefs.edit().remove("appIcon") : prefs.edit().putString("appIcon", aliasName)).apply();
                    MutableStateFlow selectedIcon = iconManager.selectedIcon;
                    // The selection changes only after the preference write has been queued.
                    selectedIcon.setValue(icon);
                    return Unit.INSTANCE;
    }
}
