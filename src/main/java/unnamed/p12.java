package unnamed;

import androidx.compose.runtime.Composer;

/** Stands for {@code Composer.Empty}, the marker of a slot that holds no remembered value yet. */
public final class p12 {
   public static final Object a = Composer.Companion.getEmpty();

   private p12() {
   }
}
