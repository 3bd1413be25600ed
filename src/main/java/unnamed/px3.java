/*
 * Wraps another xx9 and forwards each of its seven overridden methods to the instance held in e.
 * Because e is not final, replacing it redirects every later call.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class px3 extends xx9 {
   public xx9 e;

   public px3(xx9 e) {
      super();
      this.e = e;
   }

   @Override
   public final xx9 a() {
      return e.a();
   }

   @Override
   public final xx9 b() {
      return e.b();
   }

   @Override
   public final long c() {
      return e.c();
   }

   @Override
   public final xx9 d(long time) {
      return e.d(time);
   }

   /**
    * Inside this method, the name e refers to the field, not to the method itself.
    */
   @Override
   public final boolean e() {
      return e.e();
   }

   @Override
   public final void f() throws InterruptedIOException {
      // InterruptedIOException from the wrapped instance passes through unchanged.
      e.f();
   }

   @Override
   public final xx9 g(long duration, TimeUnit unit) {
      return e.g(duration, unit);
   }
}
