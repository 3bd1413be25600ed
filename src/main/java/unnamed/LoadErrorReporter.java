/*
 * Packages one load error, with the load information, the media data, the exception and whether
 * the load was canceled, as a Runnable. Running it forwards everything to the dispatcher target's
 * collector, so the report can be delivered later on whatever thread runs it.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadErrorReporter implements Runnable {
    public final EventDispatcher dispatcher;
    /**
     * first must hold an Integer and second a SelectionKey; run casts both.
     */
    public final Pair idAndMediaPeriodId;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorReporter(EventDispatcher eventDispatcher, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.dispatcher = eventDispatcher;
        this.idAndMediaPeriodId = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void run() {
        ((PlaybackEventCollector) this.dispatcher.target.collector).onLoadError(((Integer) this.idAndMediaPeriodId.first).intValue(), (SelectionKey) this.idAndMediaPeriodId.second, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
    }
}
