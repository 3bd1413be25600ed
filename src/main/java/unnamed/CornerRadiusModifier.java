/*
 * A Modifier element that carries one CornerSize. equals compares radius by reference identity
 * (!=), not by equals, while hashCode uses radius.hashCode(). Two elements built from distinct but
 * equal CornerSize objects therefore compare unequal even though they hash alike.
 */
package unnamed;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.ui.Modifier;

public final class CornerRadiusModifier implements Modifier.Element {
    public final CornerSize radius;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadiusModifier)) {
            return false;
        }
        CornerRadiusModifier other = (CornerRadiusModifier)obj;
        if (radius != other.radius) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return radius.hashCode();
    }

    public CornerRadiusModifier(CornerSize radius) {
        this.radius = radius;
    }

    @Override
    public final String toString() {
        return "CornerRadiusModifier(radius=" + radius + ")";
    }
}
