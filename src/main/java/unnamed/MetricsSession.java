/*
 * Mutable holder for one platform LogSessionId, null until assigned.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class MetricsSession {
    public LogSessionId sessionId;
}
