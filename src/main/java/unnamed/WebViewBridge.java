/*
 * Connects an Android context to a BridgeCore. The constructor builds the core, an emoji
 * initializer, the first Activity found and a back callback, then registers two extensions on the
 * core's registry. emitEvent posts an event name with no handler and registerHandler posts one
 * with a wrapped handler. drainQueue pops the current queue entry by its target key.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class WebViewBridge {
    public final BridgeCore core;
    public final Context context;
    public final EmojiInitializer emojiInitializer;
    public final Activity activity;
    public final boolean dispatchEnabled;
    public final BackCallback backCallback;
    public boolean handled;

    public WebViewBridge(Context context) {
        context.getClass();
        this.context = context;
        this.core = new BridgeCore(this, new BridgeCallback(this, 2));
        this.emojiInitializer = new EmojiInitializer(context, false);
        // First Activity among the contexts produced from the given one, or null.
        Iterator it = ListFactory.generate(context, new DispatchFunction(26)).iterator();
        Object obj;
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((Context) obj) instanceof Activity) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        // Stays null when no context in the generated sequence is an Activity.
        this.activity = (Activity) obj;
        this.backCallback = new BackCallback(2, this);
        this.dispatchEnabled = true;
        ExtensionRegistry registry = this.core.extensions;
        registry.register(new RegistryExtension(registry));
        this.core.extensions.register(new ContextExtension(this.context));
    }

    public static void emitEvent(WebViewBridge webViewBridge, String str) {
        webViewBridge.getClass();
        webViewBridge.core.post(str, null);
    }

    public final void registerHandler(String eventName, Function1 handler) {
        eventName.getClass();
        BridgeCore bridgeCore = this.core;
        bridgeCore.getClass();
        bridgeCore.post(eventName, HandlerWrapping.wrap(handler));
    }

    public final void drainQueue() {
        BridgeCore bridgeCore = this.core;
        // An empty queue is a no-op, so current() is only asked for an entry when one exists. The
        // core is flushed only when pop returns true.
        if (bridgeCore.queue.isEmpty()) {
            return;
        }
        QueueEntry entry = bridgeCore.current();
        entry.getClass();
        if (bridgeCore.pop(entry.target.key, true, false)) {
            bridgeCore.flush();
        }
    }
}
