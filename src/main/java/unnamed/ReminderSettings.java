package unnamed;

/** The class reminder's settings: minutes before class, and whether it is on. */
public final class ReminderSettings {
    public final int minutes;
    public final boolean enabled;

    public ReminderSettings(int minutes, boolean enabled) {
        this.minutes = minutes;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReminderSettings && ((ReminderSettings) other).minutes == this.minutes
                && ((ReminderSettings) other).enabled == this.enabled;
    }

    @Override
    public int hashCode() {
        return this.minutes * 31 + (this.enabled ? 1 : 0);
    }
}
