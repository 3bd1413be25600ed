/*
 * Derives the four intrinsic sizes from the single abstract measure method. Each default wraps
 * every MeasurableItem of the nested input in a ConstraintMeasurer tagged Min or Max and Width or
 * Height, keeps the outer grouping, then runs measure with a DirectedScope carrying the scope's
 * layout direction and constraints built from the given size, returning the output's width or
 * height.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {

    default int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        // The argument must be an ArrayList whose elements are Lists of MeasurableItem; anything
        // else throws ClassCastException. An empty list reaches measure as an empty list.
        ArrayList arrayList = (ArrayList) list;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list2 = (List) arrayList.get(i2);
            ArrayList arrayList3 = new ArrayList(list2.size());
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                // Wrappers keep the input order, so item j of group k is still item j of group k
                // when measure runs.
                arrayList3.add(new ConstraintMeasurer((MeasurableItem) list2.get(i3), MinMaxMode.Max, SizeDimension.Width, (byte) 0));
            }
            arrayList2.add(arrayList3);
        }
        // The given size i goes into the constraints as the fourth argument here, whereas the
        // height variants pass it as the second.
        return measure(new DirectedScope(intrinsicScope, intrinsicScope.getLayoutDirection()), arrayList2, Layout2.createConstraints(0, 0, 0, i, 7)).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        ArrayList arrayList = (ArrayList) list;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list2 = (List) arrayList.get(i2);
            ArrayList arrayList3 = new ArrayList(list2.size());
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList3.add(new ConstraintMeasurer((MeasurableItem) list2.get(i3), MinMaxMode.Max, SizeDimension.Height, (byte) 0));
            }
            arrayList2.add(arrayList3);
        }
        return measure(new DirectedScope(intrinsicScope, intrinsicScope.getLayoutDirection()), arrayList2, Layout2.createConstraints(0, i, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        ArrayList arrayList = (ArrayList) list;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list2 = (List) arrayList.get(i2);
            ArrayList arrayList3 = new ArrayList(list2.size());
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList3.add(new ConstraintMeasurer((MeasurableItem) list2.get(i3), MinMaxMode.Min, SizeDimension.Width, (byte) 0));
            }
            arrayList2.add(arrayList3);
        }
        return measure(new DirectedScope(intrinsicScope, intrinsicScope.getLayoutDirection()), arrayList2, Layout2.createConstraints(0, 0, 0, i, 7)).getWidth();
    }

    /**
     * Same as minIntrinsicWidth except that items are tagged Height and the measured height is
     * returned.
     */
    default int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        ArrayList arrayList = (ArrayList) list;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list2 = (List) arrayList.get(i2);
            ArrayList arrayList3 = new ArrayList(list2.size());
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList3.add(new ConstraintMeasurer((MeasurableItem) list2.get(i3), MinMaxMode.Min, SizeDimension.Height, (byte) 0));
            }
            arrayList2.add(arrayList3);
        }
        return measure(new DirectedScope(intrinsicScope, intrinsicScope.getLayoutDirection()), arrayList2, Layout2.createConstraints(0, i, 0, 0, 13)).getHeight();
    }

    /**
     * Measures the grouped items under constraints packed into a long and returns a MeasureOutput
     * whose width or height the defaults read.
     */
    MeasureOutput measure(MeasureContext measureContext, List list, long j);
}
