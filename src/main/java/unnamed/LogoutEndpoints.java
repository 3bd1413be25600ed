/*
 * Supplies a fixed configuration through the ConfigProvider getters: one host, one logout route,
 * and that route expanded for the host.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class LogoutEndpoints implements ConfigProvider {
    public static final LogoutEndpoints instance;
    public static final Set allowedHosts;
    public static final List logoutPaths;
    public static final ArrayList allowedPaths;

    static {
        instance = new LogoutEndpoints();
        allowedHosts = SetUtils.setOf("cour01.school.example");
        logoutPaths = CollectionUtils.listOf(new RoutePattern("/DMP_student/Logout.aspx", null, null));
        ArrayList paths = new ArrayList();
        // Each pattern is expanded against every allowed host, and the results are appended in
        // pattern order.
        Iterator iterator = logoutPaths.iterator();
        while (iterator.hasNext()) {
            CollectionsKt.addAll(paths, ((RoutePattern) iterator.next()).forHosts(allowedHosts));
        }

        allowedPaths = paths;
    }

    @Override
    public Set getFlags() {
        // The getters return the static collections themselves, so all callers share one instance
        // of each.
        return allowedHosts;
    }

    @Override
    public List getKeys() {
        return logoutPaths;
    }

    @Override
    public List getItems() {
        return allowedPaths;
    }
}
