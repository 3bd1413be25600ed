/*
 * Listener event that acts only on a callback still current in its sink. It marks the linked
 * renderer as advanced and posts a PositionAdvanceRunnable carrying delayMillis to the
 * dispatcher's handler.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import android.os.Handler;

public final class DelayedPostAction implements ListenerSet.Event {

    public final long delayMillis;

    public DelayedPostAction(long j) {
        this.delayMillis = j;
    }


    @Override
    public final void invoke(Object p0) {
        CallbackHolder callBack = (CallbackHolder) p0;
        OutputSink sink = callBack.repository;
        // A callback that has since been replaced in its sink is ignored.
        if (callBack == sink.activeCallback) {
            MenuItemHolder holder = sink.listener;
            if (holder != null) {
                RendererState renderer = (RendererState) holder.target;
                renderer.advanced = true;
                ListenerDispatcher handler = renderer.eventDispatcher;
                Handler handler2 = handler.handler;
                // Without a handler the advanced flag is still set, but nothing is posted.
                if (handler2 != null) {
                    handler2.post(new PositionAdvanceRunnable(handler, this.delayMillis));
                }
            }
        }
    }
}
