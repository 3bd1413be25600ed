/*
 * Immutable pair of a graph config and a stream-to-surface map. Equality, hashing and the string
 * form cover both fields.
 */
package unnamed;

import java.util.Map;

public final class GraphConfigBundle {
    public final GraphConfig graphConfig;
    public final Map streamToSurfaceMap;

    public GraphConfigBundle(GraphConfig graphConfig, Map streamToSurfaceMap) {
        this.graphConfig = graphConfig;
        this.streamToSurfaceMap = streamToSurfaceMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof GraphConfigBundle) {
            GraphConfigBundle bundle1 = (GraphConfigBundle) other;
            // Equal only when both fields are equal by their own equals. A null field here would
            // throw.
            if (graphConfig.equals(bundle1.graphConfig) && streamToSurfaceMap.equals(bundle1.streamToSurfaceMap)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the config hash plus the map hash. Example: 2 and 5 give 67; large
        // values wrap in int arithmetic.
        int hashCode = graphConfig.hashCode() * 31;
        return hashCode + streamToSurfaceMap.hashCode();
    }

    @Override
    public final String toString() {
        return "GraphConfigBundle(graphConfig=" + graphConfig + ", streamToSurfaceMap=" + streamToSurfaceMap + ")";
    }

}
