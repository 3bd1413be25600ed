package unnamed;

import android.view.View;

import java.util.List;

/**
 * Holds mutable layout progress while views are placed one after another: an anchor position that
 * steps by itemDirection, plus spacing and offset counters. obtainView serves the next view from
 * scrapViews when that list is set, and otherwise from a ViewSource; updateAnchorPosition moves
 * the anchor on after a scrap view is taken.
 */
public final class LayoutState {
    public boolean infinite;
    public int itemDirection;
    public int offset;
    public boolean preLayout;
    public int anchorPosition = 0;
    public int availableSpace = 0;
    public int visibleStart = 0;
    public int visibleEnd = 0;
    public int currentPosition = 0;
    public int scrollingOffset = 0;
    public int extraSpace = 0;
    public List scrapViews = null;

    // Moves the anchor to the closest scrap view ahead in the item direction, or to -1 when there is none.
    public final void updateAnchorPosition(View view) {
        int distance;
        View candidate;
        View closest = null;
        int minDistance = Integer.MAX_VALUE;
        // scrapViews must be non-null here, as its size is read without a check.
        int size = this.scrapViews.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                candidate = closest;
                break;
            }
            candidate = ((ItemHolder) this.scrapViews.get(index)).view;
            ItemLayoutParams layoutParams = (ItemLayoutParams) candidate.getLayoutParams();
            // Distance is measured along itemDirection, so with anchor 5 and direction -1,
            // positions 4 and 3 give distances 1 and 2 while position 6 gives -1 and is skipped;
            // removed holders and the passed view are ignored.
            if (candidate != view && !layoutParams.holder.isRemoved() && (distance = (layoutParams.holder.getLayoutPosition() - this.anchorPosition) * this.itemDirection) >= 0 && distance < minDistance) {
                if (distance == 0) {
                    // A distance of 0 cannot be beaten, so the scan stops with that view as the
                    // candidate.
                    break;
                } else {
                    minDistance = distance;
                }
            } else {
                candidate = closest;
            }
            closest = candidate;
            index++;
        }
        if (candidate == null) {
            this.anchorPosition = -1;
        } else {
            this.anchorPosition = ((ItemLayoutParams) candidate.getLayoutParams()).holder.getLayoutPosition();
        }
    }

    public final View obtainView(ViewSource source) {
        if (this.scrapViews != null) {
            int size = this.scrapViews.size();
            for (int i = 0; i < size; i++) {
                View scrapView = ((ItemHolder) this.scrapViews.get(i)).view;
                ItemLayoutParams layoutParams = (ItemLayoutParams) scrapView.getLayoutParams();
                if (!layoutParams.holder.isRemoved() && this.anchorPosition == layoutParams.holder.getLayoutPosition()) {
                    updateAnchorPosition(scrapView);
                    return scrapView;
                }
            }
            // With a scrap list set, no view is taken from source even when none matches the
            // anchor.
            return null;
        }
        View next = source.tryGetHolder(this.anchorPosition, Long.MAX_VALUE).view;
        // Steps the anchor after the fetch, for example from 3 to 4 when itemDirection is 1, so
        // the next call asks for the following position.
        this.anchorPosition += this.itemDirection;
        return next;
    }
}
