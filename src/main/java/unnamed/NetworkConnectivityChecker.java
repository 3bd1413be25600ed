package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Checks the [ConnectivityManager] for an active network that is both
 * internet-capable and validated.
 *
 * @property context [Context] used to obtain the system [ConnectivityManager].
 */
public final class NetworkConnectivityChecker {
    public final Context context;

    public NetworkConnectivityChecker(Context context) {
        this.context = context;
    }

    /**
     * Returns `true` only if the system reports an active network with
     * both the INTERNET capability (12) and the VALIDATED capability (16).
     * No specific transport is required.
     * @return `true` if there is a currently active, validated internet connection.
     */
    /** {@link #hasValidatedNetwork} under the name the home screen's poll uses. */
    public final boolean isAvailable() {
        return hasValidatedNetwork();
    }

    public final boolean hasValidatedNetwork() {
        boolean usable;

        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        Object systemService = this.context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        // If there is no active network, or no capabilities are reported for it, the result is
        // false.
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

            if (networkCapabilities != null) {
                // Both capabilities are required. An internet network that has not passed
                // validation, such as one behind a captive portal, is not accepted.
                if (networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
                    usable = true;
                } else {
                    usable = false;
                }
                if (usable) {
                    return true;
                }
            }
        }
        return false;
    }
}
