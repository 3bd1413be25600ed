package unnamed;

import androidx.compose.runtime.Composer;

/** Stands for {@code Composer.Empty}, the marker of a slot that holds no remembered value yet. */
public final class ComposerCompanion {
   public static final Object Empty = Composer.Companion.getEmpty();

   private ComposerCompanion() {
   }
}
