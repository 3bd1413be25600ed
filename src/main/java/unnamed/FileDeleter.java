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

    /** The files of a tree, top-down (File.walk). */
    public static FileTreeWalk walk(File root) {
        return FilesKt.walk(root, FileWalkDirection.TOP_DOWN);
    }
}
