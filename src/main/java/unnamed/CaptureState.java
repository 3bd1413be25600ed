/*
 * Read-only view of one camera capture's flash state, 3A states, sensor sensitivity and exposure
 * time in nanoseconds.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import androidx.camera.core.impl.CameraCaptureMetaData.AeState;
import androidx.camera.core.impl.CameraCaptureMetaData.AfState;
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState;
import androidx.camera.core.impl.CameraCaptureMetaData.FlashState;

public interface CaptureState {
    FlashState getFlashState();

    int getSensitivity();

    long getExposureTimeNanos();

    AeState getAeState();

    AwbState getAwbState();

    AfState getAfState();

    /**
     * Returns null unless an implementation overrides it, so callers must be ready for no
     * CaptureResult.
     */
    default CaptureResult getCaptureResult() {
        return null;
    }
}
