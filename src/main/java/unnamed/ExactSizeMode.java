/*
 * Singleton marker whose only behavior is its "SizeMode.Exact" text; since equals is not
 * overridden, compare it by identity with INSTANCE.
 */
package unnamed;

public final class ExactSizeMode {
    public static final ExactSizeMode INSTANCE = new ExactSizeMode();

    public final String toString() {
        return "SizeMode.Exact";
    }
}
