package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose helpers (obfuscated name): Z is updateChangedFlags. */
public final class gl3 {
   public static int Z(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }

   private gl3() {
   }
}
