package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The open in-app browser screens: each screen that builds its WebView adds its listener here
 * (BrowserSetupAction); the listener takes itself out when its screen is destroyed.
 */
public final class BrowserSessionRegistry {
    public static final Set<BrowserActivityListener> listeners = new CopyOnWriteArraySet<>();

    private BrowserSessionRegistry() {
    }
}
