/*
 * Checks each capture result for an auto-exposure condition and completes the callback with 0 when
 * it holds. With both AE state and exposure compensation present, the state must be 2, 3 or 4 and
 * compensation 0; with the state missing, zero compensation alone suffices.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class ExposureStateListener implements PlaybackEventListener {
	public final CloseSignal callback;

	public ExposureStateListener(CloseSignal callback) {
		this.callback = callback;
	}

	@Override
	public final void onDecoderInitialized(CaptureContext player, long eventTime, CaptureResultEvent decoderCounters) {
		CaptureResultData resultData = decoderCounters.result;
		Integer aeState = resultData.captureResult.get(CaptureResult.CONTROL_AE_STATE);
		Integer aeExposureCompensation = resultData.captureResult.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
		if (aeState != null && aeExposureCompensation != null) {
			if ((aeState == 2 || aeState == 3 || aeState == 4) && aeExposureCompensation == 0) {
				this.callback.complete(0);
			}
		} else if (aeExposureCompensation != null && aeExposureCompensation == 0) {
			this.callback.complete(0);
		}
	}
}
