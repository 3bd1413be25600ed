/*
 * Routes Android Handler messages to one of three targets, picked by kind. Kind 0 copies a URL
 * from the message into a browser activity's page state. Kind 1 flushes pending flag changes from
 * a dispatcher's subscriptions to their listeners. Any other kind runs one of four coordinator
 * actions chosen by message.what. Returning true marks a message as handled, and false lets the
 * Handler treat it as unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

public final class BrowserMessageHandler implements Handler.Callback {
    /**
     * Selects the branch in handleMessage and so decides the runtime type that target is cast to.
     */
    public final byte kind;
    public final Object target;

    public BrowserMessageHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                InAppBrowserActivity inAppBrowserActivity = (InAppBrowserActivity) this.target;
                Logger2 logger2 = InAppBrowserActivity.renderMode;
                String string = message.getData().getString("url");
                if (string != null) {
                    // A blank url is treated like a missing one, so the page state keeps its
                    // previous value.
                    if (Strings.isBlank(string)) {
                        string = null;
                    }
                    if (string != null) {
                        inAppBrowserActivity.pageState.urlState.setValue(string);
                    }
                }
                return true;
            case 1:
                Dispatcher dispatcher = (Dispatcher) this.target;
                SubscriberRegistry subscriberRegistry = dispatcher.registry;
                // Fails with NullPointerException here if the dispatcher has no registry, before
                // any subscription is touched.
                subscriberRegistry.getClass();
                for (Subscription subscription : (CopyOnWriteArraySet<Subscription>) dispatcher.entries) {
                    if (!subscription.released && subscription.flagsChanged) {
                        FlagSet flagSet = subscription.flagsBuilder.build();
                        // The builder is replaced and the flag cleared before the listener is
                        // notified, so changes recorded during notification start a fresh batch
                        // for the next flush.
                        subscription.flagsBuilder = new FlagsBuilder((byte) 4);
                        subscription.flagsChanged = false;
                        subscriberRegistry.notifyFinished(subscription.listener, flagSet);
                    }
                    // Stop early when another flush is already queued.
                    if (dispatcher.handlerHolder.handler.hasMessages(1)) {
                        break;
                    }
                }
                return true;
            default:
                NodeCoordinator nodeCoordinator = (NodeCoordinator) this.target;
                switch (message.what) {
                    case 1:
                        ((FirstAction) nodeCoordinator.first).run();
                        return true;
                    case 2:
                        ((SecondAction) nodeCoordinator.second).run();
                        return true;
                    case 3:
                        ((ThirdAction) nodeCoordinator.third).run();
                        return true;
                    case 4:
                        ((FourthAction) nodeCoordinator.fourth).run();
                        return true;
                }
                // A what value outside 1 to 4 falls through to return false.
                break;
        }
        return false;
    }
}
