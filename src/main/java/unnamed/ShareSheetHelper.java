package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class ShareSheetHelper {
   public final Activity activity;
   public final ShareController controller;
   public final Context context;
   public final boolean enabled;
   public final PendingStore pending;
   public final CloseableRegistry observer;
   public boolean ready;

   public ShareSheetHelper(Context context) {
      context.getClass();
      this.context = context;
      this.controller = new ShareController(this, new ShareListener(this, (byte)0));
      this.pending = new PendingStore(context, '\u0000');
      Iterator iterator = SequenceOps.ofNullable(context, new ContextMatcher((byte)21)).iterator();

      Object candidate;
      // first context in the chain that is an Activity
      while (true) {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
         if (((Context)candidate) instanceof Activity) {
            break;
         }
      }

      this.activity = (Activity)candidate;
      this.observer = new CloseableRegistry(this, (byte)2);
      this.enabled = true;
      CallbackRegistry callbacks = this.controller.callbacks;
      callbacks.register(new ResultCallback(callbacks));
      this.controller.callbacks.register(new IntentSender(this.context));
   }

   public static void postMessage(ShareSheetHelper helper, String message) {
      helper.getClass();
      ShareController controller = helper.controller;
      controller.send(message, null);
   }

   public final void postMessageWithCallback(Function1 callback, String message) {
      message.getClass();
      ShareController controller = this.controller;
      ActivityNavOptions options = ComposeSupport.navOptions(callback);
      controller.send(message, options);
   }

   public final void processPending() {
      ShareController controller = this.controller;
      if (!controller.queue.isEmpty()) {
         PendingEntry entry = controller.dequeue();
         entry.getClass();
         if (controller.tryDispatch(entry.request.target, true, false)) {
            controller.flush();
         }
      }
   }
}
