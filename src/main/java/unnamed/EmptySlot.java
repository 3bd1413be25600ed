package unnamed;

import androidx.compose.runtime.Composer;

/** Stands for {@code Composer.Empty}, the marker of a slot that holds no remembered value yet. */
public final class EmptySlot {
   public static final Object VALUE = Composer.Companion.getEmpty();
   public static final Object INSTANCE = VALUE;

   private EmptySlot() {
   }
}
