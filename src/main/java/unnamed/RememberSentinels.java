package unnamed;

import androidx.compose.runtime.Composer;

/** Stands for {@code Composer.Empty}, the marker of a slot that holds no remembered value yet. */
public final class RememberSentinels {
   public static final Object EMPTY = Composer.Companion.getEmpty();

   private RememberSentinels() {
   }
}
