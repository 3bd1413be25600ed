package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A site's logout route: a path, optionally narrowed to URLs with a query parameter whose name ends
 * in {@code host} and whose value ends in {@code actionParam} (see LogoutUrlChecker). A site rule
 * expands its routes over its hosts into the CSS selectors its page script hides.
 */
public final class RoutePattern {
    public final String path;
    public final String host;
    public final String actionParam;

    public RoutePattern(String path, String host, String actionParam) {
        this.path = path;
        this.host = host;
        this.actionParam = actionParam;
    }

    /**
     * Selectors for the links (and, for a route without a query parameter, the forms) that lead
     * to this path on each host, as an absolute https or http URL or a relative one. Prefix
     * matching (^=) also catches URLs with a query string. Only double quotes are used, since the
     * selectors end up inside JavaScript strings.
     */
    public List forHosts(Set hosts) {
        List<String> prefixes = new ArrayList<>();
        for (Object h : hosts) {
            prefixes.add("https://" + h + this.path);
            prefixes.add("http://" + h + this.path);
        }
        prefixes.add(this.path);
        String query = "";
        if (this.host != null) {
            query += "[href*=\"" + this.host + "=\"]";
        }
        if (this.actionParam != null) {
            query += "[href*=\"" + this.actionParam + "\"]";
        }
        List<String> selectors = new ArrayList<>();
        for (String prefix : prefixes) {
            selectors.add("a[href^=\"" + prefix + "\"]" + query);
        }
        if (query.isEmpty()) {
            for (String prefix : prefixes) {
                selectors.add("form[action^=\"" + prefix + "\"]");
            }
        }
        return selectors;
    }

    /** The same as forHosts. */
    public List expand(Set hosts) {
        return forHosts(hosts);
    }
}
