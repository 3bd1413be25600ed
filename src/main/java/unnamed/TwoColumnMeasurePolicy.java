/*
 * Lays out two child lists in one row and animates an offset for the first list. measure runs
 * every child of both lists with the incoming constraints. It then takes the largest clampedY of
 * each list and the largest clampedX of the second to size the layout. The first call only records
 * the target offset. Later calls lazily create an AnimatableValue from that first value and launch
 * OffsetAnimationBlock on scope whenever it differs from the new target. Placement is handed to
 * LayoutDrawLambda.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasureResult;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SegmentedButtonDefaults;
import kotlin.collections.MapsKt;
import java.util.Map;

/**
 * Measures two lists of children side by side. The row is at least 18 + 8 units
 * wide before the second list; when the first list has no width the offset
 * animates to half of that, launched on {@link #scope}.
 */
public final class TwoColumnMeasurePolicy implements ListsMeasurePolicy {

    public final CoroutineScope scope;
    public final FloatSpecFactory state;
    /**
     * The field stays null until the first measure stores the offset computed then, which becomes
     * the animatable's start value.
     */
    public Integer previousOffset;

    /**
     * The animatable is created on the second measure at the earliest.
     */
    public AnimatableValue animatable;

    public TwoColumnMeasurePolicy(CoroutineScope scope, FloatSpecFactory state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public MeasureResult measure(DensityScope2 measureScope, List list, long j) {
        // list must hold at least two entries, the first and the second column.
        List leftColumn = (List) list.get(0);
        List rightColumn = (List) list.get(1);

        ArrayList<ClampedPosition> leftMeasured = new ArrayList<>(leftColumn.size());
        for (ConstraintOffset l10 : (List<ConstraintOffset>) leftColumn) {
            leftMeasured.add(l10.measure(j));
        }
        // A linear scan finds the largest clampedY, with ties keeping the earlier child. An empty
        // first list leaves null, so heightMax becomes 0.
        ClampedPosition clampedPosition = null;
        if (!leftMeasured.isEmpty()) {
            clampedPosition = leftMeasured.get(0);
            int clampedY = clampedPosition.clampedY;
            int lastIndex = leftMeasured.size() - 1;
            if (1 <= lastIndex) {
                int i10 = 1;
                while (true) {
                    ClampedPosition itNext = leftMeasured.get(i10);
                    int clampedY2 = itNext.clampedY;
                    if (clampedY < clampedY2) {
                        clampedPosition = itNext;
                        clampedY = clampedY2;
                    }
                    if (i10 == lastIndex) {
                        break;
                    }
                    i10++;
                }
            }
        }
        ClampedPosition firstMeasured = clampedPosition;
        int heightMax = firstMeasured != null ? firstMeasured.clampedY : 0;

        ArrayList<ClampedPosition> rightMeasured = new ArrayList<>(rightColumn.size());
        for (ConstraintOffset constraintOffset : (List<ConstraintOffset>) rightColumn) {
            rightMeasured.add(constraintOffset.measure(j));
        }
        ClampedPosition fP = null;
        if (!rightMeasured.isEmpty()) {
            fP = rightMeasured.get(0);
            int clampedY = fP.clampedY;
            int lastIndex = rightMeasured.size() - 1;
            if (1 <= lastIndex) {
                int it = 1;
                while (true) {
                    int clampedY2 = rightMeasured.get(it).clampedY;
                    if (clampedY < clampedY2) {
                        fP = rightMeasured.get(it);
                        clampedY = clampedY2;
                    }
                    if (it == lastIndex) {
                        break;
                    }
                    it++;
                }
            }
        }
        ClampedPosition firstMeasured2 = fP;
        // The same scan runs over the second list, kept as a nullable Integer so that an empty
        // list adds nothing to the width.
        Integer fO = firstMeasured2 != null ? firstMeasured2.clampedY : null;

        // widthMax is the largest clampedX in the second list, or 0 when that list is empty, and
        // it becomes the layout height.
        int widthMax = 0;
        ClampedPosition b10 = null;
        if (!rightMeasured.isEmpty()) {
            b10 = rightMeasured.get(0);
            int clampedX = b10.clampedX;
            int lastIndex = rightMeasured.size() - 1;
            if (1 <= lastIndex) {
                int i12 = 1;
                while (true) {
                    ClampedPosition itNext = rightMeasured.get(i12);
                    int clampedX2 = itNext.clampedX;
                    if (clampedX < clampedX2) {
                        b10 = itNext;
                        clampedX = clampedX2;
                    }
                    if (i12 == lastIndex) {
                        break;
                    }
                    i12++;
                }
            }
        }
        if (b10 != null) {
            widthMax = b10.clampedX;
        }

        SegmentedButtonDefaults materialDefaults = SegmentedButtonDefaults.INSTANCE;
        int iD0 = Math.max(measureScope.roundToPx(18.0f), heightMax);

        // At density 1, with heightMax 10 and a second-column value of 40, this gives max(18, 10)
        // + 8 + 40 = 66.
        int totalW = iD0 + measureScope.roundToPx(8.0f) + (fO != null ? fO.intValue() : 0);
        int totalH = widthMax;

        // Only a first column of zero width gets a shift, which is minus half of 18 + 8. At
        // density 1 that is -(18 + 8) / 2 = -13 by integer division.
        int leftColumnOffset = heightMax == 0 ? -(measureScope.roundToPx(18.0f) + measureScope.roundToPx(8.0f)) / 2 : 0;

        Integer num = this.previousOffset;
        if (num == null) {
            this.previousOffset = leftColumnOffset;
        } else {
            AnimatableValue animatable = this.animatable;
            if (animatable == null) {
                AnimatableValue newAnimatable =
                        new AnimatableValue(num, CoroutineLauncher.INT_CONVERTER, null, 12);
                this.animatable = newAnimatable;
                animatable = newAnimatable;
            }
            // An animation is launched only when the animated value differs from the new target,
            // and equal values launch nothing.
            if (((Number) animatable.valueState.getValue()).intValue() != leftColumnOffset) {
                CoroutineLauncher.launch(scope, null, null, new OffsetAnimationBlock(animatable, leftColumnOffset, this, null), 3);
            }
        }
        // The lambda receives the target offset rather than the animated value, along with both
        // measured lists, this policy and totalH.
        LayoutDrawLambda layoutDrawLambda = new LayoutDrawLambda(leftMeasured, this, leftColumnOffset, rightMeasured, totalH);

        Map alignment2 = MapsKt.emptyMap();
        // The layout reports no alignment lines.
        return measureScope.layout(totalW, totalH, alignment2, layoutDrawLambda);
    }
}
