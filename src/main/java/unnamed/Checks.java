package unnamed;

/**
 * Helpers that always throw, so a call never returns normally.
 */
public abstract class Checks {
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
