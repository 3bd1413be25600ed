/*
 * Two-argument function that captures two lists, two floats and two Integers. On invoke it treats
 * its first argument as the Composer and renders CourseUi.CourseNameRow with the captured values,
 * then returns the shared unit value.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class LayoutInvoker implements TwoArgFunction {
    @Override
    public final Object invoke(Object obj, Object changedBits) {
        Composer composer = (Composer) obj;
        ((Integer) changedBits).intValue();
        int changed = ChangedBits.updateFlags(1);
        CourseUi.CourseNameRow(list, otherList, startX, startY, first, second, composer, changed);
        return UnitValue.INSTANCE;
    }

    /**
     * The flags argument is not stored; only the six captured values are kept.
     */
    public LayoutInvoker(List list, List list2, float startX, float startY, Integer first, Integer second, int flags) {
        this.list = list;
        this.otherList = list2;
        this.startX = startX;
        this.startY = startY;
        this.first = first;
        this.second = second;
    }

    public final List list;
    public final List otherList;
    public final float startX;
    public final float startY;
    public final Integer first;
    public final Integer second;
}
