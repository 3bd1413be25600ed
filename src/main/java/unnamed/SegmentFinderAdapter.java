/*
 * Adapts a BoundaryFinder to Android's SegmentFinder by forwarding each of the four boundary
 * queries with the same offset and returning the answer unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {

    /**
     * Answers every boundary query, and no results are cached here.
     */
    public final BoundaryFinder delegate;

    public SegmentFinderAdapter(BoundaryFinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int nextEndBoundary(int offset) {
        return this.delegate.nextEnd(offset);
    }

    @Override
    public final int nextStartBoundary(int offset) {
        return this.delegate.nextStart(offset);
    }

    @Override
    public final int previousEndBoundary(int offset) {
        return this.delegate.previousEnd(offset);
    }

    @Override
    public final int previousStartBoundary(int offset) {
        return this.delegate.previousStart(offset);
    }
}
