/*
 * Path segment that carries one vertical coordinate y, with value-based equality, hash and text
 * form.
 */
package unnamed;
import androidx.compose.ui.graphics.PathSegment;

public final class VerticalTo extends PathSegment
{
    public final float y;
    
    public VerticalTo(final float y) {
        super(3);
        this.y = y;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Float.hashCode in hashCode.
        return this == o || (o instanceof VerticalTo && Float.compare(this.y, ((VerticalTo)o).y) == 0);
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }
    
    @Override
    public final String toString() {
        return "VerticalTo(y=" + this.y + ")";
    }
}
