/*
 * Turns components of this package on or off through PackageManager by building one batch of
 * ComponentEnabledSetting entries from (AppIcon, state) pairs and applying the whole batch in a
 * single call. The constructor takes the package manager and the package name from the given
 * context and builds a StartupTask helper with kind 9.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.landevia.app.tigerduck.appicon.AppIcon;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ComponentToggler {
    public static final Object lock = new Object();
    public static final AppIcon DEFAULT_STATE = AppIcon.NAIHU;
    public final StartupTask componentHelper;
    public final String packageName;
    public final PackageManager packageManager;

    public ComponentToggler(Context context) {
        super();
        this.packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        this.packageName = packageName;
        StartupTask componentHelper = new StartupTask(context, (byte) 9);
        this.componentHelper = componentHelper;
    }

    /**
     * Each pair is (AppIcon, int state), naming a component in this package. All settings go
     * in one call; flag 1 is PackageManager.DONT_KILL_APP.
     */
    public final void setComponentsEnabled(List list) {
        // The list is presized to the number of pairs, so it never grows while it is being filled.
        ArrayList<PackageManager.ComponentEnabledSetting> settings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ValuePair pair : (List<ValuePair>) list) {
            AppIcon request = (AppIcon) pair.first;
            int state = ((Number) pair.second).intValue();
            // Each component name joins this package with the icon's className, so every toggled
            // component must be declared in this package.
            ComponentName name = new ComponentName(this.packageName, request.className);
            settings.add(new PackageManager.ComponentEnabledSetting(name, state, 1));
        }
        // The whole batch goes in one call rather than one call per component.
        this.packageManager.setComponentEnabledSettings(settings);
    }
}
