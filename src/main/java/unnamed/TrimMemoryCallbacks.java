/*
 * Empties a shared LifecycleStore when the system reports memory pressure.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class TrimMemoryCallbacks implements ComponentCallbacks2 {
    public final LifecycleStore cache;

    public TrimMemoryCallbacks(LifecycleStore cache) {
        this.cache = cache;
    }

    @Override // android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
    }

    @Override // android.content.ComponentCallbacks
    public void onLowMemory() {
        this.cache.clear();
    }

    @Override // android.content.ComponentCallbacks2
    public void onTrimMemory(int level) {
        // 40 is ComponentCallbacks2.TRIM_MEMORY_BACKGROUND; that level and the higher MODERATE and
        // COMPLETE levels clear the cache, while the running and UI-hidden levels keep it.
        if (level >= 40) {
            this.cache.clear();
        }
    }
}
