/*
 * Adapts an RE2/J pattern to the CompiledPattern type, so matching runs through RE2/J rather than
 * java.util.regex. The superclass receives a shared empty java.util.regex Pattern, while matcher
 * and toString delegate to the RE2/J pattern. compile turns syntax failures and resource
 * exhaustion during compilation into PatternCompileException.
 */
package unnamed;

import java.util.regex.Pattern;

public final class Re2Pattern extends CompiledPattern {
    /**
     * Compiled once and shared by every instance, because the superclass constructor requires a
     * java.util.regex Pattern.
     */
    public static final Pattern emptyPattern = Pattern.compile("");
    public final com.google.re2j.Pattern re2Pattern;

    public Re2Pattern(com.google.re2j.Pattern pattern) {
        super(emptyPattern);
        this.re2Pattern = pattern;
    }

    public static Re2Pattern compile(String regex) {
        try {
            return new Re2Pattern(com.google.re2j.Pattern.compile(regex));
        } catch (RuntimeException e) {
            // RE2/J reports bad syntax as a RuntimeException; its message is kept in the rethrown
            // error.
            throw new PatternCompileException("Pattern syntax error: " + e.getMessage());
        } catch (OutOfMemoryError | StackOverflowError e) {
            // A pattern that exhausts memory or stack while compiling is reported as too complex
            // instead of letting the Error escape.
            throw new PatternCompileException("Pattern complexity error");
        }
    }

    @Override // unnamed.CompiledPattern
    public final PatternMatch matcher(String input) {
        // Each call creates a new RE2/J matcher for the input, wrapped so that callers see the
        // PatternMatch interface.
        return new RegexMatchAdapter(this.re2Pattern.matcher(input));
    }

    @Override
    public final String toString() {
        return this.re2Pattern.toString();
    }
}
