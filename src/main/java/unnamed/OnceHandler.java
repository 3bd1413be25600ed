/*
 * A cancellation handler that passes the cause to its ReceiverLambda at most once, guarded by an
 * atomic compare-and-swap on an int field.
 */
package unnamed;

public final class OnceHandler extends HandlerNode {
   public static final long invokedOffset;
   // Flipped from 0 to 1 through Unsafe so the handler runs only once
   private volatile int _invoked$volatile;
   public final ReceiverLambda handler;

   static {
      try {
         // Looks up the field offset once, when the class loads; any failure is rethrown
         // unchecked.
         invokedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(OnceHandler.class.getDeclaredField("_invoked$volatile"));
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public OnceHandler(ReceiverLambda handler) {
      super();
      this.handler = handler;
   }

   @Override
   public boolean isRemovable() {
      return true;
   }

   @Override
   public void onCancelled(Throwable cause) {
      // Only the first call that finds 0 runs the handler; later or concurrent calls find 1 and
      // return.
      if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
         this.handler.invoke(cause);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
