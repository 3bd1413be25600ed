/*
 * Static helpers for EchConfigMismatchException: one casts, throwing ClassCastException for any
 * other non-null object, and the other tests with instanceof.
 */
package unnamed;

import android.net.ssl.EchConfigMismatchException;

public abstract class EchConfigMismatchCasts {
    public static EchConfigMismatchException castToEchConfigMismatch(Object obj) {
        return (EchConfigMismatchException) obj;
    }

    public static boolean isEchConfigMismatch(Object obj) {
        return obj instanceof EchConfigMismatchException;
    }
}
