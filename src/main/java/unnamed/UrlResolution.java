package unnamed;

import java.net.URI;
import java.net.URL;
import java.util.Locale;

/**
 * Resolves the links and image sources of converted HTML against the page they came from.
 */
public final class UrlResolution {

    private UrlResolution() {
    }

    /**
     * An empty link gives null and a mailto: link is kept as is. Otherwise the link is resolved
     * against base (URI first, with raw spaces as %20, then URL as the fallback); only http,
     * https and mailto results are returned.
     */
    public static String resolveUrl(String raw, String base) {
        String trimmed = raw.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        if (trimmed.regionMatches(true, 0, "mailto:", 0, 7)) {
            return trimmed;
        }
        URI resolved = null;
        try {
            resolved = new URI(base).resolve(trimmed.replace(" ", "%20"));
        } catch (Exception e) {
            // falls back to URL below
        }
        if (resolved == null) {
            try {
                resolved = new URL(new URL(base), trimmed).toURI();
            } catch (Exception e) {
                return null;
            }
        }
        // A relative link against a base with no scheme has no scheme, so the result is null.
        String scheme = resolved.getScheme();
        if (scheme == null) {
            return null;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        return scheme.equals("http") || scheme.equals("https") || scheme.equals("mailto") ? resolved.toString() : null;
    }
}
