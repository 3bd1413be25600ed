/*
 * Wraps a ComposeDelegate, returning it as the source and reading the count through readValue.
 */
package unnamed;

public final class MeasurableWrapper implements Sized, hj4, Countable {
   public final ComposeDelegate delegate;

   public MeasurableWrapper(final ComposeDelegate delegate) {
      this.delegate = delegate;
   }

   public int getCount() {
      // Unboxing throws NullPointerException if no value is stored under COUNT.
      return (Integer)readValue(CountKeys.COUNT);
   }

   @Override
   public Binder2 getSource() {
      return delegate;
   }
}
