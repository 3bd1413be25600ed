/*
 * On each invoke, supplies the current offset plus velocity of an OverscrollPhysics as a boxed
 * Float.
 */
package unnamed;

public final class FloatSumSupplier implements NullaryFunction {
    public final byte variant;
    public final OverscrollPhysics operands;

    public FloatSumSupplier(OverscrollPhysics operands, byte variant) {
        super();
        this.variant = variant;
        this.operands = operands;
    }

    @Override
    public final Object invoke() {
        // Both branches compute the same sum, so any variant turns an offset of 3 and a velocity
        // of 1.5 into 4.5.
        switch(this.variant) {
            case 0: {
                return Float.valueOf(((float)this.operands.offset.get()) + ((float)this.operands.velocity.get()));
            }
            default: {
                return Float.valueOf(((float)this.operands.offset.get()) + ((float)this.operands.velocity.get()));
            }
        }
    }
}
