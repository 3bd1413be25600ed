package unnamed;

import java.net.URLDecoder;
import java.util.Base64;
import kotlin.text.MatchResult;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * The replacement of one src="cid:..." of a mail body (EmailHtmlRenderer.renderHtml): the inline
 * image of that content id as a data: URI, from lookup (content ids normalised by
 * EmailHtmlRenderer.normalizeKey, to NamedPayload).
 */
public final class CidImageLookup implements Function1 {
    public final LinkedHashMap lookup;

    public CidImageLookup(LinkedHashMap linkedHashMap) {
        this.lookup = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = null;
        // Resolves the second part of the link against lookup. It tries the raw key first, then
        // the URL-decoded key.
        String str = (String) ((ClassLinkData) ((MatchResult) obj)).getParts().get(1);
        Map map3 = (Map) this.lookup;
        NamedPayload namedPayload = (NamedPayload) map3.get(EmailHtmlRenderer.normalizeKey(str));
        if (namedPayload == null) {
            Object decoded;
            try {
                // A literal plus is escaped as %2B before decoding so that it survives
                // instead of turning into a space.
                decoded = URLDecoder.decode(StringOps.replace(str, "+", "%2B", false), "UTF-8");
            } catch (Throwable th) {
                decoded = new FailureResult(th);
            }
            // If decoding fails, the raw string is used, so the second lookup repeats
            // the first.
            if (decoded instanceof FailureResult) {
                decoded = str;
            }
            namedPayload = (NamedPayload) map3.get(EmailHtmlRenderer.normalizeKey((String) decoded));
        }
        if (namedPayload != null) {
            String lowerCase = namedPayload.name.toLowerCase(Locale.ROOT);
            obj2 = lowerCase;
        }
        // Only payloads whose lowercased name is in IMAGE_MIME_TYPES are inlined, for
        // example "image/PNG" becomes src="data:image/png;base64,...". Every other
        // case yields src="".
        return (namedPayload == null || !CollectionsKt.contains(EmailHtmlRenderer.IMAGE_MIME_TYPES, obj2)) ? "src=\"\"" : "src=\"data:" + ((Object) obj2) + ";base64," + Base64.getEncoder().encodeToString(namedPayload.bytes) + "\"";
    }
}
