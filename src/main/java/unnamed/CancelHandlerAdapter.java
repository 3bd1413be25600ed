/*
 * Adapts one of three kinds of handle to a single cancel(Throwable) callback, and the byte
 * $_classId chooses the kind: 0 is a ScheduledFuture, 1 is a Function1 that takes the cause, and
 * any other value is a DisposableResource. The constructor pairs the handle with its kind, and
 * cancel and toString both cast handle by that kind, so the two must agree.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.functions.Function1;

public final class CancelHandlerAdapter implements z81 {
   // Selects how the wrapped handle reacts to cancellation.
   public final byte $_classId;
   public final Object handle;

   /**
    * The caller must pass a handle whose type matches classId; a mismatch only shows up later, as
    * a ClassCastException in cancel or toString.
    */
   public CancelHandlerAdapter(Object handle, byte $_classId) {
      this.$_classId = $_classId;
      this.handle = handle;
   }

   @Override
   public final void cancel(Throwable cause) {
      byte classId = this.$_classId;
      Object handle = this.handle;
      switch (classId) {
         case 0:
            ((ScheduledFuture)handle).cancel(false);
            return;
         case 1:
            ((Function1)handle).invoke(cause);
            return;
         default:
            ((DisposableResource)handle).dispose();
            return;
      }
   }

   @Override
   public final String toString() {
      byte classId = this.$_classId;
      String text;
      switch (classId) {
         case 0:
            StringBuilder futureText = new StringBuilder("CancelFutureOnCancel[");
            futureText.append((ScheduledFuture)this.handle);
            futureText.append("]");
            text = futureText.toString();
            break;
         case 1:
            StringBuilder handlerText = new StringBuilder("CancelHandler.UserSupplied[");
            // Only the function's class name is printed, not its own toString.
            String simpleName = ((Function1)this.handle).getClass().getSimpleName();
            handlerText.append(simpleName);
            handlerText.append("@");
            handlerText.append(CoroutineLauncher.identityHashOf(this));
            handlerText.append("]");
            text = handlerText.toString();
            break;
         default:
            StringBuilder disposeText = new StringBuilder("DisposeOnCancel[");
            disposeText.append((DisposableResource)this.handle);
            disposeText.append(']');
            text = disposeText.toString();
      }

      return text;
   }
}
