package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose helpers (obfuscated name): B materializes a Modifier for the current composition. */
public final class sr5 {
   public static Modifier B(Composer composer, Modifier modifier) {
      return ComposedModifierKt.materializeModifier(composer, modifier);
   }

   private sr5() {
   }
}
