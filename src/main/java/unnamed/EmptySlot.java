package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The marker of a free slot in a room's usage row ({@link RoomUsage#slots}); it is the same object
 * as {@code Composer.Empty}.
 */
public final class EmptySlot {
   public static final Object INSTANCE = Composer.Companion.getEmpty();

   private EmptySlot() {
   }
}
