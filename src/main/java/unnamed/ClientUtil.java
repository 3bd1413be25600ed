package unnamed;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.internal._UtilJvmKt;

/** OkHttp's internal utilities the client builder uses: its UTC time zone and its timeout check. */
public final class ClientUtil {
    public static final TimeZone DEFAULT_TIME_ZONE = _UtilJvmKt.UTC;

    private ClientUtil() {
    }

    /** The duration in milliseconds; throws IllegalArgumentException when negative or too large. */
    public static int durationMillis(long duration, TimeUnit unit) {
        return _UtilJvmKt.checkDuration("timeout", duration, unit);
    }
}
