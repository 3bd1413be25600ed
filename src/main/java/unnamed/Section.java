/*
 * Immutable grouping of a label, description, source and entry list; EMPTY has null strings and an
 * empty list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Section {
      public static final Section EMPTY = new Section(null, null, null, CollectionsKt.emptyList());
      public final String description;
      public final List entries;
      public final String label;
      public final String source;

      /**
       * No argument is checked or copied, so null strings are accepted and the caller's list is
       * shared.
       */
      public Section(String label, String description, String source, List entries) {
            this.label = label;
            this.description = description;
            this.source = source;
            this.entries = entries;
      }
}
