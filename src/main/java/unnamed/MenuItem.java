package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** One entry of the class table's menu: its id (the row's test tag), icon, title and whether it is destructive. */
public final class MenuItem {
    public final String id;
    public final ImageVector icon;
    public final int titleRes;
    public final boolean destructive;

    public MenuItem(String id, ImageVector icon, int titleRes, boolean destructive) {
        this.id = id;
        this.icon = icon;
        this.titleRes = titleRes;
        this.destructive = destructive;
    }
}
