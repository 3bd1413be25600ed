package org.landevia.app.tigerduck.appicon;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;

/**
 * The launcher icons the app offers (Settings, Other settings, App icon): the default icon and
 * three others. Each is a launcher component of the app's package (className): an activity alias
 * of the main activity, the default one on and the others left off by the manifest until chosen. The choice is stored as "appIcon" under aliasName (none for the default
 * icon); labelRes and iconRes are the label and picture the icon pickers show.
 */
public enum AppIcon {
    DEFAULT("org.landevia.app.tigerduck.appicon.DefaultIcon", null, R.string.app_icon_default, R.drawable.tigerduck_logo),
    TIGER_DUCK("org.landevia.app.tigerduck.appicon.TigerDuckIcon", "TigerDuckIcon", R.string.app_icon_tiger_duck, R.drawable.app_icon_tiger_duck),
    NAIHU("org.landevia.app.tigerduck.appicon.NaihuIcon", "NaihuIcon", R.string.app_icon_naihu, R.drawable.app_icon_naihu),
    TIGER_DUCK_CHRISTMAS("org.landevia.app.tigerduck.appicon.ChristmasIcon", "ChristmasIcon", R.string.app_icon_christmas, R.drawable.app_icon_christmas);

    /** Every icon, in the order the pickers show them. */
    public static final List<AppIcon> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final String className;
    public final String aliasName;
    public final int labelRes;
    public final int iconRes;

    AppIcon(String className, String aliasName, int labelRes, int iconRes) {
        this.className = className;
        this.aliasName = aliasName;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
