/*
 * Derives intrinsic widths and heights from one measure implementation. Each default method wraps
 * every child in a ConstraintMeasurer tagged with the min or max bound and the queried dimension.
 * It builds constraints from the given size, then runs measure once with a density scope and
 * layout direction taken from the layout node. Only the matching side of the result is returned:
 * the width for width queries, the height for height queries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicMeasurePolicy2 {
    default int maxIntrinsicWidth(final LayoutNode layoutNode, final List list, final int i) {
        // The wrapper list is sized to the child count; each wrapper answers as a max-width
        // intrinsic measurement.
        final ArrayList list2 = new ArrayList<>(list.size());
        final int size = list.size();
        for (int i2 = 0; i2 < size; ++i2) {
            list2.add(new ConstraintMeasurer((IntrinsicMeasurable)list.get(i2), IntrinsicBound.Max, IntrinsicDimension.Width, (byte)0));
        }
        // For width queries the given size i is passed as the fourth argument to
        // createConstraints; the height variants pass it as the second.
        final long b = Layout2.createConstraints(0, 0, 0, i, 7);
        final LayoutDirection layoutDirection = layoutNode.getLayoutDirection();
        final DensityScope2 densityScope = DensityScope2.of(layoutNode.getDensity(), layoutDirection);

        // measure runs once over the wrappers, and only the result's width is used; its height is
        // dropped.
        final MeasureResult measureResult = this.measure(densityScope, list2, b);
        return measureResult.getWidth();
    }

    default int minIntrinsicWidth(final LayoutNode layoutNode, final List list, final int i) {
        final ArrayList list2 = new ArrayList<>(list.size());
        final int size = list.size();
        for (int i2 = 0; i2 < size; ++i2) {
            list2.add(new ConstraintMeasurer((IntrinsicMeasurable)list.get(i2), IntrinsicBound.Min, IntrinsicDimension.Width, (byte)0));
        }
        final long b = Layout2.createConstraints(0, 0, 0, i, 7);
        final LayoutDirection layoutDirection = layoutNode.getLayoutDirection();
        final DensityScope2 densityScope = DensityScope2.of(layoutNode.getDensity(), layoutDirection);

        final MeasureResult measureResult = this.measure(densityScope, list2, b);
        return measureResult.getWidth();
    }

    default int maxIntrinsicHeight(final LayoutNode layoutNode, final List list, final int i) {
        final ArrayList list2 = new ArrayList<>(list.size());
        final int size = list.size();
        for (int i2 = 0; i2 < size; ++i2) {
            list2.add(new ConstraintMeasurer((IntrinsicMeasurable)list.get(i2), IntrinsicBound.Max, IntrinsicDimension.Height, (byte)0));
        }
        final long b = Layout2.createConstraints(0, i, 0, 0, 13);
        final LayoutDirection layoutDirection = layoutNode.getLayoutDirection();
        final DensityScope2 densityScope = DensityScope2.of(layoutNode.getDensity(), layoutDirection);

        final MeasureResult measureResult = this.measure(densityScope, list2, b);
        // Height queries return the result's height, and its width is ignored.
        return measureResult.getHeight();
    }

    default int minIntrinsicHeight(final LayoutNode layoutNode, final List list, final int i) {
        final ArrayList list2 = new ArrayList<>(list.size());
        final int size = list.size();
        for (int i2 = 0; i2 < size; ++i2) {
            list2.add(new ConstraintMeasurer((IntrinsicMeasurable)list.get(i2), IntrinsicBound.Min, IntrinsicDimension.Height, (byte)0));
        }
        final long b = Layout2.createConstraints(0, i, 0, 0, 13);
        final LayoutDirection layoutDirection = layoutNode.getLayoutDirection();
        final DensityScope2 densityScope = DensityScope2.of(layoutNode.getDensity(), layoutDirection);

        final MeasureResult measureResult = this.measure(densityScope, list2, b);
        return measureResult.getHeight();
    }

    /**
     * The only abstract member; each intrinsic query is answered by calling it with
     * intrinsic-measuring wrappers instead of the real children.
     */
    MeasureResult measure(final DensityScope2 measureScope, final List list, final long n);
}
