/*
 * An AutoCloseable over a CameraStreamMap whose close casts the map's value to CloseableStream and
 * closes it.
 */
package unnamed;

import java.io.IOException;

public final class ResourceHandle implements AutoCloseable {
    public final CameraStreamMap handle;

    public ResourceHandle(CameraStreamMap cameraStreamMap) {
        this.handle = cameraStreamMap;
    }

    @Override
    public final void close() throws IOException {
        ((CloseableStream) this.handle.value).close();
    }
}
