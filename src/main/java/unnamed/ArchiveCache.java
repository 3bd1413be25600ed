package unnamed;

import java.io.File;
import java.util.HashMap;

/**
 * The archive cache folders a viewer has open, by absolute path, with how many viewers hold each;
 * the day-old cleanup of the archive cache spares them. Access is synchronized on INSTANCE.
 */
public final class ArchiveCache {
    public static final ArchiveCache INSTANCE = new ArchiveCache();
    public static final HashMap<File, Integer> openArchives = new HashMap<>();

    private ArchiveCache() {
    }

    public synchronized void retain(File folder) {
        openArchives.merge(folder.getAbsoluteFile(), 1, Integer::sum);
    }

    public synchronized void release(File folder) {
        openArchives.computeIfPresent(folder.getAbsoluteFile(), (file, count) -> count > 1 ? count - 1 : null);
    }
}
