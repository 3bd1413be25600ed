/*
 * Wraps a camera2 CaptureFailure, records its reason and image-captured flag once at construction,
 * and returns the raw failure only when asked for CaptureFailure.class.
 */
package unnamed;

import android.hardware.camera2.CaptureFailure;

public final class CaptureFailureInfo implements CameraFailureBase {
    public final CaptureFailure failure;
    public final int reason;
    public final boolean imageCaptured;

    public CaptureFailureInfo(CaptureRequestSource captureRequestSource, CaptureFailure captureFailure) {
        // The request source is only checked for null and is not kept.
        captureRequestSource.getClass();
        this.failure = captureFailure;
        captureFailure.getFrameNumber();
        this.reason = captureFailure.getReason();
        this.imageCaptured = captureFailure.wasImageCaptured();
    }

    @Override
    public final Object unwrapAs(Class cls) {
        if (cls.equals(CaptureFailure.class)) {
            return this.failure;
        }
        // Any other requested class gives null instead of throwing.
        return null;
    }

    @Override
    public final boolean wasImageCaptured() {
        return this.imageCaptured;
    }

    @Override
    public final int getReason() {
        return this.reason;
    }
}
