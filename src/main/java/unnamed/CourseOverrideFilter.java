/*
 * A Function1 whose behaviour is chosen by kind, and all kinds read the same captured list items.
 * Kinds 0, 1, 4 and 5 install items as the custom accessibility actions of a semantics receiver.
 * Kind 2 reports whether any j62 in items has an a equal to the argument's a. Kind 3 takes a list
 * of PendingCourseOverride and keeps only those whose category key is absent from items. Any other
 * kind calls b() on each bt2 in items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.data.model.PendingCourseOverride;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class CourseOverrideFilter implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 5 falls to the default branch.
     */
    public final byte kind;
    public final List items;

    public CourseOverrideFilter(List list, byte kind) {
        this.kind = kind;
        this.items = list;
    }

    /**
     * Fixes kind to 3, so items is read as the category keys whose pending overrides are dropped.
     */
    public CourseOverrideFilter(List list, CalendarRepository calendarRepository) {
        this.kind = 3;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte i = this.kind;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        switch (i) {
            case 0:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                // Replaces the receiver's custom actions with items and returns Unit.
                SemanticsPropertiesKt.setCustomActions(receiver, list);
                return unit;
            case 1:
                SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) obj;
                receiver2.getClass();
                SemanticsPropertiesKt.setCustomActions(receiver2, list);
                return unit;
            case 2:
                j62 target = (j62) obj;
                // An empty list matches nothing. Example: with items whose a values are "x" and
                // "y" and a target whose a is "y", the loop stops on the second element and
                // returns true.
                if (list.isEmpty()) {
                    return false;
                }
                Iterator it = list.iterator();
                do {
                    if (!it.hasNext()) {
                        return false;
                    }
                } while (!((j62) it.next()).a.equals(target.a));
                return true;
            case 3:
                List list2 = (List) obj;
                // The result starts as xc3.n(list2), and kept overrides are appended in input
                // order.
                ArrayList arrayList = xc3.n(list2);
                for (Object obj2 : list2) {
                    // An override with a colour hex counts as COURSE_COLORS, otherwise as
                    // COURSE_NAMES. If items holds COURSE_COLORS' key, every colour override is
                    // dropped and every name override is kept.
                    CodecProfile overrideKind = ((PendingCourseOverride) obj2).getColorHex() != null ? CodecProfile.COURSE_COLORS : CodecProfile.COURSE_NAMES;
                    if (!list.contains(overrideKind.getKey())) {
                        arrayList.add(obj2);
                    }
                }
                return arrayList;
            case 4:
                SemanticsPropertyReceiver receiver3 = (SemanticsPropertyReceiver) obj;
                receiver3.getClass();
                SemanticsPropertiesKt.setCustomActions(receiver3, list);
                return unit;
            case 5:
                SemanticsPropertyReceiver receiver4 = (SemanticsPropertyReceiver) obj;
                receiver4.getClass();
                SemanticsPropertiesKt.setCustomActions(receiver4, list);
                return unit;
            // Kind 6 (the period tie-break of the today widget's blocks) is ScheduleWidgetKt2.PeriodOrder now.
            default:
                // The cast requires a Throwable argument; b() is then called on each bt2 in items,
                // in list order.
                Throwable th = (Throwable) obj;
                for (bt2 handle : (List<bt2>) list) {
                    handle.b();
                }
                return unit;
        }
    }
}
