/*
 * Once a SurfaceResult arrives, releases one surface texture and its Surface, then tells the
 * owning SurfaceProcessor. In order, it clears the dispatcher's two listeners under its lock,
 * detaches the frame listener, releases the texture and the surface, removes the texture from the
 * registry map and calls onSurfaceReleased.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.Map;
import java.util.Objects;

public final class SurfaceTextureCleanup implements ResultConsumer {
    public final SurfaceProcessor owner;
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;
    public final FrameDispatcher dispatcher;

    public SurfaceTextureCleanup(SurfaceProcessor owner, FrameDispatcher dispatcher, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceResult result = (SurfaceResult) obj;
        // Both listeners are cleared under the dispatcher's lock, so code holding that lock sees
        // them cleared together.
        synchronized (this.dispatcher.lock) {
            this.dispatcher.primaryListener = null;
            this.dispatcher.secondaryListener = null;
        }
        // The frame listener is removed before release so that no frame callback reaches a
        // released texture.
        this.surfaceTexture.setOnFrameAvailableListener(null);
        this.surfaceTexture.release();
        this.surface.release();
        Map map = (Map) SurfaceProcessor.textureRegistry.get();
        // A missing registry map throws NullPointerException here, before the texture is removed
        // and before the owner is told.
        Objects.requireNonNull(map);
        map.remove(this.surfaceTexture);
        this.owner.onSurfaceReleased();
    }
}
