/*
 * Zero-argument function with two modes set by the constructor used: one eases sizeFn's value
 * across the index-th third of the range, the other builds a pager state at page index with zero
 * offset and sizeFn as the page count.
 */
package unnamed;
import androidx.compose.foundation.pager.PagerStateKt;
import kotlin.jvm.functions.Function0;

public final class ProgressStepper implements Function0 {

    public final byte mode;
    public final int index;
    public final Function0 sizeFn;

    public ProgressStepper(Function0 totalFn, int step) {
        this.mode = 0;
        this.sizeFn = totalFn;
        this.index = step;
    }

    public ProgressStepper(int step, Function0 sizeFn) {
        this.mode = 1;
        this.index = step;
        this.sizeFn = sizeFn;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                float scale = ((Number) sizeFn.invoke()).floatValue();
                // Index 1 gives the window 1/3 to 2/3.
                float d = index / 3.0f;
                float d2 = (index + 1) / 3.0f;
                return Easing.interpolate(scale, d, d2, 0.04f);
            }
            default: {
                return PagerStateKt.PagerState(index, 0.0f, sizeFn);
            }
        }
    }
}
