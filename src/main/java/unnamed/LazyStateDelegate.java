/*
 * Wraps another ValueSource. isEnabled and isVisible come from two derived states built once over
 * the same anchor state, using ThresholdCheck variants 0 and 1. convertFloat, collectWith and
 * isReady are forwarded unchanged to the delegate.
 */
package unnamed;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class LazyStateDelegate implements ValueSource {
   public final State enabledState;
   public final ValueSource delegate;
   public final State visibleState;

   public LazyStateDelegate(ValueSource delegate, SwipeAnchorState anchorState) {
      this.delegate = delegate;
      this.enabledState = SnapshotStateUtils.derivedStateOf(new ThresholdCheck(anchorState, (byte)0));
      this.visibleState = SnapshotStateUtils.derivedStateOf(new ThresholdCheck(anchorState, (byte)1));
   }

   @Override
   public final boolean isEnabled() {
      // The derived value is unboxed from Boolean, so a null result would throw here.
      return (Boolean)this.enabledState.getValue();
   }

   @Override
   public final boolean isVisible() {
      return (Boolean)this.visibleState.getValue();
   }

   @Override
   public final float convertFloat(float value) {
      return this.delegate.convertFloat(value);
   }

   @Override
   public final Object collectWith(DispatcherTypes types, Function2 block, Continuation completion) {
      return this.delegate.collectWith(types, block, completion);
   }

   @Override
   public final boolean isReady() {
      return this.delegate.isReady();
   }
}
