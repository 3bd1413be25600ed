package unnamed;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

/**
 * The backend's device (push) API, one service per base URL (AccountApiRepository's push API
 * provider): a device registration is deleted with DELETE devices/{deviceId} under the departing
 * session's bearer header, as AccountApiRepository.deleteDevice sends it; its preferences are
 * updated with PATCH devices/{deviceId} (the same devices resource), answered with the device's
 * preferences (DevicePreferencesResponse).
 */
public interface PushApi {
    @HTTP(method = "DELETE", path = "devices/{deviceId}", hasBody = true)
    Copyable unregister(@Header("Authorization") String authorization, @Path("deviceId") String deviceId, @Body RequestBody body);

    @PATCH("devices/{deviceId}")
    Copyable patchDevice(@Header("Authorization") String authorization, @Path("deviceId") String deviceId, @Body DevicePreferencesRequest body);

    /**
     * The preferences update of the device the request names (PATCH devices/{deviceId}), under
     * [authorization]; the caller's [token] is not part of this request.
     */
    default Copyable updatePreferences(String authorization, String token, DevicePreferencesRequest request) {
        return patchDevice(authorization, request.getDeviceId(), request);
    }
}
