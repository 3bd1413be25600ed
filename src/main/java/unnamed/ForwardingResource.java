/*
 * Base wrapper for a Resource that forwards close and timeout to a required delegate and prints as
 * its subclass name around the delegate, e.g. Foo(bar).
 */
package unnamed;

import okio.Timeout;

public abstract class ForwardingResource implements Resource {
   public final Resource delegate;

   public ForwardingResource(Resource delegate) {
      // Null check: a null delegate throws NullPointerException at construction.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public void close() {
      try {
         this.delegate.close();
      } catch (Throwable thrown) {
         // Whatever the delegate throws, checked or not, propagates unchanged and undeclared.
         throw rethrow(thrown);
      }
   }

   @Override
    public final Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());
      return builder.append('(').append(this.delegate).append(')').toString();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
