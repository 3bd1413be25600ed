package unnamed;

import androidx.compose.runtime.Composer;

/** Stands for {@code Composer.Empty}, the marker of a slot that holds no remembered value yet. */
public final class SlotDefaults {
   public static final Object EMPTY = Composer.Companion.getEmpty();

   private SlotDefaults() {
   }
}
