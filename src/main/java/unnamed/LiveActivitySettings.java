package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The live class notification's section ("live_activity") of the notification settings document,
 * under the keys the pull reads back: the moments it shows in, and the two lead times in seconds
 * (the class-preparing notice, the assignment warning).
 */
public final class LiveActivitySettings {
    @SerializedName("show_in_class")
    private final Boolean showInClass;
    @SerializedName("show_class_preparing")
    private final Boolean showClassPreparing;
    @SerializedName("show_assignment")
    private final Boolean showAssignment;
    @SerializedName("class_preparing_lead_seconds")
    private final Long classLeadSeconds;
    @SerializedName("assignment_lead_seconds")
    private final Long assignmentLeadSeconds;

    public LiveActivitySettings(Boolean showInClass, Boolean showClassPreparing, Boolean showAssignment,
                                Long classLeadSeconds, Long assignmentLeadSeconds) {
        this.showInClass = showInClass;
        this.showClassPreparing = showClassPreparing;
        this.showAssignment = showAssignment;
        this.classLeadSeconds = classLeadSeconds;
        this.assignmentLeadSeconds = assignmentLeadSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveActivitySettings)) {
            return false;
        }
        LiveActivitySettings that = (LiveActivitySettings) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.showInClass, that.showInClass)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.showClassPreparing, that.showClassPreparing)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.showAssignment, that.showAssignment)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.classLeadSeconds, that.classLeadSeconds)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.assignmentLeadSeconds, that.assignmentLeadSeconds);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(showInClass, showClassPreparing, showAssignment, classLeadSeconds, assignmentLeadSeconds);
    }

    @Override
    public String toString() {
        return "LiveActivitySettings(showInClass=" + showInClass + ", showClassPreparing=" + showClassPreparing
                + ", showAssignment=" + showAssignment + ", classLeadSeconds=" + classLeadSeconds
                + ", assignmentLeadSeconds=" + assignmentLeadSeconds + ")";
    }
}
