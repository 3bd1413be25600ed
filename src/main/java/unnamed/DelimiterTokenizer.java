/*
 * Holds a mutable token buffer, a state byte starting at 0 and a position, plus two shared
 * TokenParser instances built for ':' and '*'.
 */
package unnamed;

import java.util.ArrayList;

public final class DelimiterTokenizer {
    public final ArrayList buffer = new ArrayList();
    public byte state = 0;
    public int position;
    public static final TokenParser colonParser = new TokenParser(new CharPredicate(new CharMatcher(':'), (byte) 1));
    public static final TokenParser starParser = new TokenParser(new CharPredicate(new CharMatcher('*'), (byte) 1));
}
