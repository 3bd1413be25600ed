package unnamed;

/**
 * Timestamped node holding a mutable int.
 */
public final class TimedInt extends TimedNode {
    public int value;

    public TimedInt(int i, long j) {
        super(j);
        this.value = i;
    }

    @Override // unnamed.TimedNode
    public final void attach(TimedNode timedNode) {
        // Copies the other node's value; a node that is not a TimedInt throws ClassCastException.
        this.value = ((TimedInt) timedNode).value;
    }

    @Override // unnamed.TimedNode
    public final TimedNode createNow() {
        // Same value, with the timestamp taken from o49.h().g().
        return copyWithTimestamp(o49.h().g());
    }

    @Override // unnamed.TimedNode
    public final TimedNode copyWithTimestamp(long j) {
        return new TimedInt(this.value, j);
    }
}
