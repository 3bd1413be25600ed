/*
 * Collects nodes from a group tree and keeps the ids of those that are also keys of the given map,
 * along with the groups' data source.
 */
package unnamed;

import java.util.List;

public final class FilteredIdIndex {
   public final DataSource source;
   public final IntSet filteredIds;

   public FilteredIdIndex(ScrollNode2 groups, SparseMap actual) {
      this.source = groups.dataSource;
      List actualReferences = ScrollNode2.collectNodes(4, groups);
      // Sized to the node count, which is the most ids that can pass the filter.
      this.filteredIds = new IntSet(actualReferences.size());
      int i = 0;

      for(int size = actualReferences.size(); i < size; ++i) {
         ScrollNode2 group = (ScrollNode2)actualReferences.get(i);
         if (actual.containsKey(group.id)) {
            this.filteredIds.a(group.id);
         }
      }

   }
}
