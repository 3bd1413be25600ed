package unnamed;

/**
 * When a reminder fires relative to its event; EarlyReminder fires a number of seconds before it.
 */
public interface ReminderTiming {
}
