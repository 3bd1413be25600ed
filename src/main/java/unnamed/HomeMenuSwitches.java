/*
 * Immutable value holding four boolean switches, with equals, hashCode and toString based on their
 * values. Two instances are equal only when all four flags match.
 */
package unnamed;

public final class HomeMenuSwitches {
    public final boolean fullDueDate;
    public final boolean invertSlider;
    public final boolean assignmentReminders;
    public final boolean liveUpdates;

    public HomeMenuSwitches(boolean fullDueDate, boolean invertSlider, boolean assignmentReminders, boolean liveUpdates) {
        this.fullDueDate = fullDueDate;
        this.invertSlider = invertSlider;
        this.assignmentReminders = assignmentReminders;
        this.liveUpdates = liveUpdates;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeMenuSwitches)) return false;
        HomeMenuSwitches s = (HomeMenuSwitches) other;
        return this.fullDueDate == s.fullDueDate
                && this.invertSlider == s.invertSlider
                && this.assignmentReminders == s.assignmentReminders
                && this.liveUpdates == s.liveUpdates;
    }

    /**
     * Folds the flags into the hash in declaration order: fullDueDate times 31 first, then
     * invertSlider and assignmentReminders, with liveUpdates added last. Changing this order
     * changes the hash values.
     */
    public final int hashCode() {
        int h = FloatHasher.addHash(
                FloatHasher.addHash(Boolean.hashCode(this.fullDueDate) * 31, 31, this.invertSlider),
                31, this.assignmentReminders
        );
        return Boolean.hashCode(this.liveUpdates) + h;
    }

    public final String toString() {
        return "HomeMenuSwitches(fullDueDate=" + this.fullDueDate
                + ", invertSlider=" + this.invertSlider
                + ", assignmentReminders=" + this.assignmentReminders
                + ", liveUpdates=" + this.liveUpdates + ")";
    }
}
