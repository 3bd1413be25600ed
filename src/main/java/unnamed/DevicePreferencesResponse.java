/*
 * Gson-mapped holder for a device's sync preferences: a device id plus six switches for server
 * push, courses, course colors, course names, assignments and cloud sync. Equality, hashing and
 * toString all work by value over these seven fields, so two responses with the same JSON content
 * compare equal.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;

public final class DevicePreferencesResponse {
    @SerializedName("device_id")
    private final String deviceId = null;
    @SerializedName("server_push_enabled")
    private final boolean serverPushEnabled;
    @SerializedName("sync_courses")
    private final boolean syncCourses;
    @SerializedName("sync_course_colors")
    private final boolean syncCourseColors;
    @SerializedName("sync_course_names")
    private final boolean syncCourseNames;
    @SerializedName("sync_assignments")
    private final boolean syncAssignments;
    @SerializedName("cloud_sync_enabled")
    private final boolean cloudSyncEnabled;

    /**
     * Every switch defaults to true. Gson uses this no-arg constructor when it exists, so a switch
     * missing from the JSON stays true instead of false.
     */
    public DevicePreferencesResponse() {
        this.serverPushEnabled = true;
        this.syncCourses = true;
        this.syncCourseColors = true;
        this.syncCourseNames = true;
        this.syncAssignments = true;
        this.cloudSyncEnabled = true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DevicePreferencesResponse)) {
            return false;
        }
        DevicePreferencesResponse devicePreferencesResponse = (DevicePreferencesResponse) object;
        if (!Objects2.areEqual(this.deviceId, devicePreferencesResponse.deviceId)) {
            return false;
        }
        if (this.serverPushEnabled != devicePreferencesResponse.serverPushEnabled) {
            return false;
        }
        if (this.syncCourses != devicePreferencesResponse.syncCourses) {
            return false;
        }
        if (this.syncCourseColors != devicePreferencesResponse.syncCourseColors) {
            return false;
        }
        if (this.syncCourseNames != devicePreferencesResponse.syncCourseNames) {
            return false;
        }
        if (this.syncAssignments != devicePreferencesResponse.syncAssignments) {
            return false;
        }
        return this.cloudSyncEnabled == devicePreferencesResponse.cloudSyncEnabled;
    }

    @Override
    public final int hashCode() {
        // The id's hash starts the chain and is 0 when the id is null.
        String str = this.deviceId;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        // Folds in five switches with multiplier 31, in the same order that equals checks them.
        int hash = BooleanHash.mix(BooleanHash.mix(BooleanHash.mix(BooleanHash.mix(BooleanHash.mix(i * 31, 31, this.serverPushEnabled), 31, this.syncCourses), 31, this.syncCourseColors), 31, this.syncCourseNames), 31,
                this.syncAssignments);
        // The last switch's hash is added without a further multiply.
        return Boolean.hashCode(this.cloudSyncEnabled) + hash;
    }

    @Override
    public final String toString() {
        return "DevicePreferencesResponse(deviceId=" + this.deviceId + ", serverPushEnabled=" + this.serverPushEnabled + ", syncCourses=" + this.syncCourses + ", syncCourseColors=" + this.syncCourseColors + ", syncCourseNames=" + this.syncCourseNames + ", syncAssignments=" + this.syncAssignments + ", cloudSyncEnabled=" + this.cloudSyncEnabled + ")";
    }
}
