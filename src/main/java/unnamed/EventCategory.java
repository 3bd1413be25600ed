package unnamed;

/** The club event category under the name the activity screen reads: ActivityCategory. */
public final class EventCategory {
    public static final ClubCategory INSTANCE = ActivityCategory.INSTANCE;

    private EventCategory() {
    }
}
