package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty Modifier (obfuscated name). */
public final class o26 {
   public static final Modifier p = Modifier.Companion;

   private o26() {
   }
}
