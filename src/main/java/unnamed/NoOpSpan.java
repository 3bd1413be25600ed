/*
 * Builds a SeekTimeMap from a position and reports fixed values: start -1, end 0, a seek point of
 * 0 for every time, and a constant buffer size.
 */
package unnamed;

public final class NoOpSpan extends SeekTimeMap implements PositionSeeker {
    public NoOpSpan(long positionUs) {
        super(positionUs);
    }

    @Override
    public final long getStartPositionUs() {
        return -1L;
    }

    @Override
    public final long getEndPositionUs() {
        return 0;
    }

    @Override
    public final long getSeekPointUs(long timeUs) {
        return 0;
    }

    @Override
    public final int getBufferSize() {
        return -2147483647;
    }
}
