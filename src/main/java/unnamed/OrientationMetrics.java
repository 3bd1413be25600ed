/*
 * Measures list item views along one axis picked by orientation: 0 uses left, right, width and
 * horizontal padding, and any other value uses the vertical equivalents. The start and end edges
 * include the item's decoration insets and margins. The two space getters give the layout
 * manager's padded start and end limits.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class OrientationMetrics {
    public final byte orientation;
    public final ListLayoutManager layoutManager;

    public OrientationMetrics(ListLayoutManager layoutManager, byte orientation) {
        this.orientation = orientation;
        this.layoutManager = layoutManager;
    }

    public final int getEndWithMargin(View view) {
        switch (this.orientation) {
            case 0:
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                // For example, right 500 with a decor inset of 4 and a margin of 8 gives 512.
                return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right
                        + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
            default:
                ItemLayoutParams layoutParams2 = (ItemLayoutParams) view.getLayoutParams();
                return ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + view.getBottom()
                        + ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin;
        }
    }

    public final int getStartWithMargin(View view) {
        switch (this.orientation) {
            case 0:
                ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                // For example, left 100 with an inset of 4 and a margin of 8 gives 88, the outer
                // start of the item.
                return (view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left)
                        - ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
            default:
                ItemLayoutParams layoutParams2 = (ItemLayoutParams) view.getLayoutParams();
                return (view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top)
                        - ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin;
        }
    }

    public final int getTotalSpace() {
        switch (this.orientation) {
            case 0:
                ListLayoutManager manager = this.layoutManager;
                // This is the end limit inside the padding, not a size: width 1080 minus
                // paddingRight 16 gives 1064.
                return manager.width - manager.getPaddingRight();
            default:
                ListLayoutManager manager2 = this.layoutManager;
                return manager2.height - manager2.getPaddingBottom();
        }
    }

    public final int getContentSpace() {
        switch (this.orientation) {
            case 0:
                // The start limit is just the leading padding.
                return this.layoutManager.getPaddingLeft();
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}
