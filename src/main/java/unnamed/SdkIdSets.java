/*
 * Builds one static CombinedSource of integer ids when the class loads, chosen by the running SDK
 * level. Below 32 it is a fixed five-value set; otherwise it is a larger varargs set.
 */
package unnamed;

import android.os.Build;

public abstract class SdkIdSets {
    public static final CombinedSource sdkIds;

    static {
        final int androidBuilderVersionMajor = Build.VERSION.SDK_INT;
        CombinedSource sdkIds2;
        if (androidBuilderVersionMajor < 32) {
            sdkIds2 = CombinedSource.ofFixed(4, 12, 252, 6396, 4);
            sdkIds = sdkIds2;
        } else {
            sdkIds2 = CombinedSource.ofVarargs(12, 252, 6396, 4, 3145980, 82172, new Integer[]{737532, 9126140, 33904892, 202070268, 744444, 67108860, 743676, 3152124, 88316, 81980, 205215996, 3890172});
            sdkIds = sdkIds2;
        }
    }
}
