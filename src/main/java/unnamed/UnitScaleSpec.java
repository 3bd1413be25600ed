/*
 * Zoom provider fixed at ratio 1.0. Both the minimum and the maximum report 1.0, and both request
 * builders ignore the ratio and return a wrapped unit value after a null check on the builder.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

public final class UnitScaleSpec implements ZoomProvider {
    /**
     * One-element list holding the active-array-size characteristic key.
     */
    public static final List sizes = CollectionUtils.singletonList(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

    @Override
    public final float getMaxZoomRatio() {
        return 1.0f;
    }

    @Override
    public final float getMinZoomRatio() {
        return 1.0f;
    }

    @Override
    public final ZoomRequest createRequest(CaptureRequestBuilder builder) {
        builder.getClass();
        return DpSizeUtils.wrapRequest(UnitValue.INSTANCE);
    }

    @Override
    public final ZoomRequest createZoomRequest(float ratio, CaptureRequestBuilder builder) {
        builder.getClass();
        return DpSizeUtils.wrapRequest(UnitValue.INSTANCE);
    }
}
