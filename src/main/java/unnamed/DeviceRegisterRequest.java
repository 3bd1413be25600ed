/*
 * Carries the fields of a device registration sent as JSON, with Gson mapping each field to the
 * snake_case key in its SerializedName annotation. The constructor insists only on clientDeviceId,
 * and every other field may be null, including the boxed cloudSyncEnabled flag. Equality and
 * hashing cover all eleven fields in declaration order, so two requests match only when every
 * value matches, and toString prints them in that same order.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceRegisterRequest {

    /**
     * Required: the only field the constructor rejects as null, which hashCode relies on by
     * calling hashCode on it without a null check.
     */
    @SerializedName("client_device_id")
    private final String clientDeviceId;

    @SerializedName("platform")
    private final String platform;

    @SerializedName("device_class")
    private final String deviceClass;

    @SerializedName("app_version")
    private final String appVersion;

    @SerializedName("app_build")
    private final String appBuild;

    @SerializedName("os_version")
    private final String osVersion;

    @SerializedName("device_model")
    private final String deviceModel;

    @SerializedName("push_token")
    private final PushTokenIn pushToken;

    /**
     * Boxed so the flag can be absent; under Gson's default settings a null value is left out of
     * the output, while false is written.
     */
    @SerializedName("cloud_sync_enabled")
    private final Boolean cloudSyncEnabled;

    @SerializedName("locale")
    private final String locale;

    @SerializedName("device_secret")
    private final String deviceSecret;

    public DeviceRegisterRequest(String clientDeviceId, String platform, String deviceClass,
            String appVersion, String appBuild, String osVersion, String deviceModel,
            PushTokenIn pushToken, Boolean cloudSyncEnabled, String locale, String deviceSecret) {

        // Fails fast with the parameter name as message, so every request built through this
        // constructor has a client device id.
        if (clientDeviceId == null) {
            throw new NullPointerException("clientDeviceId");
        }

        this.clientDeviceId = clientDeviceId;
        this.platform = platform;
        this.deviceClass = deviceClass;
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.pushToken = pushToken;
        this.cloudSyncEnabled = cloudSyncEnabled;
        this.locale = locale;
        this.deviceSecret = deviceSecret;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut before the field-by-field checks.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceRegisterRequest)) {
            return false;
        }

        DeviceRegisterRequest that = (DeviceRegisterRequest) other;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, and otherwise the first
        // value's equals decides.
        if (!Intrinsics.areEqual(this.clientDeviceId, that.clientDeviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, that.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceClass, that.deviceClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, that.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appBuild, that.appBuild)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osVersion, that.osVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceModel, that.deviceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushToken, that.pushToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cloudSyncEnabled, that.cloudSyncEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, that.locale)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceSecret, that.deviceSecret);
    }

    @Override
    public final int hashCode() {
        // Folds each field into the running result as 31 * result + fieldHash, with null fields
        // adding 0. Example: clientDeviceId "a" (hash 97) with the other ten fields null gives 97
        // times 31 to the tenth power, wrapping on int overflow.
        int result = 0;
        int piece = clientDeviceId.hashCode();
        result = 31 * result + piece;
        piece = platform == null ? 0 : platform.hashCode();
        result = 31 * result + piece;
        piece = deviceClass == null ? 0 : deviceClass.hashCode();
        result = 31 * result + piece;
        piece = appVersion == null ? 0 : appVersion.hashCode();
        result = 31 * result + piece;
        piece = appBuild == null ? 0 : appBuild.hashCode();
        result = 31 * result + piece;
        piece = osVersion == null ? 0 : osVersion.hashCode();
        result = 31 * result + piece;
        piece = deviceModel == null ? 0 : deviceModel.hashCode();
        result = 31 * result + piece;
        piece = pushToken == null ? 0 : pushToken.hashCode();
        result = 31 * result + piece;
        piece = cloudSyncEnabled == null ? 0 : cloudSyncEnabled.hashCode();
        result = 31 * result + piece;
        piece = locale == null ? 0 : locale.hashCode();
        result = 31 * result + piece;
        piece = deviceSecret == null ? 0 : deviceSecret.hashCode();
        return 31 * result + piece;
    }

    @Override
    public final String toString() {
        // Lists all eleven fields in declaration order; null values print as the word null through
        // string concatenation.
        return "DeviceRegisterRequest(clientDeviceId=" + clientDeviceId + ", platform=" + platform
                + ", deviceClass=" + deviceClass + ", appVersion=" + appVersion + ", appBuild="
                + appBuild + ", osVersion=" + osVersion + ", deviceModel=" + deviceModel
                + ", pushToken=" + pushToken + ", cloudSyncEnabled=" + cloudSyncEnabled
                + ", locale=" + locale + ", deviceSecret=" + deviceSecret + ")";
    }
}
