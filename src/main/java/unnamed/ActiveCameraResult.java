/*
 * Value pairing a camera with the token it came with, as one kind of CameraOutcome. Equality and
 * hashing cover both fields.
 */
package unnamed;

import androidx.camera.core.Camera;

public final class ActiveCameraResult implements CameraOutcome {
    public final Camera camera;
    public final CameraToken token;

    public ActiveCameraResult(Camera camera, CameraToken cameraToken) {
        this.camera = camera;
        this.token = cameraToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveCameraResult)) {
            return false;
        }
        ActiveCameraResult activeCameraResult = (ActiveCameraResult) obj;
        // Both fields are compared by reference, not with equals, so two results holding equal but
        // distinct token objects are unequal.
        return this.camera == activeCameraResult.camera && this.token == activeCameraResult.token;
    }

    @Override
    public final int hashCode() {
        // Needs both fields non-null. Camera hash times 31 plus token hash.
        return this.token.hashCode() + (this.camera.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Camera camera = this.camera;
        CameraToken cameraToken = this.token;
        // Prints as Success(activeCamera=..., token=...), whose labels differ from the field
        // names.
        StringBuilder sb = new StringBuilder("Success(activeCamera=");
        sb.append(camera);
        sb.append(", token=");
        sb.append(cameraToken);
        sb.append(")");
        return sb.toString();
    }
}
