package unnamed;

import java.util.Comparator;

import org.landevia.app.tigerduck.appicon.AppIcon;

/**
 * The order in which the launcher icons' components are switched (moved out of SortComparator, its
 * kind 9): each entry is a pair (AppIcon, component state); the entries that leave an icon on come
 * first, so the launcher always has an entry while the others are turned off.
 */
public final class LauncherIconOrder implements Comparator {
    @Override
    public final int compare(Object a1, Object a2) {
        Pair2 pair2 = (Pair2) a2;
        AppIcon request2 = (AppIcon) pair2.first;
        int value2 = ((Number) pair2.second).intValue();
        AppIcon defaultRequest = AppIcon.DEFAULT;
        // An entry is preferred when its value is 1, or 0 with the default request.
        // Preferred entries sort first.
        Boolean preferred2 = value2 == 1 || value2 == 0 && request2 == defaultRequest;
        Pair2 pair1 = (Pair2) a1;
        AppIcon request1 = (AppIcon) pair1.first;
        int value1 = ((Number) pair1.second).intValue();
        return ((Comparable) preferred2)
                .compareTo((Object) Boolean.valueOf(value1 != 1 && (value1 != 0 || request1 != defaultRequest) ? false
                : true));
    }
}
