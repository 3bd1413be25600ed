/*
 * Follows the camera's night-mode extension indicator in completed capture results and publishes
 * it as an observable int. Support is decided once in the constructor and needs three things: a
 * camera config, SDK 36 or later, and EXTENSION_NIGHT_MODE_INDICATOR among the camera's result
 * keys. Results are read only while a callback is set. Clearing the callback or calling reset puts
 * the state back to 0.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.os.Build;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class NightModeController implements CaptureResultListener, NightModeIndicator {
    public NightModeCallback callback;
    public final boolean supported;
    public final AtomicInteger currentState;
    public final PlaybackQueueExpector stateHolder;

    public NightModeController(CameraConfig cameraConfig, ProcessorHost adapter) {
        supported = cameraConfig != null && Build.VERSION.SDK_INT >= 36
                && ((Set) ((CameraCharacteristicsAccess) cameraConfig).availableResultKeys.getValue())
                        .contains(CaptureResult.EXTENSION_NIGHT_MODE_INDICATOR);
        currentState = new AtomicInteger(0);
        stateHolder = new PlaybackQueueExpector(this, adapter);
    }

    /**
     * getAndSet both records and compares, so the holder is touched only on a real change. Off the
     * main thread the value is posted rather than set.
     */
    public final void updateState(int state) {
        if (currentState.getAndSet(state) != state) {
            boolean mainThread = AppHelpers.isMainThread();
            ObservableState holder = stateHolder;
            if (mainThread) {
                holder.setValue(state);
                return;
            }
            holder.postValue(state);
        }
    }

    @Override
    public final void setCallback(NightModeCallback callback) {
        this.callback = callback;
        if (callback == null) {
            updateState(0);
        }
    }

    @Override
    public final void reset() {
        updateState(0);
    }

    @Override
    public final void onCaptureCompleted(CaptureRequestHandle request, long frameNumber, EventTime eventTime) {
        // The SDK level is checked directly here rather than through supported. A result without
        // the indicator key leaves the state unchanged.
        if (Build.VERSION.SDK_INT >= 36 && callback != null) {
            CaptureInfo captureInfo = eventTime.captureInfo;
            CaptureResult.Key<Integer> key = CaptureResult.EXTENSION_NIGHT_MODE_INDICATOR;
            Integer indicator = (Integer) captureInfo.values.get(key);
            if (indicator != null) {
                int value = indicator;
                // Only indicator values 1 and 2 are passed on; anything else counts as off.
                int state = 0;
                if (value == 1) {
                    state = 1;
                } else if (value == 2) {
                    state = 2;
                }
                updateState(state);
            }
        }
    }
}
