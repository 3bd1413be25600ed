package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * The class reminders' section ("courses") of the notification settings document: whether they
 * are on and the lead before class in minutes (one offset); each field is null when its key is
 * absent.
 */
public final class CoursesSection {
    @SerializedName("enabled")
    private final Boolean enabled = null;
    @SerializedName("reminder_offsets_minutes")
    private final List<Integer> reminderOffsetsMinutes = null;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoursesSection)) {
            return false;
        }
        CoursesSection that = (CoursesSection) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.enabled, that.enabled)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.reminderOffsetsMinutes, that.reminderOffsetsMinutes);
    }

    @Override
    public int hashCode() {
        return (this.enabled == null ? 0 : this.enabled.hashCode()) * 31
                + (this.reminderOffsetsMinutes == null ? 0 : this.reminderOffsetsMinutes.hashCode());
    }

    @Override
    public String toString() {
        return "CoursesSection(enabled=" + this.enabled + ", reminderOffsetsMinutes=" + this.reminderOffsetsMinutes + ")";
    }
}
