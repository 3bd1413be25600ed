/*
 * Matcher whose only added behaviour is a fixed description returned by toString; NONE is a shared
 * instance labelled "CharMatcher.none()".
 */
package unnamed;

public final class NamedCharMatcher extends CharMatcherBase {
    public final String description;
    public static final NamedCharMatcher NONE = new NamedCharMatcher("CharMatcher.none()");

    public NamedCharMatcher(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
