package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher icons are activity aliases of the main activity, one per icon. The default icon's
 * alias is the one the manifest enables; every other alias is off until chosen. Showing an icon
 * enables its alias first and then disables the others, so the launcher always has an entry; the
 * default icon is shown by giving every alias back its manifest state.
 */
public final class LauncherAliases {
    private static final String TAG = "LauncherIcons";

    private LauncherAliases() {
    }

    /**
     * Shows the icon stored as {@code aliasName} ("appIcon": an alias's class name or its last
     * segment; null for the default icon). A name that matches no alias changes nothing.
     */
    public static void show(Context context, String aliasName) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo info;
        try {
            info = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES | PackageManager.MATCH_DISABLED_COMPONENTS);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "Could not read the launcher icons: " + e);
            return;
        }
        // Aliases the manifest enables come first, so that restoring the default turns the default
        // icon back on before the chosen one goes.
        List<ComponentName> aliases = new ArrayList<>();
        int enabledByManifest = 0;
        ComponentName chosen = null;
        if (info.activities != null) {
            for (ActivityInfo activity : info.activities) {
                if (activity.targetActivity == null) {
                    continue;
                }
                ComponentName name = new ComponentName(packageName, activity.name);
                if (activity.enabled) {
                    aliases.add(enabledByManifest++, name);
                } else {
                    aliases.add(name);
                }
                if (aliasName != null && (activity.name.equals(aliasName) || activity.name.endsWith("." + aliasName))) {
                    chosen = name;
                }
            }
        }
        if (aliasName != null && chosen == null) {
            Log.w(TAG, "No launcher icon named " + aliasName);
            return;
        }
        if (chosen != null) {
            setState(packageManager, chosen, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        }
        for (ComponentName alias : aliases) {
            if (chosen == null) {
                setState(packageManager, alias, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
            } else if (!alias.equals(chosen)) {
                setState(packageManager, alias, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
            }
        }
    }

    private static void setState(PackageManager packageManager, ComponentName name, int state) {
        if (packageManager.getComponentEnabledSetting(name) != state) {
            packageManager.setComponentEnabledSetting(name, state, PackageManager.DONT_KILL_APP);
        }
    }
}
