package unnamed;

import androidx.compose.runtime.Composer;

/** Stands for {@code Composer.Empty}, the marker of a slot that holds no remembered value yet. */
public final class bg0 {
   public static final Object a = Composer.Companion.getEmpty();

   private bg0() {
   }
}
