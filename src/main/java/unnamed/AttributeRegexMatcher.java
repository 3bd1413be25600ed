/*
 * Selector condition that passes a node when the pattern's find succeeds on one of its attribute
 * values. In plain mode the value is looked up by normalized key; in extended mode
 * HtmlAttributeMatcher resolves it. toString prints each mode in its own syntax.
 */
package unnamed;

public final class AttributeRegexMatcher extends AttributeEvaluator {
    public final String attributeKey;
    public final RegexPattern pattern;

    public AttributeRegexMatcher(String attributeKey, RegexPattern pattern) {
        super((byte) 0);
        this.attributeKey = CharClass.normalize(attributeKey);
        this.pattern = pattern;
    }

    @Override
    public final int cost() {
        return 8;
    }

    @Override
    public final boolean matches(DomElement root, DomNode node) {
        String val;
        if (!this.extended) {
            String key = AppUtils.normalizeKey(this.attributeKey);
            if (node.hasAttribute(key)) {
                val = node.attribute(key);
            } else {
                val = null;
            }
        } else {
            val = HtmlAttributeMatcher.attributeValue(node, this.attributeKey, HtmlAttributeMatcher.resolveContext(root, node));
        }
        // A missing attribute leaves val null, which fails before the pattern runs.
        if (val == null || !this.pattern.matcher(val).find()) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        if (!this.extended) {
            return String.format("[%s~=%s]", this.attributeKey, this.pattern);
        }
        String pat = this.pattern.toString();
        if (!pat.isEmpty() && CharClass.isWhitespace(pat.charAt(0))) {
            // The empty group (?:) matches nothing extra, so a pattern such as " a" prints as
            // "(?:) a": its meaning is kept, but the printed text no longer starts with
            // whitespace.
            pat = "(?:)".concat(pat);
        }
        return HashMix.concat(":matchesAttr(", Escapes.quote(this.attributeKey), ", ", pat, ")");
    }
}
