package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a device-preferences update (PATCH devices/{deviceId}, PushApi.updatePreferences):
 * the eight preferences of the device and its id. A null preference is left out of the JSON (Gson
 * skips nulls), so it keeps its value on the backend.
 */
public final class DevicePreferencesRequest {
    @SerializedName("push_enabled")
    private final Boolean pushEnabled;
    @SerializedName("notify_enabled")
    private final Boolean notifyEnabled;
    @SerializedName("sync_enabled")
    private final Boolean syncEnabled;
    @SerializedName("sync_all")
    private final Boolean syncAll;
    @SerializedName("sync_bulletin")
    private final Boolean syncBulletin;
    @SerializedName("sync_course")
    private final Boolean syncCourse;
    @SerializedName("sync_todo")
    private final Boolean syncTodo;
    @SerializedName("sync_note")
    private final Boolean syncNote;
    @SerializedName("device_id")
    private final String deviceId;

    public DevicePreferencesRequest(Boolean pushEnabled, Boolean notifyEnabled, Boolean syncEnabled, Boolean syncAll,
            Boolean syncBulletin, Boolean syncCourse, Boolean syncTodo, Boolean syncNote, String deviceId) {
        this.pushEnabled = pushEnabled;
        this.notifyEnabled = notifyEnabled;
        this.syncEnabled = syncEnabled;
        this.syncAll = syncAll;
        this.syncBulletin = syncBulletin;
        this.syncCourse = syncCourse;
        this.syncTodo = syncTodo;
        this.syncNote = syncNote;
        this.deviceId = deviceId;
    }

    public Boolean getPushEnabled() {
        return pushEnabled;
    }

    public Boolean getNotifyEnabled() {
        return notifyEnabled;
    }

    public Boolean getSyncEnabled() {
        return syncEnabled;
    }

    public Boolean getSyncAll() {
        return syncAll;
    }

    public Boolean getSyncBulletin() {
        return syncBulletin;
    }

    public Boolean getSyncCourse() {
        return syncCourse;
    }

    public Boolean getSyncTodo() {
        return syncTodo;
    }

    public Boolean getSyncNote() {
        return syncNote;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
