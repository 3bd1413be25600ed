/*
 * Matches page URLs against an ordered list of per-site rules, and builds the injectable style
 * scripts for those rules once, when the class loads. The static initializer turns each rule's
 * selectors into a script and pairs it with the http and https prefixes of that rule's hosts.
 * findRule maps a URL's host to the first rule that lists it. toOrigin and applyRule first require
 * an https URL on port 443 without credentials. applyRule also rejects URLs with a query before
 * asking the matched rule for a label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public abstract class SiteRules {
    /**
     * Order matters: findRule returns the first rule whose flags contain the host.
     * MoodleLogoutHider sits last and never gets a script here: it has its own (ScriptRegistry).
     */
    public static final List rules = CollectionUtils.listOf(new ConfigProvider[]{CardSystemConfig.INSTANCE, LogoutEndpoints.instance, AppConfig.INSTANCE, MailDomainConfig.INSTANCE, InterUniversitySiteConfig.INSTANCE, MoodleLogoutHider.INSTANCE});
    /**
     * Holds one entry per rule that has selectors, in rule order, each pairing a script with the
     * set of URL prefixes it applies to.
     */
    public static final ArrayList scripts;

    static {
        // Only rules that have selectors to hide get a style script
        Iterable iterable = rules;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            ConfigProvider siteRule = (ConfigProvider) next;
            if (siteRule != MoodleLogoutHider.INSTANCE && !siteRule.getItems().isEmpty()) {
                arrayList.add(next);
            }
        }
        Iterable<ConfigProvider> iterable2 = (List) arrayList;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (ConfigProvider siteRule2 : iterable2) {
            // Script that appends a style sheet hiding the rule's selectors
            String script = StringHelpers.concat("(function() {\n  var style = document.createElement('style');\n  style.textContent = ", new com.google.gson.Gson().toJson(new StringBuilder().append(ListUtils.joinToString(siteRule2.getItems(), ", ", null, null, null, 62)).append(" { display: none !important; }").toString()), ";\n  (document.head || document.documentElement).appendChild(style);\n})();");
            Iterable<String> iterable3 = (Iterable) siteRule2.getFlags();
            ArrayList arrayList3 = new ArrayList();
            for (String urlMatch : iterable3) {
                CollectionsKt.addAll(arrayList3, CollectionUtils.listOf(new String[]{"https://" + urlMatch, "http://" + urlMatch}));
            }
            arrayList2.add(new Pair2(script, ListUtils.toSet((List) arrayList3)));
        }
        scripts = arrayList2;
    }

    public static ConfigProvider findRule(String url) {
        ParsedUrl parsed = null;
        // A URL the builder cannot parse throws IllegalArgumentException and leaves parsed null,
        // so the method returns null instead of failing.
        try {
            HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse(null, url);
            parsed = builder.build();
        } catch (IllegalArgumentException ignored) {
        }
        if (parsed == null || parsed.host == null) {
            return null;
        }
        // Trailing dots are dropped and case is folded with Locale.ROOT, so "Site.EDU." is looked
        // up as "site.edu"; the whole host must appear among a rule's flags, so a subdomain
        // matches only if it is listed itself.
        String host = Texts.trimEnd(parsed.host, '.');
        if (host == null) {
            return null;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (Object rule : rules) {
            if (((ConfigProvider) rule).getFlags().contains(host)) {
                return (ConfigProvider) rule;
            }
        }
        return null;
    }

    public static Origin toOrigin(String url) {
        ParsedUrl parsed = null;
        try {
            HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse(null, url);
            parsed = builder.build();
        } catch (IllegalArgumentException ignored) {
        }
        if (parsed == null) {
            return null;
        }
        if (!(parsed.isHttps() && parsed.port == 443 && parsed.username.length() <= 0 && parsed.password.length() <= 0)) {
            return null;
        }
        return new Origin(parsed.host, parsed.path());
    }

    public static String applyRule(String url) {
        ParsedUrl parsed = null;
        try {
            HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse(null, url);
            parsed = builder.build();
        } catch (IllegalArgumentException ignored) {
        }
        if (parsed == null) {
            return null;
        }
        if (!(parsed.isHttps() && parsed.port == 443 && parsed.username.length() <= 0 && parsed.password.length() <= 0)) {
            return null;
        }
        java.util.List arrayList = parsed.getQueryNamesAndValues();
        String str = null;
        if (arrayList != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(parsed.httpUrl.encodedQuery());
            str = sb.toString();
        }
        // Rules only apply to URLs without a query
        if (str != null) {
            return null;
        }
        // findRule parses the URL a second time, but by this point it is known to be an https URL
        // on port 443 with no query.
        ConfigProvider rule = findRule(url);
        if (rule == null) {
            return null;
        }
        return rule.getLabel(parsed);
    }
}
