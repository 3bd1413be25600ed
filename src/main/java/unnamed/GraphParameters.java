package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Value holder whose parameter map and listener list are final and always empty. As a result every
 * instance is equal to every other.
 */
public final class GraphParameters {
    public final Map parameters = MapsKt.emptyMap();
    public final List listeners = CollectionsKt.emptyList();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphParameters)) {
            return false;
        }
        GraphParameters graphParameters = (GraphParameters) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parameters, graphParameters.parameters) || !kotlin.jvm.internal.Intrinsics.areEqual(this.listeners, graphParameters.listeners)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The empty list hashes to 1 and the empty map to 0, so this always yields 1 + 0 * 31 = 1.
        return this.listeners.hashCode() + (this.parameters.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GraphParameters(parameters=" + this.parameters + ", listeners=" + this.listeners + ")";
    }
}
