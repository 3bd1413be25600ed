/*
 * Function0 that takes a value from an ExceptionBuffer, passes it through ItemRegistry.unwrap and
 * casts the result: variant 0 casts to FlingState and any other variant to ScrollStateHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
   public final byte variant;
   public final ExceptionBuffer source;

   public ProviderLambda(ExceptionBuffer source, byte variant) {
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      ExceptionBuffer source = this.source;
      switch (variant) {
         case 0:
            return (FlingState) ItemRegistry.unwrap(source.take());
         default:
            return (ScrollStateHolder) ItemRegistry.unwrap(source.take());
      }
   }
}
