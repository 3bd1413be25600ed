package unnamed;

import java.time.LocalDate;

/**
 * DataTransformFunction's kind 17 on its own: the timetable view model's starting date filter
 * (TimetableViewModel2.filter), which filters out no date: false for every date. It takes the
 * holder's constructor argument, so the call site only names this class instead.
 */
public final class DateNeverFiltered implements Fn1 {
    public DateNeverFiltered(byte kind) {
        if (kind != 17) {
            throw new IllegalArgumentException("not the date filter: kind " + kind);
        }
    }

    @Override
    public Object invoke(Object date) {
        ((LocalDate) date).getClass();
        return Boolean.FALSE;
    }
}
