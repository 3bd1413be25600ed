/*
 * Immutable value that describes when work may run: a required network type and request, four
 * device-condition flags, and content-URI triggers with two delays. DEFAULT holds the no-argument
 * defaults. The copy constructor copies field references as they are, and equals and hashCode
 * cover every field, reaching the network request through the holder's a field.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class NetworkConstraints {
    /**
     * Built by the no-argument constructor, so it requires neither a network nor any device
     * condition.
     */
    public static final NetworkConstraints DEFAULT = new NetworkConstraints();
    public final po6 networkRequestHolder;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final long contentTriggerMaxDelayMillis;
    public final long contentTriggerUpdateDelayMillis;
    public final Set contentUriTriggers;
    public final boolean requiresStorageNotLow;
    public final ro6 requiredNetworkType;

    /**
     * Copies references only, so the copy shares the same holder object and the same trigger set
     * as other.
     */
    public NetworkConstraints(NetworkConstraints other) {
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.networkRequestHolder = other.networkRequestHolder;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check rejects null and any object of another type.
        if (obj != null && NetworkConstraints.class.equals(obj.getClass())) {
            NetworkConstraints networkConstraints = (NetworkConstraints) obj;
            // Cheap primitive fields are compared first, then the holders' requests through st4.t,
            // the network type by identity, and the trigger sets with Set.equals, which ignores
            // element order.
            return requiresCharging == networkConstraints.requiresCharging && requiresDeviceIdle == networkConstraints.requiresDeviceIdle && requiresBatteryNotLow == networkConstraints.requiresBatteryNotLow && requiresStorageNotLow == networkConstraints.requiresStorageNotLow && contentTriggerUpdateDelayMillis == networkConstraints.contentTriggerUpdateDelayMillis && contentTriggerMaxDelayMillis == networkConstraints.contentTriggerMaxDelayMillis && st4.t(networkRequestHolder.a, networkConstraints.networkRequestHolder.a) && requiredNetworkType == networkConstraints.requiredNetworkType && contentUriTriggers.equals(networkConstraints.contentUriTriggers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines fields with the usual multiplier 31, and each flag adds 1 or 0; with all flags
        // false and type hash h this yields h*31^5, wrapping on int overflow.
        int iHashCode = ((((((this.requiredNetworkType.hashCode() * 31) + (requiresCharging ? 1 : 0)) * 31) + (requiresDeviceIdle ? 1 : 0)) * 31 + (requiresBatteryNotLow ? 1 : 0)) * 31 + (requiresStorageNotLow ? 1 : 0)) * 31;
        long updateDelay = contentTriggerUpdateDelayMillis;
        long maxDelay = contentTriggerMaxDelayMillis;
        // Each long is folded to an int by XORing its high and low halves; the default -1L gives
        // 0xFFFFFFFF00000000, which narrows to 0.
        int iHashCode2 = (((((iHashCode + (int) (updateDelay ^ (updateDelay >>> 32))) * 31) + (int) (maxDelay ^ (maxDelay >>> 32))) * 31) + contentUriTriggers.hashCode()) * 31;
        NetworkRequest networkRequest = networkRequestHolder.a;
        // A holder that wraps null adds 0, which is what the no-argument constructor produces; a
        // null contentUriTriggers or requiredNetworkType would already have thrown above.
        return iHashCode2 + (networkRequest != null ? networkRequest.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text leaves out the network request, even though equals and hashCode take it into
        // account.
        StringBuilder sb = new StringBuilder("Constraints{requiredNetworkType=");
        sb.append(this.requiredNetworkType);
        sb.append(", requiresCharging=");
        sb.append(this.requiresCharging);
        sb.append(", requiresDeviceIdle=");
        sb.append(this.requiresDeviceIdle);
        sb.append(", requiresBatteryNotLow=");
        sb.append(this.requiresBatteryNotLow);
        sb.append(", requiresStorageNotLow=");
        sb.append(this.requiresStorageNotLow);
        sb.append(", contentTriggerUpdateDelayMillis=");
        sb.append(this.contentTriggerUpdateDelayMillis);
        sb.append(", contentTriggerMaxDelayMillis=");
        sb.append(this.contentTriggerMaxDelayMillis);
        sb.append(", contentUriTriggers=");
        sb.append(this.contentUriTriggers);
        sb.append(", }");
        return sb.toString();
    }

    /**
     * Stores its arguments without checks; the holder must be non-null, because equals and
     * hashCode read its a field.
     */
    public NetworkConstraints(po6 networkRequestHolder, ro6 requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.networkRequestHolder = networkRequestHolder;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /**
     * Defaults: no network type, no device conditions, -1 delays, and SetsKt.emptySet() as the trigger set.
     */
    public NetworkConstraints() {
        // Holder wraps null, so no network request is set.
        this.networkRequestHolder = new po6(null);
        this.requiredNetworkType = ro6.NOT_REQUIRED;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        // Both delays are -1, and each one hashes to 0.
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        this.contentUriTriggers = SetsKt.emptySet();
    }
}
