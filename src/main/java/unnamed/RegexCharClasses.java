/*
 * Maps the regex shorthand letters d, D, w, W, s and S to Unicode-aware expansions.
 * topLevelClasses gives standalone forms, bracketed where needed. innerClasses gives bare ranges
 * for splicing into an existing bracket expression, so it has no W or S entries.
 */
package unnamed;

import java.util.Map;

public final class RegexCharClasses {
    public static final RegexCharClasses INSTANCE = new RegexCharClasses();
    public static final Map<Character, String> topLevelClasses = MapCopier.toMap(new Pair2[]{new Pair2('d', "\\p{Nd}"), new Pair2('D', "\\P{Nd}"), new Pair2('w', "[\\p{L}\\p{M}\\p{Nd}\\p{Pc}]"), new Pair2('W', "[^\\p{L}\\p{M}\\p{Nd}\\p{Pc}]"), new Pair2('s', "[\\t-\\r\\x{85}\\p{Z}]"), new Pair2('S', "[^\\t-\\r\\x{85}\\p{Z}]")});
    public static final Map<Character, String> innerClasses = MapCopier.toMap(new Pair2[]{new Pair2('d', "\\p{Nd}"), new Pair2('D', "\\P{Nd}"), new Pair2('w', "\\p{L}\\p{M}\\p{Nd}\\p{Pc}"), new Pair2('s', "\\t-\\r\\x{85}\\p{Z}")});
}
