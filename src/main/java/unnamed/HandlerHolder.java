/*
 * Pairs a Handler with the event collector it serves, plus a mutable isScheduled flag.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public final PlaybackEventCollector dispatcher;
    public boolean isScheduled;

    public HandlerHolder(Handler handler, PlaybackEventCollector playbackEventCollector) {
        this.handler = handler;
        this.dispatcher = playbackEventCollector;
    }
}
