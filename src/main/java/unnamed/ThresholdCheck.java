/*
 * Boolean supplier over a SwipeAnchorState: mode 0 reports whether the size value is below the
 * offset value, and any other mode reports whether the size value is above zero.
 */
package unnamed;

public final class ThresholdCheck implements NoArgFunction {
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return Boolean.valueOf(this.state.sizeState.getFloatValue() < this.state.offsetState.getFloatValue());
            }

            default: {
                return Boolean.valueOf(this.state.sizeState.getFloatValue() > 0.0f);
            }
        }
    }

    public final byte mode;
    public final SwipeAnchorState state;
    public ThresholdCheck(SwipeAnchorState swipeAnchorState, byte b) {
        mode = b;
        state = swipeAnchorState;
    }
}
