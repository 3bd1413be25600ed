/*
 * Wraps an InputStream using a BufferAllocator and reports a buffer size.
 */
package unnamed;

import java.io.InputStream;

public interface StreamTransform extends FeatureVisibility {
   InputStream wrap(InputStream input, BufferAllocator allocator);

   int getBufferSize();
}
