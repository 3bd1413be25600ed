/*
 * Wraps a possibly null Android NetworkRequest so that equality, hashing and the string form all
 * follow the wrapped request; two wrappers are equal when st4.t accepts their requests. TAG holds
 * the log tag built by WorkManager's Logger.tagWithPrefix.
 */
package unnamed;

import android.net.NetworkRequest;
import androidx.work.Logger;

public final class NetworkRequestCompat {
    public static final String TAG = Logger.tagWithPrefix("NetworkRequestCompat");
    public final NetworkRequest request;

    public NetworkRequestCompat(NetworkRequest networkRequest) {
        this.request = networkRequest;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof NetworkRequestCompat) && st4.t(this.request, ((NetworkRequestCompat) other).request);
        }
        return true;
    }

    public final int hashCode() {
        NetworkRequest networkRequest = this.request;
        // A null request hashes to 0.
        if (networkRequest == null) {
            return 0;
        }
        return networkRequest.hashCode();
    }

    public final String toString() {
        return "NetworkRequestCompat(wrapped=" + this.request + ")";
    }
}
