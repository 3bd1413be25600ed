/*
 * Matches a target by runtime class with fixed priority 1, and prints as the name prefixed with
 * two colons.
 */
package unnamed;

public final class ClassPredicate extends AbstractPredicate {
    public final Class type;
    public final String label;

    public ClassPredicate(Class type, String name) {
        this.type = type;
        this.label = "::".concat(name);
    }

    @Override
    public final int priority() {
        return 1;
    }

    /**
     * isInstance also accepts subclasses and returns false for null.
     */
    @Override
    public final boolean matches(MatchTarget target) {
        return this.type.isInstance(target);
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
