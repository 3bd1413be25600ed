package unnamed;

/**
 * Reads and writes go straight to delegate. policy is only returned as the context and does not
 * change get or set.
 */
public final class ObservableStateWrapper implements MutableState3, CoroutineScope3 {
   public final MutableState3 delegate;
   public final Observable2 policy;

   public ObservableStateWrapper(MutableState3 delegate, Observable2 policy) {
      this.delegate = delegate;
      this.policy = policy;
   }

   @Override
   public final Object getValue() {
      return this.delegate.getValue();
   }

   @Override
   public final void setValue(Object value) {
      this.delegate.setValue(value);
   }

   @Override
   public final Observable2 getContext() {
      return this.policy;
   }
}
