/*
 * Adapts an RE2J Matcher to MatchFinder, turning a StackOverflowError raised during find into a
 * RegexComplexityException.
 */
package unnamed;

import com.google.re2j.Matcher;

public final class RegexMatchAdapter implements MatchFinder {
    public final Matcher matcher;

    public RegexMatchAdapter(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public final boolean find() {
        try {
            return this.matcher.find();
        } catch (StackOverflowError e) {
            throw new RegexComplexityException("Pattern complexity error");
        }
    }
}
