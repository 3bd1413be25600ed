package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Warms the app's preference files while the main thread is idle after start: opening a file
 * makes the platform load it in the background, so the first read on the main thread (during the
 * first screens) finds it in memory instead of waiting for the disk. It remembers what it has
 * opened, for the life of the process.
 */
public final class StartupWarmer {
    public static final StartupWarmer INSTANCE = new StartupWarmer();

    private final Set<String> warmed = new HashSet<>();

    private StartupWarmer() {
    }

    public synchronized boolean isWarm(String name) {
        return this.warmed.contains(name);
    }

    /** Opens the preference file {@code name} (private mode), which starts its load. */
    public void warm(Context context, String name) {
        context.getSharedPreferences(name, 0);
        synchronized (this) {
            this.warmed.add(name);
        }
    }
}
