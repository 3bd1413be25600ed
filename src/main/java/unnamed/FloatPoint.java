/*
 * An immutable pair of floats that acts as a saver base. create builds a new MutablePoint holding
 * both values, and update copies them into an existing one, so the mutable state can be reused as
 * the values change.
 */
package unnamed;

final class FloatPoint extends SaverBase {
    public final float horizontalValue;
    public final float verticalValue;

    public FloatPoint(float f, float f2) {
        this.horizontalValue = f;
        this.verticalValue = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatPoint)) {
            return false;
        }
        FloatPoint floatPoint = (FloatPoint) obj;
        // Each coordinate is compared with Dp.dpEquals rather than with ==.
        return Dp.dpEquals(this.horizontalValue, floatPoint.horizontalValue) && Dp.dpEquals(this.verticalValue, floatPoint.verticalValue);
    }

    @Override
    public final SaverState create() {
        MutablePoint mutablePoint = new MutablePoint();
        mutablePoint.horizontal = this.horizontalValue;
        mutablePoint.vertical = this.verticalValue;
        return mutablePoint;
    }

    @Override
    public final void update(SaverState saverState) {
        MutablePoint mutablePoint = (MutablePoint) saverState;
        mutablePoint.horizontal = this.horizontalValue;
        mutablePoint.vertical = this.verticalValue;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier combine: for hashes h and v, the result is h*31 + v.
        int result = Float.hashCode(this.horizontalValue) * 31;
        return Float.hashCode(this.verticalValue) + result;
    }
}
