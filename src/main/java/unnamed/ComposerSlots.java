package unnamed;

import androidx.compose.runtime.Composer;

/** Stands for {@code Composer.Empty}, the marker of a slot that holds no remembered value yet. */
public final class ComposerSlots {
   public static final Object EMPTY = Composer.Companion.getEmpty();
   public static final Object empty = EMPTY;

   private ComposerSlots() {
   }
}
