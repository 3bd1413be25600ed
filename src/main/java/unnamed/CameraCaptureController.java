/*
 * Declares the operations on a camera capture session: building request builders from a template
 * or a prior result, submitting single, burst and repeating requests, and changing the session
 * mode.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;

/** High-level controller over the active capture session. */
public interface CameraCaptureController extends CapabilityProvider {
   String getCameraId();

   void release();

   void abortCaptures();

   void setCaptureMode(int operationMode) throws CameraAccessException;

   CaptureRequest.Builder createCaptureRequest(int templateId) throws CameraAccessException;

   /**
    * Builds a request builder seeded from a completed TotalCaptureResult rather than from a
    * template id.
    */
   CaptureRequest.Builder createRequestFromResult(TotalCaptureResult result) throws CameraAccessException;

   boolean submitCaptureRequest(CaptureRequestTarget target) throws CameraAccessException;

   boolean submitBurst(ArrayList requests, CaptureCallback callback);

   boolean tryApplyConfig(CaptureRequestConfig config);

   boolean submitRequestWithTargets(dq4 sessionConfig, ArrayList arraylist, CaptureCallback callback);

   boolean setRepeatingBurst(ArrayList requests, CaptureCallback callback);
}
