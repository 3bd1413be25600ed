/*
 * Callbacks to bind camera configuration, handle surface events, release, and set enablement and
 * visibility.
 */
package unnamed;

public interface StateListener3 {
    void bind(CameraConfigBuilder cameraConfigBuilder);

    boolean handleEvent(SurfaceRef surfaceRef, SurfaceEvent surfaceEvent);

    void release();

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);
}
