/*
 * Builds three CachedValueLoader instances, one each from the begin, end and step providers, all
 * running on the same dispatcher.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ThreeCaches {
   public final CachedValueLoader first;
   public final CachedValueLoader second;
   public final CachedValueLoader third;

   public ThreeCaches(AssistedProvider begin, AssistedProvider end, AssistedProvider step, CoroutineDispatcher dispatcher) {
      this.first = new CachedValueLoader(begin, dispatcher);
      this.second = new CachedValueLoader(end, dispatcher);
      this.third = new CachedValueLoader(step, dispatcher);
   }
}
