/*
 * Value holder for two maps, one from each receiver to its provider name and one from each
 * provider name to its receivers. Equality, hashing and toString all use both maps.
 */
package unnamed;

import java.util.Map;

public final class ReceiverProviderState {
    public final Map receiverToProviderName;
    public final Map providerNameToReceivers;

    public ReceiverProviderState(Map map1, Map map2) {
        this.receiverToProviderName = map1;
        this.providerNameToReceivers = map2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiverProviderState)) {
            return false;
        }
        ReceiverProviderState receiverProviderState = (ReceiverProviderState) other;
        // The first map is compared first, and a mismatch there returns false without comparing
        // the second map.
        if (!Objects2.equal((Object) this.receiverToProviderName, (Object) receiverProviderState.receiverToProviderName)) {
            return false;
        }
        return Objects2.equal((Object) this.providerNameToReceivers, (Object) receiverProviderState.providerNameToReceivers);
    }

    @Override
    public final int hashCode() {
        // Example: a receiver-map hash of 2 and a provider-map hash of 3 give 3 + 2 * 31 = 65.
        return this.providerNameToReceivers.hashCode() + ((this.receiverToProviderName.hashCode()*31));
    }

    @Override
    public final String toString() {
        // The printed text starts with "State(", not the class name.
        return "State(receiverToProviderName=" + this.receiverToProviderName + ", providerNameToReceivers=" + this.providerNameToReceivers + ")";
    }
}
