/*
 * Decides whether a URL string passes a host allow list. isAllowedUrl parses the URL, then applies
 * its checks in a fixed order: parse failure, bypass, IP literal, excluded fragment, the
 * https-on-443-without-credentials test, match-all, and finally each host rule against the
 * lowercased host. DEFAULT holds a single domain rule with every other setting at its default.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class UrlAllowList {

    public static final List<HostMatcher> DEFAULT_RULES = CollectionUtils.listOf(new DomainMatcher("landevia.edu.tw"));
    /**
     * Mask 62 is 2|4|8|0x10|0x20, so matchAllHosts, bypassChecks and rejectIpAddress become false,
     * excludedFragment becomes null and requireHttps becomes true; rules are never masked.
     */
    public static final UrlAllowList DEFAULT = new UrlAllowList(DEFAULT_RULES, false, false, null, false, false, 62);

    public final List<HostMatcher> rules;
    public final boolean matchAllHosts;
    public final boolean bypassChecks;
    public final String excludedFragment;
    public final boolean rejectIpAddress;
    public final boolean requireHttps;
    /**
     * True when the session stays on the hosts its rules name (no match-all, no bypass): the
     * browser then keeps every site script it registers (they all run only on the app's own
     * sites); a session open to any host leaves the site scripts out.
     */
    public final boolean skipFilter;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public UrlAllowList(
            List<HostMatcher> rules,
            boolean matchAllHosts,
            boolean bypassChecks,
            String excludedFragment,
            boolean rejectIpAddress,
            boolean requireHttps,
            int defaultsMask) {
        boolean matchAll = (defaultsMask & 2) != 0 ? false : matchAllHosts;
        boolean bypass = (defaultsMask & 4) != 0 ? false : bypassChecks;
        String fragment = (defaultsMask & 8) != 0 ? null : excludedFragment;
        boolean ipAddress = (defaultsMask & 0x10) != 0 ? false : rejectIpAddress;
        // Bit 0x20 defaults to true, unlike the other flags.
        boolean https = (defaultsMask & 0x20) != 0 ? true : requireHttps;
        this.rules = rules;
        this.matchAllHosts = matchAll;
        this.bypassChecks = bypass;
        this.excludedFragment = fragment;
        this.rejectIpAddress = ipAddress;
        this.requireHttps = https;
        this.skipFilter = !matchAll && !bypass && rules != null && !rules.isEmpty();
    }

    public final boolean isAllowedUrl(String url) {
        String urlStr = url;
        ParsedUrl parsed = null;
        try {
            HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse(null, urlStr);
            parsed = builder.build();
        } catch (IllegalArgumentException ignored) {
            // parsed remains null
        }
        // An unparseable URL is refused before bypassChecks is read, so even a bypassing list
        // rejects it.
        if (parsed == null) {
            return false;
        }
        if (bypassChecks) {
            return true;
        }
        if (rejectIpAddress && parsed.isIpAddress()) {
            return false;
        }

        String fragment = parsed.fragment;
        if (fragment.equals(excludedFragment)) {
            return false;
        }
        // The URL must use https on port 443 with an empty user name and password; a URL on port
        // 8443, or one carrying a user name, fails.
        boolean httpsCheckPassed =
                kotlin.jvm.internal.Intrinsics.areEqual(parsed.scheme, "https")
                        && parsed.port == 443
                        && parsed.username.length() <= 0
                        && parsed.password.length() <= 0;
        if (!httpsCheckPassed) {
            return false;
        }
        if (matchAllHosts) {
            return true;
        }
        String host = parsed.host;
        // Locale.ROOT keeps the lowercase mapping independent of the device language.
        String lowerHost = host.toLowerCase(Locale.ROOT);

        if (rules != null && rules.isEmpty()) {
            return false;
        }
        // The first matching rule returns true; when no rule matches, the URL is refused.
        Iterator<HostMatcher> it = rules.iterator();
        while (it.hasNext()) {
            HostMatcher matcher = it.next();
            if (matcher.matches(lowerHost)) {
                return true;
            }
        }
        return false;
    }
}
