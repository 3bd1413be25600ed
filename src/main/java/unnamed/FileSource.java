package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.StandardOpenOption;

/**
 * Opens a file for an archive listing: kind 0 gives a new read-only channel on it each time it is
 * invoked (the caller closes it).
 */
public final class FileSource implements Thunk {
    public final File file;
    public final byte kind;

    public FileSource(File file, byte kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        try {
            return java.nio.file.Files.newByteChannel(file.toPath(), StandardOpenOption.READ);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
