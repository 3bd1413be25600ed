package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Kotlin's file helpers (kotlin.io.FilesKt) under the name their callers use; one member per member
 * called, each handing on to the real function.
 */
public final class FileDeleter {
    private FileDeleter() {
    }

    /** The whole content of file as bytes (File.readBytes). */
    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }
}
