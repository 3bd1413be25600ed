/*
 * Pairs a bounds source with a refresh continuation; toString labels Room invalidation refreshes
 * by checking the continuation's context for RoomInvalidationKey.
 */
package unnamed;

public final class RoomRefreshRequest {

    public final Bounds bounds;
    public final RefreshContinuation continuation;

    public RoomRefreshRequest(Bounds bounds, RefreshContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        RefreshContinuation continuation = this.continuation;
        boolean roomRefresh = continuation.context.get(RoomInvalidationKey.KEY) != null;
        // Without the key the label is null and the text reads Request@<hex
        // hash>(currentBounds()=..., continuation=...).
        String s = roomRefresh ? "Room Invalidation Tracker Refresh" : (String) null;
        // currentBounds() is called on every toString, so the text shows the bounds at print time.
        return "Request@" + Integer.toString(hashCode(), 16)
                + (s != null ? ContextRestorer.concat("[", s, "](") : "(")
                + "currentBounds()=" + bounds.currentBounds()
                + ", continuation=" + continuation + ")";
    }
}
