package unnamed;

import java.time.LocalDate;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.Periods;
import org.landevia.app.tigerduck.shared.time.TaipeiClock;

/**
 * The home screen's class-table action (kind 0, the only kind the code builds): the course tapped
 * among today's courses becomes the class table's selected course, at today's first period of it,
 * so the home route's course sheet (CourseSettingsItem) opens on it.
 */
public final class ClassTableAction implements Function1 {
    public final ClassTableViewModel viewModel;
    public final byte kind;

    public ClassTableAction(ClassTableViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        Course course = (Course) argument;
        LocalDate today = TaipeiClock.INSTANCE.today();
        int weekday = today.getDayOfWeek().getValue();
        List<String> periods = course.getSchedule().get(weekday);
        if (periods != null && !periods.isEmpty()) {
            List<String> order = Periods.INSTANCE.getChronologicalOrder();
            String first = periods.get(0);
            for (String period : periods) {
                if (order.indexOf(period) < order.indexOf(first)) {
                    first = period;
                }
            }
            viewModel.selectSlot(course, weekday, first, false, null, today, null);
        }
        return UnitValue.INSTANCE;
    }
}
