package unnamed;

import java.util.Set;

import org.landevia.app.tigerduck.data.cache.DataCache;

/**
 * This class has no members. Its only effect is the static block, which runs once on first use.
 */
public final class PreloadCaches {
	static {
		// Reading these fields forces their owning classes to initialize.
		SyncRunner.Companion syncRunner = SyncRunner.Companion;
		Set prefKeys = AppPreferences.keys;
		DataCache.Companion cacheCompanion = DataCache.Companion;
	}
}
