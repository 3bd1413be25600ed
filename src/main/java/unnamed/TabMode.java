package unnamed;

/**
 * The mode the app shortcuts hold at start-up. The app state starts its loading state false for
 * the first and true for the second.
 */
public enum TabMode {
    IDLE,
    LOADING
}
