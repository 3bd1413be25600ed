package unnamed;

import androidx.compose.runtime.MutableState;

public final class FloatStateHolder {
    public final MutableState state;
    public final float visibleHeight;

    public FloatStateHolder(float f) {
        this.visibleHeight = f;
        // The state starts at a Dp holding NaN, independent of visibleHeight.
        this.state = dg3.Q(DpFormatter.box(Float.NaN));
    }
}
