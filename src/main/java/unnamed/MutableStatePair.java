/*
 * Holds two separate Compose states that both start at the same initial value. The first is read
 * and written as the current value. The second is read as the cached value and set only with a
 * Boolean.
 */
package unnamed;

public final class MutableStatePair extends ObservableHolder {
   public final b67 firstState;
   public final b67 secondState;

   public MutableStatePair(final Object initialValue) {
      super((byte)3);
      this.firstState = ComposeHelpers2.createState(initialValue);
      this.secondState = ComposeHelpers2.createState(initialValue);
   }

   public final Object getCurrentValue() {
      return this.firstState.getValue();
   }

   public final void setCurrentValue(final Object value) {
      this.firstState.setValue(value);
   }

   public final Object getCachedValue() {
      return this.secondState.getValue();
   }

   public final void setSecond(final Boolean value) {
      this.secondState.setValue(value);
   }
}
