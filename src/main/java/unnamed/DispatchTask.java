/*
 * Runnable that applies one decision to the host's dispatcher: mode 0 enqueues the request, and
 * every other mode cancels it.
 */
package unnamed;

public final class DispatchTask implements Runnable {
   public final byte mode;
   public final DispatchHost host;
   public final DispatchRequest request;

   @Override
   public final void run() {
      byte mode = this.mode;
      DispatchRequest request = this.request;
      DispatchHost host = this.host;
      switch (mode) {
         case 0:
            host.dispatcher.enqueue(request);
            return;
         // Any nonzero mode lands here, not only 1.
         default:
            host.dispatcher.cancel(request);
            return;
      }
   }

   public DispatchTask(DispatchHost host, DispatchRequest request, byte mode) {
      this.mode = mode;
      this.host = host;
      this.request = request;
   }
}
