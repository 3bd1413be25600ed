/*
 * Value holder for three Compose shapes, with field-by-field equality and hashing.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Shape;

public final class Triple {
    public final Shape first;
    public final Shape second;
    public final Shape third;

    public Triple(Shape first, Shape second, Shape third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            // Any object that is not a Triple, including null, is unequal.
            return true;
        } else if (other != null && other instanceof Triple) {
            Triple that = (Triple) other;
            Shape ownValue = this.first;
            Shape otherValue = that.first;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so shapes
            // compare by their own equality.
            if (!Intrinsics.areEqual(ownValue, otherValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.second, that.second)) {
                return false;
            } else {
                ownValue = this.third;
                otherValue = that.third;
                if (!Intrinsics.areEqual(ownValue, otherValue)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.first.hashCode();
        // Hashes combine as (first * 31 + second) * 31 + third; hashes 1, 2 and 3 give (31 + 2) *
        // 31 + 3 = 1026.
        result = (result * 31 + this.second.hashCode()) * 31;
        return result + this.third.hashCode();
    }
}
