package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda: the composable lambda kept in the slot table under the given key, its block updated on each pass. */
public final class ComposableLambdas {
   public static ComposableLambda remember(int key, boolean tracked, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 6);
   }
   public static ComposableLambda rememberLambda(int key, boolean tracked, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 6);
   }
   public static ComposableLambda create(int key, boolean tracked, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 6);
   }
   public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 6);
   }
   public static ComposableLambda remembered(int key, boolean tracked, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 6);
   }
   public static ComposableLambda sizeLimited(int key, boolean tracked, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 6);
   }
   public static ComposableLambda rememberCachedLambda(int key, boolean tracked, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 6);
   }
   public static ComposableLambda rememberCallbackDispatch(int key, boolean tracked, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 6);
   }
   public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 6);
   }
   public static ComposableLambda composable(int key, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 6);
   }
   public static ComposableLambda remember(int key, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 6);
   }
   public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 6);
   }
   public static ComposableLambda create(int key, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 6);
   }
   public static ComposableLambda lambda(int key, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 6);
   }
   public static ComposableLambda u(int key, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 6);
   }

   private ComposableLambdas() {
   }
}
