/*
 * Wraps an android.media.Image as an ek4, caching its plane list and timestamp so each is read
 * from the image at most once, with the cache writes guarded by one lock. Format, width and height
 * are copied at construction. e lets callers ask by class for the wrapper itself, the image or its
 * HardwareBuffer, and close releases the image.
 */
package unnamed;

import android.hardware.HardwareBuffer;
import android.media.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class ImagePlaneWrapper implements ek4 {
    /**
     * Volatile so that the unlocked read in getPlanes sees a list only after it is fully built.
     */
    public volatile List planesCache;
    public Long cachedTimestamp;
    public final Image image;
    public final Object lock;
    public final int format;
    public final int width;
    public final int height;

    public ImagePlaneWrapper(Image image) {
        this.image = image;
        this.lock = new Object();
        this.format = image.getFormat();
        this.width = image.getWidth();
        this.height = image.getHeight();
    }

    public final List getPlanes() {
        List list = this.planesCache;
        // Double-checked: the fast path skips the lock once the list is cached, and the recheck
        // under the lock stops two threads from both wrapping the planes.
        if (list == null) {
            List result;
            synchronized (this.lock) {
                result = this.planesCache;
                if (result == null) {
                    Image.Plane[] planes = this.image.getPlanes();
                    // A null plane array caches CollectionsKt.emptyList(), so the image is not asked again.
                    if (planes != null) {
                        ArrayList wrapped = new ArrayList(planes.length);
                        for (Image.Plane plane : planes) {
                            wrapped.add(new el(Objects.requireNonNull(plane)));
                        }
                        result = wrapped;
                    } else {
                        result = CollectionsKt.emptyList();
                    }
                    this.planesCache = result;
                }
            }
            return result;
        }
        return list;
    }

    @Override
    public final void close() {
        this.image.close();
    }

    /**
     * Because the value is cached, later calls, including those from toString, no longer touch the
     * image.
     */
    public final long getTimestamp() {
        long j;
        synchronized (this.lock) {
            Long l = this.cachedTimestamp;
            if (l != null) {
                j = l.longValue();
            } else {
                j = this.image.getTimestamp();
                this.cachedTimestamp = Long.valueOf(j);
            }
        }
        return j;
    }

    @Override
    public final Object e(Class c) {
        // Checked first, so a class the wrapper itself satisfies wins over Image or
        // HardwareBuffer; any other class gives null.
        if (c.isInstance(this)) {
            return this;
        }
        if (c.equals(Image.class)) {
            return this.image;
        }
        if (c.equals(HardwareBuffer.class)) {
            return this.image.getHardwareBuffer();
        }
        return null;
    }

    @Override
    public final String toString() {
        String formatName = com.google.crypto.tink.shaded.protobuf.n.M(this.format);
        long timestamp = getTimestamp();
        StringBuilder builder = HashMix.r(this.width, "Image-", formatName, "-w", "h");
        builder.append(this.height);
        builder.append("-t");
        builder.append(timestamp);
        return builder.toString();
    }
}
