package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The routes a launch may ask for with the "start_route" extra (notifications, widgets,
 * shortcuts): the fixed routes below, or an item route with a numeric id that routeMap matches.
 */
public final class RouteRegistry {
    public static final Set<String> knownRoutes = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "home", "classTable", "calendar", "announcements", "schoolMail", "library", "libraryShortcut",
            "score", "informationSystem", "emptyClassroom", "more", "settings",
            "liveActivitySettings", "classReminderSettings", "assignmentReminderSettings",
            "schoolMailNotificationSettings", "notificationPermissionSettings", "cloudSync")));

    /** Item routes (a mail message's after its folder, as its notification names it); group 1 is the item's id. */
    public static final KeyNormalizer routeMap = new KeyNormalizer("^(?:assignment|announcements/detail|schoolMail/message/[^/]+)/(\\d+)$");

    private RouteRegistry() {
    }
}
