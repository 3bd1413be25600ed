/*
 * Captures a request, a time and a listener so that a dispatch on the holder's dispatcher can run
 * later as a Runnable. Kind 0 calls dispatchNow, and any other kind calls dispatchLater with the
 * same three values.
 */
package unnamed;

public final class DeferredDispatchTask implements Runnable {
	public final byte kind;
   public final DispatchHolder holder;
   public final Request request;
   public final long timeMillis;
   public final Listener listener;

   public DeferredDispatchTask(DispatchHolder holder, Request request, long timeMillis, Listener listener, byte kind) {
      this.kind = kind;
      this.holder = holder;
      this.request = request;
      this.timeMillis = timeMillis;
      this.listener = listener;
   }

   @Override
    public final void run() {
      switch (this.kind) {
         case 0:
            this.holder.dispatcher.dispatchNow(this.request, this.timeMillis, this.listener);
            return;
         default:
            this.holder.dispatcher.dispatchLater(this.request, this.timeMillis, this.listener);
      }
   }
}
