/*
 * A measure policy whose layout takes its width and height directly from the incoming constraints,
 * reports no alignment lines, and leaves child placement to a StateMachineLambda2 that holds the
 * measurables and this policy.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;

// Lays out its children at the size given by the incoming constraints.
public final class SizedMeasurePolicy implements IntrinsicMeasurePolicy2 {
    public final Function0 content;

    public SizedMeasurePolicy(Function0 content) {
        this.content = content;
    }
    
    @Override
    public final MeasureResult measure(DensityScope2 scope, List list, long constraints) {
        // Width and height are read out of the packed long constraints by Constraints2, with no
        // reference to the children's own sizes.
        int width = Constraints2.width(constraints);
        int height = Constraints2.height(constraints);
        StateMachineLambda2 block = new StateMachineLambda2(list, this, (byte) 12);
        return scope.layout(width, height, MapsKt.emptyMap(), block);
    }
}
