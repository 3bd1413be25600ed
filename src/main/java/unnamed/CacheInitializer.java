package unnamed;

import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.data.cache.DataCacheHolder;

/**
 * Has no members; using this class only triggers its static block.
 */
public final class CacheInitializer {
   // reads these statics so that their holder classes get initialized
   static {
      List error = ContextHolder.entries;
      Set addressFlavour = ContextProvider.knownKeys;
      DataCache.Companion companion = DataCacheHolder.companion;
   }
}
