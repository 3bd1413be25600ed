/*
 * fetchList wraps a room id and the value 10 in a TextFilterMapper and runs it through
 * ComposeHelpers3.runInTransaction on the AppDatabase, casting the result to List.
 */
package unnamed;

import java.util.List;

public final class ListLoader {
   public final AppDatabase source;
   public final Flows cache;

   public ListLoader(AppDatabase source) {
      this.source = source;
      this.cache = new Flows(0);
   }

   public final List fetchList(String roomId) {
      TextFilterMapper query = new TextFilterMapper(roomId, 10);
      return (List)ComposeHelpers3.runInTransaction(this.source, true, false, query);
   }
}
