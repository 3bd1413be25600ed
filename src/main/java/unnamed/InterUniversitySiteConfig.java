/*
 * A singleton ConfigProvider for a single host that has one route pattern for "/Account/LogOff".
 * The static initializer expands each pattern through forHosts(HOSTS) into EXCLUDED_PATHS.
 * getItems returns that expansion, getKeys returns the patterns and getFlags returns the host set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class InterUniversitySiteConfig implements ConfigProvider {
    public static final InterUniversitySiteConfig INSTANCE = new InterUniversitySiteConfig();
    public static final Set HOSTS = SetsKt.setOf("interuniversity.landevia.edu.tw");
    public static final List PATH_RULES = gv1.X(new RoutePattern("/Account/LogOff", null, null));
    public static final ArrayList EXCLUDED_PATHS;

    static {
        // Runs after HOSTS and PATH_RULES are assigned, because static initializers execute in
        // textual order. The results of forHosts for each rule are appended in turn.
        ArrayList arrayList = new ArrayList();
        for (Object rule : PATH_RULES) {
            CollectionsKt.addAll(arrayList, ((RoutePattern) rule).forHosts(HOSTS));
        }
        EXCLUDED_PATHS = arrayList;
    }

    @Override // unnamed.ConfigProvider
    public final List getItems() {
        return EXCLUDED_PATHS;
    }

    @Override // unnamed.ConfigProvider
    public final List getKeys() {
        return PATH_RULES;
    }

    @Override // unnamed.ConfigProvider
    public final Set getFlags() {
        return HOSTS;
    }
}
