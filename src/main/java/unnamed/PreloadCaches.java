package unnamed;

import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.data.cache.DataCacheSupport;

/**
 * This class has no members. Its only effect is the static block, which runs once on first use.
 */
public final class PreloadCaches {
	static {
		// Reading these fields forces their owning classes to initialize.
		List syncKeys = SyncRunner.keys;
		Set prefKeys = AppPreferences.keys;
		DataCache.Companion cacheCompanion = DataCacheSupport.COMPANION;
	}
}
