package unnamed;

public final class FloatStateHolder {
    public final b67 state;
    public final float visibleHeight;

    public FloatStateHolder(float f) {
        this.visibleHeight = f;
        // The state starts at a w23 holding NaN, independent of visibleHeight.
        this.state = dg3.Q(new w23(Float.NaN));
    }
}
