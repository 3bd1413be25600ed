/*
 * A FileResource subclass that adds nothing and hands the file and serializer straight to its
 * superclass constructor.
 */
package unnamed;

import java.io.File;

public final class FileBackedStore extends FileResource {
    public FileBackedStore(File file, FileSerializer fileSerializer) {
        super(file, fileSerializer);
    }
}
