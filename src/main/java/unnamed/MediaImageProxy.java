/*
 * Adapts an android.media.Image to the CameraImage interface through an ImagePlaneWrapper. The
 * constructor wraps each plane once into a fixed array. It also builds frame info from the image
 * timestamp with empty tags and an identity Matrix. The other methods pass size, format, planes,
 * unwrapping and closing on to the wrapper.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

import java.util.List;

public final class MediaImageProxy implements CameraImage {
    public final FixedImageInfo imageInfo;
    public final WrappedPlane[] planes;
    public final ImagePlaneWrapper image;

    public MediaImageProxy(Image image) {
        this.image = new ImagePlaneWrapper(image);
        List cameraPlanes = this.image.getPlanes();
        this.planes = new WrappedPlane[cameraPlanes.size()];
        // The plane wrappers are built once here, so getPlaneArray returns the same objects on
        // every call, while getPlanes asks the wrapper again each time.
        for (int i = 0; i < cameraPlanes.size(); i++) {
            this.planes[i] = new WrappedPlane((SourcePlane) cameraPlanes.get(i));
        }
        CaptureTags timebase = CaptureTags.EMPTY;
        long timestamp = this.image.getTimestamp();
        Matrix matrix = new Matrix();
        // The timestamp is read once here, so the frame info keeps this value.
        this.imageInfo = new FixedImageInfo(timebase, timestamp, 0, matrix, 0);
    }

    @Override // unnamed.CameraImage
    public final FrameInfo getImageInfo() {
        return this.imageInfo;
    }

    @Override // unnamed.CameraImage
    public final int getHeight() {
        return this.image.height;
    }

    @Override // unnamed.CameraImage
    public final int getWidth() {
        return this.image.width;
    }

    @Override // unnamed.CameraImage
    public final List getPlanes() {
        return this.image.getPlanes();
    }

    @Override // unnamed.CameraImage
    public final void close() {
        this.image.close();
    }

    @Override // unnamed.CameraImage
    public final Object unwrap(Class type) {
        return this.image.unwrap(type);
    }

    @Override // unnamed.CameraImage
    public final int getFormat() {
        return this.image.format;
    }

    @Override // unnamed.CameraImage
    public final ImagePlaneView[] getPlaneArray() {
        return this.planes;
    }
}
