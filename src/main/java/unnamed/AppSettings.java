package unnamed;

import android.webkit.WebView;

/**
 * The in-app browser's process-wide state. The browser is usable only while the device has a
 * WebView. While browser data is being cleared, {@link #enabledState} holds true (sign-in steps
 * and new downloads hold off). Each clear moves the browser session generation in
 * {@link #holder} on, so sessions, sign-ins and downloads started under an older generation are
 * dropped. {@link BrowserLegacyRuntimeCleaner} sets both.
 */
public final class AppSettings {
    /** True while a browser-data clear runs. */
    public static final Cell<Boolean> enabledState = new Cell<>(Boolean.FALSE);
    /** The browser session generation, starting at 0. */
    public static final Cell<Integer> holder = new Cell<>(0);
    /** Downloads pause while a clear runs: the same flag as {@link #enabledState}. */
    public static final Cell<Boolean> paused = enabledState;
    /** The generation a browser screen must still carry for its downloads to start. */
    public static final Cell<Integer> selectedTab = holder;

    /**
     * How many risk-profile clears have started and not yet completed (BrowserCleanupState's
     * pendingClears is this flow); each clear's completion lowers it, never below 0.
     */
    public static final MutableState2<Integer> pendingCount = new MutableState2<>(0);
        /** The generation a download captures when it starts (the same flow as {@link #holder}). */
    public static final MutableState2<Integer> generation = holder.state;
    /** The generation now, compared with the captured one before a download keeps cookies. */
    public static final MutableState2<Integer> currentGeneration = holder.state;
    /** True while a clear runs (the same flow as {@link #enabledState}): downloads keep no cookies. */
    public static final MutableState2<Boolean> cancelled = enabledState.state;
    /** Held while a download stores cookies, so a generation check and the store go together. */
    public static final Object lock = new Object();

    private AppSettings() {
    }

    /** Whether the in-app browser can run: a WebView implementation is installed and enabled. */
    public static boolean isEnabled() {
        try {
            return WebView.getCurrentWebViewPackage() != null;
        } catch (RuntimeException e) {
            // A missing or broken WebView provider counts as disabled.
            return false;
        }
    }

    /** One state flow, read as {@code value} or as {@code state} by the callers. */
    public static final class Cell<T> {
        public final MutableState2<T> state;
        public final MutableState2<T> value;

        Cell(T initial) {
            this.state = new MutableState2<>(initial);
            this.value = this.state;
        }
    }
}
