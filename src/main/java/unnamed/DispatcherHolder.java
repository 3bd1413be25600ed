package unnamed;

/** Holds awaitFlag, the academic calendar refresh called from the IO dispatcher. */
public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    /**
     * The academic calendar refresh of repository (its fetchCalendar), for the caller that already
     * runs it on the IO dispatcher: true when the stored calendar is current. Blocks while fetching.
     */
    public static boolean awaitFlag(AcademicCalendarRepository repository) {
        return repository.fetchCalendar();
    }
}
