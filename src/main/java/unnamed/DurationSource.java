/*
 * Supplies a long on demand by asking the clock for its value with the stored roundUp flag on
 * every call.
 */
package unnamed;

public final class DurationSource implements LongSource {
    public final ReceiverOwner clock;
    public final boolean roundUp;

    public DurationSource(ReceiverOwner receiverOwner, boolean z) {
        this.clock = receiverOwner;
        this.roundUp = z;
    }

    @Override
    public final long currentValue() {
        return this.clock.valueFor(this.roundUp);
    }
}
