/*
 * Builds host allow lists for the in-app browser. The static default list joins the base rules
 * with exact matchers for the main domain, the sign-on hosts and the hosts each site rule lists.
 * buildConfig instead derives a list from a given URL and base list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

public final class LandeviaDomainConfig {
    /**
     * Declared before the static block so it is already set when the block reads it, because
     * static fields initialize in textual order.
     */
    public static final Set ssoDomains = SetsKt.setOf(new String[]{"ssoam.landevia.edu.tw", "ssoam2.landevia.edu.tw"});
    public static final List defaultDomains;
    public static final UrlAllowList emptyRulesConfig;
    public static final UrlAllowList emptyRulesExplicitConfig;

    static {
        List defaultMatchers = UrlAllowList.DEFAULT_RULES;
        List hostList = gv1.X("landevia.edu.tw");
        Set set = ssoDomains;
        ArrayList hosts = (ArrayList) CollectionsKt.plus(hostList, (Iterable) set);
        Iterable<MediaSourceInfo> iterable = SiteRules.rules;
        ArrayList arrayList = new ArrayList();
        for (MediaSourceInfo siteRule : iterable) {
            // Each site rule contributes the strings from getFlags, and each string becomes an
            // exact host matcher below.
            CollectionsKt.addAll(arrayList, (Iterable) siteRule.getFlags());
        }
        ArrayList allHosts = (ArrayList) CollectionsKt.plus(hosts, arrayList);
        ArrayList arrayList2 = new ArrayList(gv1.C(allHosts, 10));
        Iterator it = allHosts.iterator();
        while (it.hasNext()) {
            arrayList2.add(new ExactHostMatcher((String) it.next()));
        }
        // toMutableSet yields a LinkedHashSet, which drops equal matchers while keeping first-seen
        // order, with the default rules first.
        defaultDomains = CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.plus(defaultMatchers, arrayList2)));
        List emptyList = Collections.emptyList();
        emptyRulesConfig = new UrlAllowList(emptyList, false, false, (String) null, true, false, 46);
        emptyRulesExplicitConfig = new UrlAllowList(emptyList, false, false, (String) null, true, false, 14);
    }

    /** The SSO hosts; callers read it first, which loads the lists above. */
    public static final Set HOSTS = ssoDomains;
    /**
     * The allow list of a session started with accepted certificate pins: no host rule matches, so
     * only the start page loads here and every other link leaves the in-app browser.
     */
    public static final UrlAllowList defaultConfig = emptyRulesConfig;
    /** The allow list of a links session: no host rule matches either. */
    public static final UrlAllowList fallbackConfig = emptyRulesExplicitConfig;

    public static UrlAllowList buildConfig(String str, UrlAllowList base, int i) {
        // Bit 2 of i discards base, which makes the result the default domain list.
        if ((i & 2) != 0) {
            base = null;
        }
        ParsedUrl url = null;
        try {
            HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
            urlBuilder.parse(null, str);
            url = urlBuilder.build();
        } catch (IllegalArgumentException e) {
            // not a parsable URL: go on without host information
        }
        if (base == null) {
            // With no base, the default domains are used, and the parsed URL (or null) is stored
            // alongside them.
            return new UrlAllowList(defaultDomains, false, false, url != null ? url.url : null, false, false, 54);
        }
        String d = url != null ? url.host : null;
        String lowerCase = null;
        if (d != null) {
            // Locale.ROOT keeps the lowercase form independent of locale-specific casing rules,
            // such as the Turkish dotted i.
            lowerCase = d.toLowerCase(Locale.ROOT);
        }
        ArrayList hosts = (ArrayList) CollectionsKt.plus(gv1.Z(lowerCase), (Iterable) ssoDomains);
        List list = base.rules;
        ArrayList arrayList = new ArrayList(gv1.C(hosts, 10));
        Iterator it = hosts.iterator();
        while (it.hasNext()) {
            arrayList.add(new ExactHostMatcher((String) it.next()));
        }
        // The rules are the base's rules first, then matchers for the URL's host and the sign-on
        // hosts; the base's flags carry over and the fifth flag is false.
        return new UrlAllowList(CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.plus(list, arrayList))), base.matchAllHosts, base.bypassChecks, url != null ? url.url : null, base.rejectIpAddress, false, 32);
    }
}
