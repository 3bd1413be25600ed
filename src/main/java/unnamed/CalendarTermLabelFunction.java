/*
 * A one-argument function that turns a term code into a display label.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.time.AcademicTerm;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class CalendarTermLabelFunction extends AdaptedFunctionReference implements UnaryFunction {
    /**
     * Shared instance; the metadata names CalendarTermLabels.calendarTermLabel as the referenced
     * one-argument function.
     */
    public static final CalendarTermLabelFunction INSTANCE = new CalendarTermLabelFunction(1, CalendarTermLabels.class, "calendarTermLabel", "calendarTermLabel(Ljava/lang/String;)Ljava/lang/String;", 1);

    public CalendarTermLabelFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Object obj2 = CalendarTermLabels.shared;
        // Only four-character strings go through AcademicTerm.Companion.labelOf; a string of
        // length 3 or 5 is returned unchanged. A null argument fails at length().
        return str.length() == 4 ? AcademicTerm.Companion.labelOf(str) : str;
    }
}
