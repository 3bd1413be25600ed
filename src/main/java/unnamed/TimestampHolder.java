/*
 * Immutable hk7 that carries one long value fixed at construction.
 */
package unnamed;

public final class TimestampHolder implements hk7 {
    public final long value;

    public TimestampHolder(long j) {
        this.value = j;
    }
}
