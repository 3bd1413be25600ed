/*
 * Source that tracks whether upstream has reached end of input. z reads through gf4 until it gets
 * -1, then records that, calls d(h84.q) once and answers -1 from then on without reading again.
 * close calls d(mf4.f) only if that end was never reached, then sets X.
 */
package unnamed;

public final class PeekingSource extends gf4 {
    public boolean upstreamExhausted;

    public PeekingSource(mf4 parent, kg4 target) {
        super(parent, target);
    }

    @Override
    public final void close() {
        if (this.X) {
            return;
        }
        if (!this.upstreamExhausted) {
            d(mf4.f);
        }
        this.X = true;
    }

    @Override
    public final long z(tu0 sink, long byteCount) {
        sink.getClass();
        if (byteCount < 0) {
            ErrorReporter.illegalArgument(ListFactory.concat("byteCount < 0: ", byteCount));
            return 0L;
        }
        if (this.X) {
            CoroutineErrors.illegalState("closed");
            return 0L;
        }
        // Reads after the end skip super.z entirely.
        if (this.upstreamExhausted) {
            return -1L;
        }
        long read = super.z(sink, byteCount);
        if (read != -1) {
            return read;
        }
        this.upstreamExhausted = true;
        d(h84.q);
        return -1L;
    }
}
