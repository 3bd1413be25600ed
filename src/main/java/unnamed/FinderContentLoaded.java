package unnamed;

/**
 * The finder's content once a day's usage is loaded: the schedule and when it was fetched (epoch
 * ms). Kotlin callers name it ContentLoaded.
 */
public final class FinderContentLoaded implements IconFilter {
    public final DemoSchedule schedule;
    public final long fetchedAt;

    public FinderContentLoaded(DemoSchedule schedule, long fetchedAt) {
        this.schedule = schedule;
        this.fetchedAt = fetchedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinderContentLoaded)) {
            return false;
        }
        FinderContentLoaded loaded = (FinderContentLoaded) other;
        return this.schedule.equals(loaded.schedule) && this.fetchedAt == loaded.fetchedAt;
    }

    @Override
    public int hashCode() {
        return (this.schedule.hashCode() * 31) + Long.hashCode(this.fetchedAt);
    }

    @Override
    public String toString() {
        return "Loaded(schedule=" + this.schedule + ", fetchedAt=" + this.fetchedAt + ')';
    }
}
