package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Compose's Arrangement constants under the names some screens use (Row and Column measure
 * policies take them): Top, Start, Center and SpaceEvenly.
 */
public final class SurfaceDefaults {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical EVEN_SPACING = Arrangement.INSTANCE.getSpaceEvenly();

    private SurfaceDefaults() {
    }
}
