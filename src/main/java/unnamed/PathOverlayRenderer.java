/*
 * Composable lambda that calls CourseUi.PeriodLabels with its stored point list, width and height,
 * the composer taken from obj, and a change mask from ChangedBits.updateFlags(1).
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PathOverlayRenderer implements Function2 {

    public final List points;
    public final float width;
    public final float height;

    public PathOverlayRenderer(List points, float width, float height, int changed) {
        this.points = points;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        CourseUi.PeriodLabels(this.points, this.width, this.height, composer, ChangedBits.updateFlags(1));
        return Unit.INSTANCE;
    }
}
