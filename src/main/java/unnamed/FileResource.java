/*
 * Pairs a file with a FileSerializer callback and an atomic closed flag. close() only sets the
 * flag and does not touch the file or the callback.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileResource implements Releasable {
   public final FileSerializer callback;
   public final AtomicBoolean closed;
   public final File file;

   public FileResource(File file, FileSerializer callback) {
      this.file = file;
      this.callback = callback;
      this.closed = new AtomicBoolean(false);
   }

   @Override
   public final void close() {
      this.closed.set(true);
   }
}
