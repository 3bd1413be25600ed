/*
 * Supplies fixed site rules for one host. The flags are the host set, the keys are the logout
 * route, the items are that route expanded for each host, and the extras map the login path to its
 * user and password field names. The static parts run in textual order, so hosts and logoutPaths
 * are set before allPaths is filled from them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class CardSystemConfig implements ConfigProvider {

    public static final CardSystemConfig INSTANCE = new CardSystemConfig();

    @Override
    public final Set getFlags() {
        return hosts;
    }


    @Override
    public final List getItems() {
        return allPaths;
    }

    public final static Set hosts = SetUtils.setOf(new String[]{"cardsystem.landevia.edu.tw"});

    @Override
    public final List getKeys() {
        return logoutPaths;
    }

    public final static List logoutPaths = CollectionUtils.listOf(new RoutePattern(
            "/std/index.php/user/logout", null, null));

    @Override
    public final Map getExtras() {
        return loginFieldMap;
    }

    /**
     * Filled once during class initialization. It holds every result of forHosts for each logout
     * route, so with one route and one host it holds whatever that single call adds.
     */
    public final static ArrayList allPaths = new ArrayList();
    static {
        Iterator iterator = logoutPaths.iterator();

        while(iterator.hasNext()) {
            RoutePattern pattern = (RoutePattern)iterator.next();
            CollectionsKt.addAll(allPaths, pattern.forHosts(hosts));
        }
    }

    public final static Map loginFieldMap;
    static {
        // singletonMap gives an immutable one-entry map, so callers cannot add login paths to it.
        loginFieldMap = Collections.singletonMap(
                "/std/index.php/user/login",
                new LoginFields("id", "password"));
    }

}
