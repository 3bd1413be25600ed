/*
 * Singleton configuration for a single mail domain. Its static initializer builds the domain set,
 * a one-entry list of route patterns holding the logout path, and a list of every pattern expanded
 * over the domains. The three getters return these shared collections without copying.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class MailDomainConfig implements ConfigProvider {
    public static final MailDomainConfig INSTANCE;
    public static final Set domains;
    public static final List allPaths;
    public static final ArrayList logoutPaths;

    static {
        MailDomainConfig mailDomainConfig = new MailDomainConfig();
        INSTANCE = mailDomainConfig;
        domains = SetUtils.setOf("mail.landevia.edu.tw");
        allPaths = CollectionUtils.listOf(new RoutePattern("/cgi-bin/logout", null, null));
        ArrayList arrayList = new ArrayList();
        Iterator it = allPaths.iterator();
        while (it.hasNext()) {
            // Appends each pattern's expansion over the whole domain set, in pattern order.
            CollectionsKt.addAll(arrayList, ((RoutePattern) it.next()).expand(domains));
        }
        logoutPaths = arrayList;
    }

    @Override
    public final List getItems() {
        return logoutPaths;
    }

    @Override
    public final List getKeys() {
        return allPaths;
    }

    @Override
    public final Set getFlags() {
        return domains;
    }
}
