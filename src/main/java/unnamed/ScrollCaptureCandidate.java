/*
 * Immutable holder for a scroll node, its depth, viewport bounds and coordinates.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final ScrollNode2 node;
    public final int depth;
    public final BoundsRect viewPort;
    public final Coordinates coordinates;

    public ScrollCaptureCandidate(ScrollNode2 node, int depth, BoundsRect viewPort, Coordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewPort = viewPort;
        this.coordinates = coordinates;
    }

    /**
     * The viewport is printed under the label viewportBoundsInWindow. Without equals or hashCode
     * overrides, instances compare by identity.
     */
    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + node
                + ", depth=" + depth
                + ", viewportBoundsInWindow=" + viewPort
                + ", coordinates=" + coordinates
                + ")";
    }
}
