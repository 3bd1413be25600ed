package unnamed;

/**
 * Tells whether the account in use is the demo account; the app state reads it once when it is
 * built (no demo-only start-up work runs for an account that turns demo later).
 */
public interface AccountProvider {
    boolean isDemo();
}
