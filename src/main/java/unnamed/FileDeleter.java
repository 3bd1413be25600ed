package unnamed;

import java.io.File;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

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

    /** The whole content of file as UTF-8 text (File.readText). */
    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** Writes text to file as UTF-8, replacing what it held (File.writeText). */
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    /** Writes bytes to file, replacing what it held (File.writeBytes). */
    public static void writeBytes(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    /** The part of the file name after its last dot, or "" (File.extension). */
    public static String getFileExtension(File file) {
        return FilesKt.getExtension(file);
    }

    /** Deletes file or directory with all it holds; true when everything went (File.deleteRecursively). */
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** Deletes file or directory with all it holds (File.deleteRecursively). */
    public static boolean delete(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /**
     * Deletes a directory with all it holds, deepest entries first (File.walkBottomUp), and returns
     * how many bytes of files it freed; an entry that can't be deleted is skipped.
     */
    public static long deleteDirectory(File directory) {
        long freed = 0L;
        java.util.Iterator<File> entries = FilesKt.walk(directory, FileWalkDirection.BOTTOM_UP).iterator();
        while (entries.hasNext()) {
            File entry = entries.next();
            long length = entry.isFile() ? entry.length() : 0L;
            if (entry.delete()) {
                freed += length;
            }
        }
        return freed;
    }

    /** Deletes a directory with all it holds (File.deleteRecursively). */
    public static boolean clearDirectory(File directory) {
        return FilesKt.deleteRecursively(directory);
    }

    /** The files of a tree, top-down (File.walk). */
    public static FileTreeWalk walk(File root) {
        return FilesKt.walk(root, FileWalkDirection.TOP_DOWN);
    }

    /**
     * Moves source to target: a rename where the file system allows it, else a copy (which fails
     * when target exists) and the source's deletion.
     */
    public static void moveFile(File source, File target) {
        if (!source.renameTo(target)) {
            FilesKt.copyTo(source, target, false, 8192);
            source.delete();
        }
    }
}
