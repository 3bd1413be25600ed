/*
 * An error subtype that keeps a camera string. toString renders it through Format2.format as
 * CameraUnavailable(camera=...).
 */
package unnamed;

public final class StylusUp extends CameraError2 {
    public final String camera;

    public StylusUp(String camera) {
        super();
        this.camera = camera;
    }

    @Override
    public final String toString() {
        return Texts.concat("CameraUnavailable(camera=", Format2.format(this.camera), ")");
    }
}
