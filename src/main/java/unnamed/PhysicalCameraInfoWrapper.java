/*
 * Answers camera-info queries for one physical camera: lens facing, sensor rotation and intrinsic
 * zoom come from the characteristics in the metadata holder, while id, flash and use-case config
 * are delegated to the settings object. getCapability hands out a camera control handle held in a
 * LazyValue, along with the metadata and characteristics objects. toCameraConfig derives a camera
 * config from the settings and pins it to this camera's physical id.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.SetsKt;

/** Exposes camera info for a physical camera from {@link CameraMetadataHolder}. */
public final class PhysicalCameraInfoWrapper implements CameraInfoContract, CapabilityProvider {

    public final CameraMetadataHolder cameraDetails;
    public final CameraSettings config;
    public final ZoomRatioCalculator zoomRatioCalculator;
    public final LazyValue lazyCameraControl;


    public PhysicalCameraInfoWrapper(CameraMetadataHolder cameraDetails, ZoomRatioCalculator zoomRatioCalculator, CameraSettings config) {
        // Only the zoom calculator is null-checked; the metadata holder and settings are stored as
        // given.
        Objects.requireNonNull(zoomRatioCalculator);
        this.cameraDetails = cameraDetails;
        this.zoomRatioCalculator = zoomRatioCalculator;
        this.config = config;
        // The control handle is read from this LazyValue when getCapability asks for it.
        this.lazyCameraControl = new LazyValue(new TaskDispatcher(this, (byte) 24));
    }


    @Override
    public String getCameraId() {
        return config.getCameraId();
    }

    @Override
    public float getIntrinsicZoomRatio() {
        ZoomRatioCalculator zoomRatioCalculator = this.zoomRatioCalculator;
        CameraMetadataHolder cameraDetails = this.cameraDetails;
        CameraCharacteristicsView cameraConfig = cameraDetails.characteristics;
        Float zoomRatio = zoomRatioCalculator.calculate(cameraConfig);
        // A null ratio from the calculator falls back to 1.0, and a warning is logged when CXCP
        // warnings are enabled.
        if (zoomRatio != null) {
            return zoomRatio;
        }

        if (AppUtils2.isLoggable(Log.WARN, "CXCP")) {
            String format = JsonFormatter.format(cameraDetails.cameraInfo.physicalId);
            Log.w("CXCP", "Failed to calculate intrinsic zoom ratio for physical camera: ".concat(format));
        }
        return 1.0F;
    }

    @Override
    public int getSensorRotation(int i) {
        // The sensor orientation characteristic must be present, since getClass throws on null;
        // the result combines the normalized requested degrees, that orientation and whether
        // getLensFacing returns 1.
        Object obj = ((CameraCharacteristicsReader) this.cameraDetails.characteristics).getCharacteristic(CameraCharacteristics.SENSOR_ORIENTATION);
        obj.getClass();
        int intValue = ((Number) obj).intValue();
        int normalizedDegrees = ControlLauncher.normalizeDegrees(i);
        boolean isBackFacing = 1 == this.getLensFacing();
        return ControlLauncher.computeRotation(normalizedDegrees, intValue, isBackFacing);
    }

    @Override
    public int getSensorOrientation() {
        return this.getSensorRotation(0);
    }

    @Override
    public int getLensFacing() {
        CameraMetadataHolder cameraDetails = this.cameraDetails;

        Object obj = ((CameraCharacteristicsReader) cameraDetails.characteristics).getCharacteristic(CameraCharacteristics.LENS_FACING);
        obj.getClass();
        int intValue = ((Number) obj).intValue();

        // Raw values 0, 1 and 2 map to themselves; any other value is logged and treated as 0.
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    return 2;
                }

                LevelApiClient.log(HashMix.formatMessage(intValue, "The specified lens facing integer ", " can not be recognized."));
                return 0;
            }
            return 1;
        }

        return 0;
    }

    @Override
    public boolean hasFlashUnit() {
        return FlashSupport.isAvailable(config.flashInfo);
    }

    @Override
    public Set getSupportedFormats() {
        // This wrapper always reports no supported formats.
        return SetsKt.emptySet();
    }

    @Override
    public UseCaseOptions getUseCaseConfig() {
        return config.getUseCaseConfig();
    }

    @Override
    public Object getCapability(Class type) {
        // Lookup order is control handle, metadata holder, characteristics view; any other type is
        // delegated to the characteristics, which must then be a CameraCharacteristicsReader.
        if (type.equals(CameraControlHandle.class)) {
            CameraControlHandle cameraControl = (CameraControlHandle) this.lazyCameraControl.getValue();
            cameraControl.getClass();
            return cameraControl;
        }
        if (type.equals(CameraMetadataHolder.class)) {
            return this.cameraDetails;
        }

        CameraCharacteristicsView cameraConfig = this.cameraDetails.characteristics;
        if (type.equals(CameraCharacteristicsView.class)) {
            cameraConfig.getClass();
            return cameraConfig;
        }

        return ((CameraCharacteristicsReader) cameraConfig).getCapability(type);
    }

    @Override
    public CameraConfigImpl toCameraConfig() {
        ApiClient builder = ApiClient.of(config.toCameraConfig());
        builder.physicalCameraId = cameraDetails.cameraInfo.physicalId;
        // Since the physical id was just set, this check passes only if the settings' config
        // carried no lens category, unless the physical id itself is null.
        Conditions.require("Cannot set both physical camera ID and lens category.", (String) builder.physicalCameraId == null || (Integer) builder.lensCategory == null);
        return new CameraConfigImpl((LinkedHashSet) builder.filters, (String) builder.physicalCameraId, (Integer) builder.lensCategory);
    }
}
