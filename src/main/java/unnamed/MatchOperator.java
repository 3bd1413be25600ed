package unnamed;

/** The mute rule editor's name for the {@link Kind} of a new rule. */
public final class MatchOperator {
    public static final Kind CONTAINS = Kind.CONTAINS;

    private MatchOperator() {
    }
}
