/*
 * Holds the assignment reminder settings that Gson reads from the JSON keys named in the
 * annotations, with value equality, hashing and a readable string form.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class AssignmentsSection {
    /**
     * Every field starts as null and stays null when its key is absent, so equals, hashCode and
     * toString all allow null.
     */
    @SerializedName("enabled")
    private final Boolean enabled = null;
    @SerializedName("reminder_offsets_hours")
    private final List<Integer> reminderOffsetsHours = null;
    @SerializedName("reminder_offsets_minutes")
    private final List<Integer> reminderOffsetsMinutes = null;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssignmentsSection)) {
            return false;
        }
        AssignmentsSection that = (AssignmentsSection) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.enabled, that.enabled)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.reminderOffsetsHours, that.reminderOffsetsHours)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.reminderOffsetsMinutes, that.reminderOffsetsMinutes);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0 and the values fold with factor 31: with enabled true (hash 1231)
        // and both lists null, the result is 1231 × 31 × 31 = 1182991.
        return ((this.enabled == null ? 0 : this.enabled.hashCode()) * 31
                + (this.reminderOffsetsHours == null ? 0 : this.reminderOffsetsHours.hashCode())) * 31
                + (this.reminderOffsetsMinutes == null ? 0 : this.reminderOffsetsMinutes.hashCode());
    }

    @Override
    public String toString() {
        Boolean enabledVal = this.enabled;
        List<Integer> hours = this.reminderOffsetsHours;
        List<Integer> minutes = this.reminderOffsetsMinutes;
        // Builds text such as AssignmentsSection(enabled=true, reminderOffsetsHours=[24],
        // reminderOffsetsMinutes=null); the helper receives the minutes list and the closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("AssignmentsSection(enabled=");
        sb.append(enabledVal);
        sb.append(", reminderOffsetsHours=");
        sb.append(hours);
        sb.append(", reminderOffsetsMinutes=");
        return StringBuilders.appendWithSuffix(sb, minutes, ")");
    }
}
