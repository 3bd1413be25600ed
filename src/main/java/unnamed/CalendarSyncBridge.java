package unnamed;

/** Container binding 21 (ServiceProvider): its users are not in this commit. */
public final class CalendarSyncBridge {
    public final LazyValue calendarRepository;
    public final LazyValue entryDispatcher;

    public CalendarSyncBridge(LazyValue calendarRepository, LazyValue entryDispatcher) {
        this.calendarRepository = calendarRepository;
        this.entryDispatcher = entryDispatcher;
    }
}
