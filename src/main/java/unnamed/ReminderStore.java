package unnamed;

/**
 * The reminders' shared state (container binding 78, one instance for the app).
 */
public final class ReminderStore {
    public ReminderStore() {
    }
}
