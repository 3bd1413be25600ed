/*
 * Turns a raw address-list string into MailAddress values. parseAddressList unfolds continuation
 * lines and cuts the text into tokens with splitAddressTokens. It then hands each token to
 * parseAddress and keeps only the non-null results. parseAddress accepts either a bare address or
 * the "name <address>" form, and for the latter it unquotes, unescapes, decodes and sanitizes the
 * name. splitAddressTokens scans the text once and ignores separators that sit inside quotes or
 * angle brackets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class AddressParser {
    /**
     * Matches a line break (with an optional CR) followed by one space or tab, which is how a
     * folded header line continues.
     */
    public static final KeyNormalizer UNFOLD_PATTERN = new KeyNormalizer("\r?\n[ \t]");
    public static final KeyNormalizer EMAIL_PATTERN =
            new KeyNormalizer("^[^\\s@<>()\",;:]+@[^\\s@<>()\",;:]+\\.[^\\s@<>()\",;:]+$");

    /**
     * Null or blank input gives an empty list. Tokens that do not parse, such as the empty token
     * after a trailing comma, are dropped. Whitespace splitting is off here, so only commas and
     * semicolons separate entries.
     */
    public static List parseAddressList(String raw) {
        if (raw == null || StringOps.isBlank(raw)) return CollectionsKt.emptyList();
        String unfolded = UNFOLD_PATTERN.replace(raw, " ");
        ArrayList tokens = splitAddressTokens(unfolded, false);
        ArrayList out = new ArrayList();
        Iterator iterator = tokens.iterator();
        while (iterator.hasNext()) {
            String token = (String) iterator.next();
            MailAddress parsed = parseAddress(token);
            if (parsed != null) out.add(parsed);
        }
        return out;
    }

    /**
     * Returns null for a blank token. It also returns null when there is no usable bracket pair
     * and the bare text is not a valid address.
     */
    public static MailAddress parseAddress(String token) {
        String trimmed = StringOps.trim((String) token).toString();
        if (trimmed.length() == 0) return null;
        // Only the first '<' and the first '>' count, so "x>y<z" has gt before lt and is treated
        // as a bare address.
        int lt = StringOps.indexOf(trimmed, '<', 0, 6);
        int gt = StringOps.indexOf(trimmed, '>', 0, 6);
        if (lt < 0 || gt <= lt) {
            if (EMAIL_PATTERN.matches(trimmed))
                return new MailAddress(null, trimmed);
            return null;
        }
        // The address is whatever lies between the brackets. The name is everything before '<',
        // and anything after '>' is ignored.
        String email = StringOps.trim((String) trimmed.substring(lt + 1, gt)).toString();
        String rawName = StringOps.trim((String) trimmed.substring(0, lt)).toString();
        // Surrounding double quotes are taken off the name before unescaping, so a quoted name
        // such as "Doe, Jane" loses its outer quotes.
        String withoutQuotes = StringOps.removeSurrounding(rawName, "\"", "\"");
        // A backslash makes the next character literal and is itself dropped, so O\"Brien becomes
        // O"Brien and a\\b becomes a\b.
        if (StringOps.contains(withoutQuotes, '\\')) {
            StringBuilder sb = new StringBuilder(withoutQuotes.length());
            int len = withoutQuotes.length();
            boolean escaped = false;
            for (int i = 0; i < len; i++) {
                char c = withoutQuotes.charAt(i);
                if (escaped) {
                    sb.append(c);
                    escaped = false;
                } else if (c == '\\') {
                    escaped = true;
                } else {
                    sb.append(c);
                }
            }
            // A backslash at the very end has nothing to escape, so it is put back instead of
            // being lost.
            if (escaped) sb.append('\\');
            withoutQuotes = sb.toString();
        }
        // A name that is blank after decoding and sanitizing is stored as null, not as an empty
        // string.
        String cleaned = TextSanitizer.sanitize(DisplayNameDecoder.decode(withoutQuotes));
        String displayName = StringOps.isBlank((String) cleaned) ? null : cleaned;

        // If the bracketed address is invalid, a name such as "Team <oops>" is still kept, with an
        // empty address. With no name either, the token is dropped.
        if (!EMAIL_PATTERN.matches(email)) {
            return displayName != null ? new MailAddress((String) displayName, "") : null;
        }
        return new MailAddress((String) displayName, email);
    }

    /**
     * Returns at least one token, which may be empty. Separators are removed, but quotes, brackets
     * and escape backslashes stay in the tokens so that parseAddress can still see them. State
     * resets only in the ways noted below.
     */
    public static ArrayList splitAddressTokens(String input, boolean splitOnWhitespace) {
        ArrayList tokens = new ArrayList();
        StringBuilder buf = new StringBuilder();
        int len = input.length();
        boolean escaped = false, inQuote = false, sawAt = false;
        int depth = 0;

        for (int i = 0; i < len; i++) {
            char c = input.charAt(i);
            if (escaped) {
                buf.append(c);
                escaped = false;
                continue;
            }
            // A backslash escapes only inside quotes. Outside quotes it is an ordinary character.
            if (c == '\\' && inQuote) {
                buf.append(c);
                escaped = true;
                continue;
            }
            if (c == '"') {
                inQuote = !inQuote;
                buf.append(c);
                continue;
            }
            if (c == '<' && !inQuote) {
                depth++;
                buf.append(c);
                continue;
            }
            // depth is clamped at zero, so a stray '>' cannot go negative and stop every later
            // comma from splitting.
            if (c == '>' && !inQuote) {
                depth = Math.max(0, depth - 1);
                buf.append(c);
                continue;
            }
            boolean isComma = c == ',';
            boolean isSemicolon = c == ';';
            boolean isSpaceSplit = splitOnWhitespace && sawAt && kotlin.text.CharsKt.isWhitespace(c);
            if (!inQuote && depth == 0 && (isComma || isSemicolon || isSpaceSplit)) {
                tokens.add(buf.toString());
                buf.setLength(0);
                // sawAt starts over for each token, so the next entry's name words are not split.
                sawAt = false;
                continue;
            }
            // An '@' inside quotes, such as in a quoted display name, does not turn on whitespace
            // splitting.
            if (c == '@' && !inQuote) sawAt = true;
            buf.append(c);
        }
        tokens.add(buf.toString());
        return tokens;
    }
}
