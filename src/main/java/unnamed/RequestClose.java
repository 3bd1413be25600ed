/*
 * A BaseRequest carrying a single CameraKind, with value-style equals, hashCode and toString built
 * on that one field.
 */
package unnamed;

public final class RequestClose extends BaseRequest {
    public final CameraKind activeCamera;

    public RequestClose(CameraKind camera) {
        this.activeCamera = camera;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestClose)) {
            return false;
        }
        RequestClose that = (RequestClose) other;
        // Equality uses == on the camera, so two requests match only when they hold the same
        // CameraKind reference. Two requests that both hold null also count as equal.
        if (this.activeCamera == that.activeCamera) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.activeCamera.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestClose(activeCamera=" + this.activeCamera + ")";
    }
}
