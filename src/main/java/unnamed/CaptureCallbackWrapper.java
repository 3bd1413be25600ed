/*
 * Holds a camera2 capture callback in a final field so it can be passed wherever a
 * `CameraCallbackBase` is expected.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackWrapper extends CameraCallbackBase
{
    public final CameraCaptureSession.CaptureCallback captureCallback;
    
    public CaptureCallbackWrapper(final CameraCaptureSession.CaptureCallback captureCallback) {
        this.captureCallback = captureCallback;
    }
}
