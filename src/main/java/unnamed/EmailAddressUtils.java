/*
 * Static mail helpers: estimating whether a message fits a size limit, formatting addresses into
 * one header string, splitting raw input into valid deduplicated and invalid entries, picking
 * reply recipients and parsing a single ASCII address. REPLY_PREFIX and FORWARD_PREFIX are
 * case-insensitive patterns anchored at the start of a subject, followed by optional whitespace
 * and one of two colon characters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.text.RegexOption;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public abstract class EmailAddressUtils {
    public static final char[] SPECIAL_CHARS = {',', ';', '\"', '<', '>', '(', ')', ':', '@', '\\'};
    public static final KeyNormalizer REPLY_PREFIX = new KeyNormalizer("^(re|\u56de\u8986|\u7b54\u590d)\\s*[:\uff1a]", RegexOption.IGNORE_CASE);
    public static final KeyNormalizer FORWARD_PREFIX = new KeyNormalizer("^(fwd?|\u8f49\u5bc4|\u8f6c\u53d1)\\s*[:\uff1a]", RegexOption.IGNORE_CASE);

    // Estimates the encoded message size and checks it against a 50 MiB limit.
    public static boolean fitsWithinLimit(String str, List sizes, List extras) {
        str.getClass();
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        bytes.getClass();
        long attachmentsSize = 0;
        int lineLength = 0;
        long bodySize = 0;
        for (byte b : bytes) {
            int value = b & 0xff;
            // Bytes below 33, 127 and above, and '=' (61) count as three encoded characters. All
            // others count as one, so a space costs 3.
            int encodedLength = (33 > value || value >= 127 || value == 61) ? 3 : 1;
            // A soft line break costs 3 characters whenever the next byte would push the line past
            // 76. For example, 75 characters then a 3-character byte gives 78, so 3 is added and
            // the line restarts at 3.
            if (lineLength + encodedLength > 76) {
                bodySize += 3;
                lineLength = 0;
            }
            bodySize += encodedLength;
            lineLength += encodedLength;
        }
        for (Object size : sizes) {
            // Attachments are costed as 78-character lines per 57 input bytes, rounded up, plus
            // 512 each. For example, 100 bytes gives 2 lines, 156 characters, 668 in total.
            attachmentsSize += ((((Number) size).longValue() + 56) / 57) * 78 + 512;
        }
        // Adds the extras' summed sizes plus 4096 of overhead. A total exactly at the limit still
        // passes.
        return bodySize + attachmentsSize + CollectionUtils.sumSizes(extras) + 4096 <= 52428800;
    }

    public static String formatAddressList(List list) {
        list.getClass();
        ArrayList formatted = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            MailAddress mailAddress = (MailAddress) item;
            String str = mailAddress.address;
            String displayName = mailAddress.displayName;
            // A null or blank display name leaves the bare address.
            if (displayName != null && !StringIndexer.isBlank(displayName)) {
                int i = 0;
                while (true) {
                    if (i < displayName.length()) {
                        char c = displayName.charAt(i);
                        // Any special character quotes the whole name. Backslashes are escaped
                        // before quotes so the added escapes are not doubled, turning a"b into
                        // "a\"b".
                        if (!ArraysKt.contains(SPECIAL_CHARS, c)) {
                            i++;
                        } else {
                            displayName = "\"" + displayName.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // With a blank address, only the display name is emitted.
                if (!StringIndexer.isBlank(str)) {
                    str = Strings.concat4(displayName, " <", str, ">");
                } else {
                    str = displayName;
                }
            }
            formatted.add(str);
        }
        // Entries that are blank after formatting are dropped before joining with ", ".
        ArrayList nonBlank = new ArrayList();
        for (Object obj : formatted) {
            if (!StringIndexer.isBlank((String) obj)) {
                nonBlank.add(obj);
            }
        }
        return CollectionUtils.joinToString(nonBlank, ", ", null, null, null, 62);
    }

    public static ParsedAddresses splitAddresses(ArrayList emailInput) {
        ArrayList validAddresses = new ArrayList();
        ArrayList invalidAddresses = new ArrayList();
        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(emailInput, 10));
        for (Object obj : emailInput) {
            // Input is trimmed, and empty results are dropped in the next loop.
            trimmed.add(StringIndexer.trim((String) obj).toString());
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object obj : trimmed) {
            String str = (String) obj;
            if (str.length() > 0) {
                nonEmpty.add(obj);
            }
        }
        for (Object obj : nonEmpty) {
            String str = (String) obj;
            MailAddress parsed = parseSimpleAddress(str);
            if (parsed != null) {
                validAddresses.add(parsed);
            } else {
                // Entries that fail to parse are kept as their trimmed text, and these are not
                // deduplicated.
                invalidAddresses.add(str);
            }
        }
        HashSet seen = new HashSet();
        ArrayList unique = new ArrayList();
        Iterator it = validAddresses.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Duplicates are found by the address lowercased with Locale.ROOT. The first
            // occurrence wins and input order is kept.
            String lowerCase = ((MailAddress) next).address.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (seen.add(lowerCase)) {
                unique.add(next);
            }
        }
        return new ParsedAddresses(unique, invalidAddresses);
    }

    // Falls back to the sender addresses when no reply-to address is usable.
    public static ArrayList nonBlankRecipients(MailSummary mailSummary) {
        mailSummary.getClass();
        Iterable replyTo = mailSummary.replyTo;
        ArrayList recipients = new ArrayList();
        for (Object obj : replyTo) {
            if (!StringIndexer.isBlank(((MailAddress) obj).address)) {
                recipients.add(obj);
            }
        }
        if (recipients.isEmpty()) {
            // A null sender gives an empty list, so the result can be empty.
            Iterable from = CollectionsKt.listOfNotNull(mailSummary.from);
            ArrayList senders = new ArrayList();
            for (Object obj : from) {
                if (!StringIndexer.isBlank(((MailAddress) obj).address)) {
                    senders.add(obj);
                }
            }
            return senders;
        }
        return recipients;
    }

    public static MailAddress parseSimpleAddress(String str) {
        str.getClass();
        MailAddress parsed = AddressParser.parseAddress(str);
        // Returns null when parsing fails, the address is blank or it has any character of 128 or
        // above. The display name is not checked for ASCII.
        if (parsed == null) {
            return null;
        }
        String address = parsed.address;
        if (StringIndexer.isBlank(address)) {
            return null;
        }
        for (int i = 0; i < address.length(); i++) {
            if (address.charAt(i) >= 128) {
                return null;
            }
        }
        return parsed;
    }
}
