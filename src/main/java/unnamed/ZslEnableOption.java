/*
 * Adds zero-shutter-lag settings to a capture request through one shared instance. After the base
 * options are applied, and only when ImageCapturePixelHDRPlusQuirk is registered and the options
 * carry the ZSL key, mode 0 sets CONTROL_ENABLE_ZSL to true and mode 1 sets it to false.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class ZslEnableOption extends CaptureOptionBase {
	
	public static final ZslEnableOption INSTANCE = new ZslEnableOption();

	@Override
	public final void applyOptions(CaptureOptions cameraOptions, CaptureCallback2 callback) {
		super.applyOptions(cameraOptions, callback);
		MutableOptions options = MutableOptions.create();
		if ((ImageCapturePixelHDRPlusQuirk)QuirkRegistry.getInstance().getQuirk(ImageCapturePixelHDRPlusQuirk.class) != null) {
			OptionKey key = CaptureOptions.zslKey;
			if (cameraOptions.containsOption(key)) {
				int zslMode = (Integer) cameraOptions.getOption(key);
				// Any ZSL value other than 0 or 1 leaves options untouched.
				switch(zslMode) {
				case 0:
					CaptureRequest.Key<Boolean> key2 = CaptureRequest.CONTROL_ENABLE_ZSL;
					OptionKey bag = AppUiHelpers.toCameraOption(key2);
					options.set(bag, (Object)Boolean.TRUE);
					break;
				case 1:
					CaptureRequest.Key<Boolean> key3 = CaptureRequest.CONTROL_ENABLE_ZSL;
					OptionKey optionKey = AppUiHelpers.toCameraOption(key3);
					options.set(optionKey, (Object)Boolean.FALSE);
				}
			}
		}

		// The wrapper is handed to the callback even when nothing was set above.
		callback.addOptions(new CameraOptionWrapper(ComposeDelegate.build(options), (byte)26));
	}
}
