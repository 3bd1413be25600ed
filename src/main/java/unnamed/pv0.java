package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose helpers (obfuscated name): J is rememberComposableLambda. */
public final class pv0 {
   public static ComposableLambda J(int key, boolean tracked, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 6);
   }

   private pv0() {
   }
}
