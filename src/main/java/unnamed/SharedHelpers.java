package unnamed;

/**
 * Shared helpers under the name their callers use. mixLong is a step of a generated hashCode:
 * (acc + the long's hash) * factor, with the arguments in the order the callers pass them.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static int mixLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
