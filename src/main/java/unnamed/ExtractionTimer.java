package unnamed;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

/**
 * The clock an archive listing or extraction is timed by: clock returns the current time in ms
 * (elapsed realtime, so wall-clock changes do not move it). Deadlines are absolute values of this
 * clock.
 */
public final class ExtractionTimer {
    public final Function0 clock = SystemClock::elapsedRealtime;
}
