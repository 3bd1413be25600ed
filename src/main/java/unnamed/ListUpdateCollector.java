/*
 * Keeps the start events that have no matching end yet in a list supplied by the caller. After
 * every emitted event it writes to a Compose MutableState whether that list is non-empty. kind
 * chooses the event types: 0 tracks ActiveStart ended by ActiveEnd, and any other value tracks
 * LongKey ended by StateWrapper or EmitterWrapper.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

// Tracks the interactions that are still active and publishes whether any remain.
public final class ListUpdateCollector implements EventCollector {
   public final int kind;
   public final ArrayList items;
   public final MutableState nonEmptyState;

   public ListUpdateCollector(ArrayList items, MutableState nonEmptyState, int kind) {
      this.kind = kind;
      this.items = items;
      this.nonEmptyState = nonEmptyState;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch(this.kind) {
      case 0:
         InteractionEvent event = (InteractionEvent)value;
         if (event instanceof ActiveStart) {
            this.items.add((ActiveStart)event);
         } else if (event instanceof ActiveEnd) {
            // An end event removes the start object it carries, matched by equals; an end with no
            // stored start leaves the list unchanged.
            this.items.remove(((ActiveEnd)event).start);
         }

         // isEmpty() ^ true negates emptiness, so the state stays true while any start is still
         // open.
         this.nonEmptyState.setValue(this.items.isEmpty() ^ true);
         break;
      default:
         InteractionEvent update = (InteractionEvent)value;
         if (update instanceof LongKey) {
            this.items.add((LongKey)update);
         } else if (update instanceof StateWrapper) {
            this.items.remove(((StateWrapper)update).start);
         } else if (update instanceof EmitterWrapper) {
            this.items.remove(((EmitterWrapper)update).start);
         }

         this.nonEmptyState.setValue(this.items.isEmpty() ^ true);
      }

      // Returns Unit without suspending.
      return UnitValue.INSTANCE;
   }
}
