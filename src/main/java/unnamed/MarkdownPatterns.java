/*
 * Holds shared patterns for markdown handling, each wrapped in KeyNormalizer: list markers using *
 * or +, code fences, horizontal rules, code spans and links, and bold runs next to the listed
 * punctuation or brackets.
 */
package unnamed;

public abstract class MarkdownPatterns {
    public static final KeyNormalizer listItemPattern = new KeyNormalizer("^([ \\t]*)[*+][ \\t]+");
    public static final KeyNormalizer codeFencePattern = new KeyNormalizer("^[ \\t]{0,3}(`{3,}|~{3,})");
    public static final KeyNormalizer horizontalRulePattern = new KeyNormalizer("[ \\t]{0,3}([*_-])([ \\t]*\\1){2,}[ \\t]*");
    /**
     * The alternatives are a backtick code span whose closing run has the same length, a ](...)
     * target allowing escapes and one level of nested parentheses, an http(s) URL in angle
     * brackets, or a bare URL that stops at whitespace or a listed punctuation mark.
     */
    public static final KeyNormalizer linkOrUrlPattern = new KeyNormalizer("(`+)[\\s\\S]*?(?<!`)\\1(?!`)|\\]\\((?:[^()\\\\]|\\\\.|\\([^()]*\\))*\\)|<https?://[^>]*>|https?://[^\\s\u3001\u3002\uff0c\uff0e\uff1a\uff1b\uff01\uff1f\u300c\u300d\u300e\u300f\uff08\uff09]+");
    public static final KeyNormalizer boldPunctuationAfterPattern = new KeyNormalizer("\\*\\*([^*\\n]+)\\*\\*([\u3001\u3002\uff0c\uff0e\uff1a\uff1b\uff01\uff1f\u300d\u300f\uff09])");
    public static final KeyNormalizer boldPunctuationEndPattern = new KeyNormalizer("\\*\\*([^*\\n]*?[\u3001\u3002\uff0c\uff0e\uff1a\uff1b\uff01\uff1f])\\*\\*(\\S)");
    public static final KeyNormalizer boldAfterOpenBracketPattern = new KeyNormalizer("([\u300c\u300e\uff08])\\*\\*([^*\\n]+)\\*\\*");
}
