package unnamed;

import androidx.compose.runtime.Composer;

/** Stands for {@code Composer.Empty}, the marker of a slot that holds no remembered value yet. */
public final class RememberedValues {
   public static final Object empty = Composer.Companion.getEmpty();

   private RememberedValues() {
   }
}
