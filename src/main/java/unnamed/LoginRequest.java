package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The body of the backend's auth/login call: the student id and password, why the sign-in happens
 * ("login" or "session"), and this device's description (platform, app version and build, OS
 * version, device model).
 */
public final class LoginRequest {
    @SerializedName("student_id")
    public final String studentId;

    @SerializedName("password")
    public final String password;

    @SerializedName("reason")
    public final String reason;

    @SerializedName("device_info")
    public final Map<String, String> deviceInfo;

    public LoginRequest(String studentId, String password, String reason, Map<String, String> deviceInfo) {
        this.studentId = studentId;
        this.password = password;
        this.reason = reason;
        this.deviceInfo = deviceInfo;
    }
}
