/*
 * Pairs a tag with a holder for an Android LogSessionId, which starts as LOG_SESSION_ID_NONE on
 * API 31 and later and is absent below that.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class MetricsSessionId {
    public static final MetricsSessionId PRELOAD;
    public final String tag;
    public final MetricsSession sessionHolder;

    static {
        new MetricsSessionId("");
        PRELOAD = new MetricsSessionId("preload");
    }

    public MetricsSessionId(String str) {
        this.tag = str;
        MetricsSession metricsSession;
        // LogSessionId exists from API 31 on
        if (Build.VERSION.SDK_INT >= 31) {
            metricsSession = new MetricsSession();
            metricsSession.sessionId = LogSessionId.LOG_SESSION_ID_NONE;
        } else {
            metricsSession = null;
        }
        this.sessionHolder = metricsSession;
    }

    public final synchronized LogSessionId getLogSessionId() {
        MetricsSession metricsSession = this.sessionHolder;
        // Below API 31 the holder is null, so this throws NullPointerException; callers need API
        // 31 or later.
        metricsSession.getClass();
        return metricsSession.sessionId;
    }
}
