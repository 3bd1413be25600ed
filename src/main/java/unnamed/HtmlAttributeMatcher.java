/*
 * Provides static helpers for reading and testing element attributes. findAttribute finds an
 * attribute by name and returns its entity-decoded value. attrValue adds an "abs:" prefix that
 * resolves the bare attribute against the node's base URI. matchesAttribute compares a value with
 * an operand using CSS-style operator codes (equals, not-equals, prefix, suffix, substring, word,
 * hyphen-prefix), and containsWord does the whitespace-separated word test under three case modes.
 */
package unnamed;

public abstract class HtmlAttributeMatcher {

    public static final String[] knownAttributeNames = {"accept", "accept-charset", "align", "alink", "axis", "bgcolor", "charset", "checked", "clear", "codetype", "color", "compact", "declare", "defer", "dir", "direction", "disabled", "enctype", "face", "frame", "hreflang", "http-equiv", "lang", "language", "link", "media", "method", "multiple", "nohref", "noresize", "noshade", "nowrap", "readonly", "rel", "rev", "rules", "scope", "scrolling", "selected", "shape", "target", "text", "type", "valign", "valuetype", "vlink"};
    /**
     * This is a per-thread slot read by matchesHtmlNamespace. Whatever a thread stores here must
     * be an UnverifiedRequest, or the cast there throws.
     */
    public static final ThreadLocal pendingState = new ThreadLocal();

    /**
     * The name is first looked up as given. Only for names starting with "abs:" whose lookup is
     * null or empty is the bare name looked up and resolved against the base URI, and an empty
     * resolution falls back to the first result, which may be null.
     */
    public static String attrValue(DomNode domNode, String str, boolean z) {
        String attribute = findAttribute(domNode, str, z);
        if (str.startsWith("abs:") && (attribute == null || attribute.isEmpty())) {
            String attribute2 = findAttribute(domNode, str.substring(4), z);
            if (attribute2 != null) {
                String strResolveUrl = CharClass.resolveUrl(domNode.baseUri(), attribute2);
                if (!strResolveUrl.isEmpty()) {
                    return strResolveUrl;
                }
            }
        }
        return attribute;
    }

    public static boolean matchesHtmlNamespace(DomNode domNode, DomNode domNode2) {
        // This returns false unless the second node is an element whose namespace URI is the XHTML
        // one.
        if (!(domNode2 instanceof DomElement) || !((DomElement) domNode2).namespace.uri.equals("http://www.w3.org/1999/xhtml")) {
            return false;
        }
        UnverifiedRequest unverifiedRequest = (UnverifiedRequest) pendingState.get();
        FormElement formElement = (unverifiedRequest == null || unverifiedRequest.owner != domNode) ? domNode.findFormElement() : unverifiedRequest.element;
        if (formElement != null) {
            Object owner = formElement.attributes.owner;
        }
        return true;
    }

    /**
     * Compares str2 with the same-length region of str starting at i, lowering ASCII letters only.
     * str must hold at least i + str2.length() characters or charAt throws, and an empty str2
     * always matches.
     */
    public static boolean regionEqualsIgnoreCase(int i, String str, String str2) {
        for (int i2 = 0; i2 < str2.length(); i2++) {
            if (AppUtils.toLowerAscii(str.charAt(i + i2)) != AppUtils.toLowerAscii(str2.charAt(i2))) {
                return false;
            }
        }
        return true;
    }

    public static boolean matchesAttribute(int i, String str, String str2, boolean z) {
        // Operator 2 is the negation of operator 1 and is handled before the null test, so a null
        // value counts as a match for it.
        if (i == 2) {
            return !matchesAttribute(1, str, str2, z);
        }
        if (str == null) {
            return false;
        }
        // With z set, both sides are ASCII-lowercased first, so every case below, the word test
        // included, becomes case-insensitive.
        if (z) {
            str = AppUtils.toLowerAsciiString(str);
            str2 = AppUtils.toLowerAsciiString(str2);
        }
        switch (GeneralUtils.decrement(i)) {
            case 0:
                return str.equals(str2);
            case 2:
                // An empty operand never matches the prefix, suffix or substring tests, even
                // though every string starts with "".
                if (str2.isEmpty() || !str.startsWith(str2)) {
                    return false;
                }
                break;
            case 3:
                if (str2.isEmpty() || !str.endsWith(str2)) {
                    return false;
                }
                break;
            case 4:
                if (str2.isEmpty() || !str.contains(str2)) {
                    return false;
                }
                break;
            case 5:
                return containsWord(1, str, str2);
            case 6:
                // Matches the operand alone or the operand followed by a hyphen. Example: "en"
                // matches "en" and "en-GB" but not "english".
                if (str.equals(str2) || str.startsWith(str2 + "-")) {
                    break;
                }
                return false;
            default:
                CoroutineErrors.log("Unknown attribute operator: ".concat(AttributeOperators.toOperatorName(i)));
                return false;
        }
        return true;
    }

    /**
     * Mode i picks the comparison: 1 is exact, 3 uses String.equalsIgnoreCase, and any other mode
     * lowercases ASCII only. An empty needle, or one longer than the haystack, returns false.
     */
    public static boolean containsWord(int i, String str, String str2) {
        int length = str.length();
        int length2 = str2.length();
        if (length2 == 0 || length < length2) {
            return false;
        }
        // When the lengths are equal, the whole haystack must be the word, so a needle containing
        // whitespace cannot match.
        if (length == length2) {
            for (int i2 = 0; i2 < length2; i2++) {
                if (CharClass.isWhitespace(str2.charAt(i2))) {
                    return false;
                }
            }
            if (i == 1) {
                return str2.equals(str);
            }
            if (i == 3) {
                return str2.equalsIgnoreCase(str);
            }
            return regionEqualsIgnoreCase(0, str, str2);
        }
        boolean z = i == 3;
        int i3 = 0;
        // Scans whitespace-separated tokens and compares only those whose length equals the
        // needle's. Example: "btn primary" with "primary" skips "btn" (3 chars) and matches the
        // second token.
        while (i3 < length) {
            while (i3 < length && CharClass.isWhitespace(str.charAt(i3))) {
                i3++;
            }
            if (i3 == length) {
                return false;
            }
            int i4 = i3;
            while (i4 < length && !CharClass.isWhitespace(str.charAt(i4))) {
                i4++;
            }
            if (i4 - i3 == length2 && (i == 2 ? regionEqualsIgnoreCase(i3, str, str2) : str.regionMatches(z, i3, str2, 0, length2))) {
                return true;
            }
            i3 = i4;
        }
        return false;
    }

    /**
     * Returns the decoded value of the first attribute whose name passes the test. It returns null
     * when the node has no attributes or none passes.
     */
    public static String findAttribute(DomNode domNode, String str, boolean z) {
        if (domNode.attributeCount() != 0) {
            AttributeIterator it = new AttributeIterator(domNode.attributes());
            while (it.hasNext()) {
                HtmlAttribute htmlAttribute = (HtmlAttribute) it.next();
                if (!(z && htmlAttribute.getValue().isEmpty()) ? htmlAttribute.name.equals(str) : AppUtils.equalsIgnoreCaseAscii(htmlAttribute.name, str)) {
                    return HtmlAttributes.decodeEntities(htmlAttribute.value);
                }
            }
        }
        return null;
    }
}
