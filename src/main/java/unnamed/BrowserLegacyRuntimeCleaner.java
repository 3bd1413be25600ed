package unnamed;

/**
 * Tells the running in-app browser about a browser-data clear: the clearing flag and the browser
 * session generation in {@link AppSettings}.
 */
public final class BrowserLegacyRuntimeCleaner {
    private BrowserLegacyRuntimeCleaner() {
    }

    /** Marks a clear as running (true) or finished (false). */
    public static void setClearingActive(boolean active) {
        AppSettings.enabledState.value.setValue(Boolean.valueOf(active));
    }

    /**
     * Moves the browser session generation on, so that cookies, sign-ins and downloads started
     * before this point are dropped.
     */
    public static void sync() {
        MutableState2<Integer> generation = AppSettings.holder.state;
        while (true) {
            Integer current = generation.getValue();
            if (generation.compareAndSet(current, current + 1)) {
                return;
            }
        }
    }
}
