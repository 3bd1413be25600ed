/*
 * A ValueProvider2 that measures as one provider minus another. Each of the four measure methods
 * asks both operands under the same density, and the same layout direction where one is given,
 * subtracts the subtrahend from the minuend and clamps the result below at zero. Equality, the
 * hash and the "(a - b)" text form are built from the two operands in order.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

public final class DifferenceSpan implements ValueProvider2 {
    public final ValueProvider2 minuend;
    public final ValueProvider2 subtrahend;

    public DifferenceSpan(ValueProvider2 minuend, ValueProvider2 subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final int measureMax(Density density) {
        // Example: minuend 40 and subtrahend 56 give -16, which is returned as 0, while 56 and 40
        // give 16. The operands are measured afresh on every call, and nothing is cached.
        int result = this.minuend.measureMax(density) - this.subtrahend.measureMax(density);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    @Override
    public final int measureMin(Density density) {
        int result = this.minuend.measureMin(density) - this.subtrahend.measureMin(density);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    @Override
    public final int measureMinWith(Density density, LayoutDirection direction) {
        // The same direction goes to both operands, so the two sides are subtracted in the same
        // orientation.
        int v = this.minuend.measureMinWith(density, direction) - this.subtrahend.measureMinWith(density, direction);
        if (v < 0) {
            return 0;
        }
        return v;
    }

    @Override
    public final int measureMaxWith(Density density, LayoutDirection direction) {
        int result = this.minuend.measureMaxWith(density, direction) - this.subtrahend.measureMaxWith(density, direction);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (this != other) {
            DifferenceSpan that = null;
            if (other instanceof DifferenceSpan) {
                that = (DifferenceSpan)other;
            }
            // Any object that is not a DifferenceSpan leaves that null and compares unequal.
            // Otherwise both operands must be equal position by position, so a - b does not equal
            // b - a.
            equal = that == null || !Intrinsics.areEqual(that.minuend, this.minuend) ? false : Intrinsics.areEqual(that.subtrahend, this.subtrahend);
        }
        return equal;
    }

    public int hashCode() {
        // The combination depends on order, minuend hash times 31 plus subtrahend hash, which
        // matches equals comparing the operands by position.
        int v1 = this.minuend.hashCode() * 31;
        return v1 + this.subtrahend.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("(");
        stringBuilder.append(this.minuend);
        stringBuilder.append(" - ");
        stringBuilder.append(this.subtrahend);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
