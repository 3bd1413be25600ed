/*
 * Wraps a successful camera result around the active camera, with equality, hash and text built
 * from that camera.
 */
package unnamed;

import androidx.camera.core.Camera;

public final class CameraSuccess implements CameraResult {
    public final Camera activeCamera;

    public CameraSuccess(Camera camera) {
        activeCamera = camera;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CameraSuccess)) return false;
        CameraSuccess other = (CameraSuccess) obj;
        // Compares the cameras by reference, while hashCode calls the camera's own hashCode.
        return activeCamera == other.activeCamera;
    }

    @Override
    public final int hashCode() {
        return activeCamera.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + activeCamera + ")";
    }
}
