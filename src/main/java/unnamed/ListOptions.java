package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class ListOptions {
   public final Set filter;
   public final List items;
   public final boolean enabled;
   public final List interceptors;
   public final Map attributes;
   public final boolean verbose;

   /**
    * Bits of defaults choose fallbacks: 8 replaces listeners with CollectionsKt.emptyList(), 16 sets the stop set to
    * null, and 32 turns verbose off.
    */
   public ListOptions(List guards, Map metadata, boolean append, List listeners, Set stopSequences, int defaults) {
      if((defaults & 8) != 0) {
         listeners = CollectionsKt.emptyList();
      }

      stopSequences = (defaults & 16) != 0?null:stopSequences;
      boolean verbose = (defaults & 32) == 0;
      this.items = guards;
      this.attributes = metadata;
      this.enabled = append;
      this.interceptors = listeners;
      this.filter = stopSequences;
      this.verbose = verbose;
   }
}
