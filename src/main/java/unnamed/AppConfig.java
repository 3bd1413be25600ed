/*
 * Holds one static configuration: a set with one allowed host, one ignored route, and the paths
 * built from that route for the allowed hosts. getFlags, getKeys and getItems return these three
 * collections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class AppConfig implements ConfigProvider {
   public static final AppConfig INSTANCE = new AppConfig();
   public static final Set allowedHosts = SetUtils.setOf("stu.landevia.edu.tw");
   public static final List ignoredRoutes = CollectionUtils.listOf(new RoutePattern("/stueduneed/Logout.aspx", null, null));
   public static final ArrayList ignoredPaths;

   static {
      ArrayList paths = new ArrayList();
      Iterator routes = ignoredRoutes.iterator();

      while(routes.hasNext()) {
         RoutePattern route = (RoutePattern)routes.next();
         CollectionsKt.addAll(paths, route.expand(allowedHosts));
      }

      ignoredPaths = paths;
   }

   @Override
   public final List getItems() {
      return ignoredPaths;
   }

   @Override
   public final List getKeys() {
      return ignoredRoutes;
   }

   @Override
   public final Set getFlags() {
      return allowedHosts;
   }
}
