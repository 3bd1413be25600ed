/*
 * Gson model for notification settings with three optional sections, serialized under the names
 * "assignments", "courses" and "live_activity". The constructors shown leave assignments and
 * courses null and set at most liveActivity. equals, hashCode and toString cover all three
 * sections and accept null in any of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NotificationSettingsDocument {

    @SerializedName("assignments")
    private final AssignmentsSection assignments;

    @SerializedName("courses")
    private final CoursesSection courses;

    @SerializedName("live_activity")
    private final LiveActivitySettings liveActivity;

    public NotificationSettingsDocument(LiveActivitySettings liveActivitySettings, int i) {
        // The mask works like a default-argument flag: bit 4 replaces the given settings with
        // null. For example, mask 4 yields null and mask 0 keeps the argument.
        LiveActivitySettings liveActivitySettings2 = (i & 4) != 0 ? null : liveActivitySettings;
        this.assignments = null;
        this.courses = null;
        this.liveActivity = liveActivitySettings2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationSettingsDocument)) {
            return false;
        }
        NotificationSettingsDocument notificationSettingsDocument = (NotificationSettingsDocument) other;
        return Intrinsics.areEqual(this.assignments, notificationSettingsDocument.assignments) && Intrinsics.areEqual(this.courses, notificationSettingsDocument.courses) && Intrinsics.areEqual(this.liveActivity, notificationSettingsDocument.liveActivity);
    }

    @Override
    public final int hashCode() {
        AssignmentsSection assignmentsSection = this.assignments;
        // Combines the sections with a 31 multiplier, and a null section adds 0. For example, when
        // only liveActivity is set the result is its own hash, since the first two terms are 0.
        int iHashCode = (assignmentsSection == null ? 0 : assignmentsSection.hashCode()) * 31;
        CoursesSection courseList = this.courses;
        int iHashCode2 = (iHashCode + (courseList == null ? 0 : courseList.hashCode())) * 31;
        LiveActivitySettings liveActivitySettings = this.liveActivity;
        return iHashCode2 + (liveActivitySettings != null ? liveActivitySettings.hashCode() : 0);
    }

    @Override
    public final String toString() {
        AssignmentsSection assignmentsSection = this.assignments;
        CoursesSection courseList = this.courses;
        LiveActivitySettings liveActivitySettings = this.liveActivity;
        StringBuilder sb = new StringBuilder("NotificationSettingsDocument(assignments=");
        sb.append(assignmentsSection);
        sb.append(", courses=");
        sb.append(courseList);
        sb.append(", liveActivity=");
        sb.append(liveActivitySettings);
        sb.append(")");
        return sb.toString();
    }

    public NotificationSettingsDocument() {
        // Mask 7 includes bit 4, so this builds a document with all three sections null.
        this(null, 7);
    }
}
