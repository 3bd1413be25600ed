/*
 * Composable content lambda that passes each label of the timetable grid, in list order, to
 * showCourseTitle with the captured palette and density. apply receives a scope object, the
 * Composer and a flags integer. It skips the group when shouldExecute returns false.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableSection implements Lambda3 {
    public final TimetableGrid state;
    public final WidgetPalette colors;
    public final float density;

    public ComposableSection(TimetableGrid timetableGrid, WidgetPalette widgetPalette, float f) {
        this.state = timetableGrid;
        this.colors = widgetPalette;
        this.density = f;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        DefaultStateHolder defaultStateHolder = (DefaultStateHolder) obj;
        Composer composeScope = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Throws NullPointerException for a null scope argument; the scope is not used otherwise.
        defaultStateHolder.getClass();
        if (composeScope.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            ArrayList labels = this.state.labels;
            int size = labels.size();
            int i = 0;
            while (i < size) {
                Object label = labels.get(i);
                i++;
                TimetableUiKt.showCourseTitle((String) label, this.colors, this.density, composeScope, 0);
            }
        } else {
            composeScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
