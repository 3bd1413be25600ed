/*
 * Tells a listener a coarse connection quality each time the telephony display info changes:
 * override network types 3, 4 and 5 give 10, and any other type gives 5.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final QualityListener listener;

    public NetworkTypeCallback(QualityListener listener) {
        this.listener = listener;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int networkType = displayInfo.getOverrideNetworkType();
        boolean isFast = false;
        if (networkType == 3
                || networkType == 4 || networkType == 5) {
            isFast = true;
        }

        int quality = isFast ? 10 : 5;
        // Called on every change, even when the quality is the same as last time.
        this.listener.onQualityChanged(quality);
    }
}
