/*
 * A composable content lambda that draws every captured child item in turn through
 * CourseLayout.drawCourseItem. Each item's count is multiplied by the captured scale. The paint
 * context's map, list and unit value are passed unchanged with every item. When the composer
 * reports nothing changed, the whole group is skipped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DrawChildrenLambda implements Function3 {
    public final ArrayList children;
    public final xp4 layoutInfo;
    public final dq4 paintContext;
    public final float scale;
    public final float offset;

    public DrawChildrenLambda(ArrayList children, xp4 layoutInfo, dq4 paintContext, float scale, float offset) {
        this.children = children;
        this.layoutInfo = layoutInfo;
        this.paintContext = paintContext;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DefaultStateHolder defaultStateHolder = (DefaultStateHolder) obj;
        Composer composeScope = (Composer) obj2;
        int changed = (Integer) obj3;
        defaultStateHolder.getClass();
        int index = 0;
        // If the masked flags equal exactly 16, the inputs are reported unchanged, so the composer
        // may skip to the group end instead of drawing again.
        if (composeScope.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ArrayList list = this.children;
            int size = list.size();
            for (; index < size; index++) {
                ItemCounter item = (ItemCounter) list.get(index);
                dq4 context = this.paintContext;
                LinkedHashMap itemMap = context.m;
                ArrayList items = context.h;
                float count = item.count();
                // Example: a scale of 12 and an item count of 3 give a scaled value of 36 for that
                // item.
                float scaled = this.scale * count;
                float unit = context.n;
                CourseLayout.drawCourseItem(item, this.layoutInfo, itemMap, items, scaled, this.offset, unit, composeScope, 8);
            }
        } else {
            composeScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
