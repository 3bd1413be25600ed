package unnamed;

/** One cell of the timetable grid: a weekday (1 = Monday) and a period id. */
public final class PeriodCell {
    public final int day;
    public final String period;

    public PeriodCell(int day, String period) {
        this.day = day;
        this.period = period;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodCell)) {
            return false;
        }
        PeriodCell o = (PeriodCell) other;
        return day == o.day && period.equals(o.period);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(day) * 31 + period.hashCode();
    }

    @Override
    public String toString() {
        return "PeriodCell(day=" + day + ", period=" + period + ")";
    }
}
