/*
 * Why camera capture stopped, split into app-side and Camera2-side causes.
 */
package unnamed;

public enum CameraStopReason {
    APP_CLOSED,
    APP_DISCONNECTED,
    CAMERA2_CLOSED,
    CAMERA2_DISCONNECTED,
    CAMERA2_ERROR,
    CAMERA2_EXCEPTION;

    CameraStopReason() {
    }
}
