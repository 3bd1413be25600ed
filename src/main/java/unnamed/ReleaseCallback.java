/*
 * A listener whose accept releases graphics resources once a release result arrives, with kind
 * choosing the path. Kind 0 releases a Surface and its SurfaceTexture. Kind 1, and every other
 * value, closes an output handle and takes its Surface out of a SurfaceRouter's or SurfaceRelay's
 * outputSurfaces, so the renderer can release it.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class ReleaseCallback implements ResultListener {

    public final byte kind;
    public final Object target;
    public final Object resource;

    public ReleaseCallback(Object target, Object resource, byte kind) {
        this.kind = kind;
        this.target = target;
        this.resource = resource;
    }

    @Override
    public final void accept(Object obj) {
        byte pathKind = this.kind;
        Object resource = this.resource;
        Object target = this.target;
        switch (pathKind) {
            case 0: {
                Surface surface = (Surface) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) resource;
                TextureReleaseResult result = (TextureReleaseResult) obj;
                surface.release();
                surfaceTexture.release();
                return;
            }
            case 1: {
                SurfaceRouter router = (SurfaceRouter) target;
                OutputHandle handle = (OutputHandle) resource;
                SurfaceReleaseResult result = (SurfaceReleaseResult) obj;
                // The handle is closed before the lookup, and removing the map entry means a
                // second call for the same handle finds nothing and does not release the surface
                // twice.
                handle.close();
                Surface surface = (Surface) router.outputSurfaces.remove(handle);
                // With no surface mapped to the handle, only the handle is closed.
                if (surface != null) {
                    SurfaceRenderer renderer = router.renderer;
                    // The renderer is checked to be initialized and to have a display before the
                    // surface is released.
                    Checks.checkState(renderer.initialized, true);
                    Checks.checkNotNull(renderer.display);
                    renderer.releaseOutput(surface, true);
                    return;
                }
                return;
            }
            default: {
                SurfaceRelay relay = (SurfaceRelay) target;
                OutputHandle handle = (OutputHandle) resource;
                SurfaceReleaseResult result = (SurfaceReleaseResult) obj;
                handle.close();
                Surface surface = (Surface) relay.outputSurfaces.remove(handle);
                if (surface != null) {
                    SurfaceRenderer renderer = relay.renderer;
                    Checks.checkState(renderer.initialized, true);
                    Checks.checkNotNull(renderer.display);
                    renderer.releaseOutput(surface, true);
                    return;
                }
                return;
            }
        }
    }
}
