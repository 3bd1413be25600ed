/*
 * Torch controller that checks once, when the class loads, whether the device quirk list contains
 * TorchIsClosedAfterImageCapturingQuirk. It keeps the camera control provider and reads its
 * TorchState through a JsonTypeToken built around a lambda bound to this handler.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;

public final class CameraTorchQuirkHandler implements TorchController {
    public static final boolean isTorchClosedAfterCapture;
    public final ValueProvider cameraControl;
    public final JsonTypeToken torchStateLazy;

    static {
        // Runs once per process. find returns null when the quirk is absent, so the flag is true
        // only on devices that report it.
        isTorchClosedAfterCapture = CameraQuirks.get().find(TorchIsClosedAfterImageCapturingQuirk.class) != null;
    }

    public CameraTorchQuirkHandler(CameraMetadataHolder cameraMetadataHolder, ValueProvider valueProvider, ZslController zslControl, StreamConfigMap streamConfigurationMap) {
        // Each getClass call throws NullPointerException at once for a null argument, before any
        // field is set.
        cameraMetadataHolder.getClass();
        valueProvider.getClass();
        zslControl.getClass();
        streamConfigurationMap.getClass();
        this.cameraControl = valueProvider;
        LambdaDispatch metadataLambda = new LambdaDispatch(cameraMetadataHolder, (byte) 22);
        new JsonTypeToken(metadataLambda);
        LambdaDispatch torchLambda = new LambdaDispatch(this, (byte) 23);
        this.torchStateLazy = new JsonTypeToken(torchLambda);
    }

    /**
     * Each capture result only fetches the torch state through getValue and null-checks it.
     */
    @Override
    public final void onCaptureResult(int sessionId) {
        ((TorchState) this.torchStateLazy.getValue()).getClass();
    }
}
