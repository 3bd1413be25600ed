/*
 * Holds one camera's id, extension type and CameraExtensionCharacteristics, and returns the
 * characteristics from getCapability. The constructor creates five CameraKeysLoader lazies, with
 * codes 0 to 4, all in PUBLICATION mode. Only the lazy with code 3 is stored, as availableKeys.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionCharacteristics;

public final class CameraExtensionHolder implements CameraInfoSource, CapabilityProvider {
    public final String cameraId;
    public final int extensionType;
    public final CameraExtensionCharacteristics characteristics;
    public final LazyValue availableKeys;

    public CameraExtensionHolder(String cameraId, int extensionType, CameraExtensionCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.extensionType = extensionType;
        this.characteristics = characteristics;
        CameraKeysLoader firstLoader = new CameraKeysLoader(this, (byte) 0);
        LazyMode mode = LazyMode.PUBLICATION;
        LazyFactory.create(mode, firstLoader);
        LazyFactory.create(mode, new CameraKeysLoader(this, (byte) 1));
        LazyFactory.create(mode, new CameraKeysLoader(this, (byte) 2));
        availableKeys = LazyFactory.create(mode, new CameraKeysLoader(this, (byte) 3));
        LazyFactory.create(mode, new CameraKeysLoader(this, (byte) 4));
    }

    @Override
    public final Object getCapability(Class type) {
        // Matches the Class object exactly with equals, so any other requested type, including a
        // subtype, gets null.
        if (type.equals(CameraExtensionCharacteristics.class)) {
            return characteristics;
        }
        return null;
    }
}
