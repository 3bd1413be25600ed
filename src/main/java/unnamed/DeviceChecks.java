/*
 * Computes one flag once at class load: true only when the manufacturer string and one of two
 * model strings both match exactly.
 */
package unnamed;

import android.os.Build;

public abstract class DeviceChecks {
    public static final boolean isFireTv;

    static {
        boolean z;
        if ("Amazon".equals(Build.MANUFACTURER)) {
            String str = Build.MODEL;
            if ("AFTM".equals(str) || "AFTB".equals(str)) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        isFireTv = z;
    }
}
