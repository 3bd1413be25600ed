package unnamed;

import android.net.Uri;

/**
 * One download of the in-app browser as its registry (JobRegistry) lists it: its [id], the file's
 * name and type, the bytes received so far and the total (null while unknown), where it stands,
 * and the saved file (null until it is done).
 */
public final class TaskRecord implements BrowserDownloadEntry {
    public final long id;
    public final String fileName;
    public final String mimeType;
    public final long downloadedBytes;
    public final Long totalBytes;
    public final TaskStatus status;
    public final Uri uri;

    public TaskRecord(long id, String fileName, String mimeType, long downloadedBytes, Long totalBytes,
            TaskStatus status, Uri uri) {
        this.id = id;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.status = status;
        this.uri = uri;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    /**
     * A copy with new progress, status or file; bit 3 of [defaults] keeps the bytes received, bit
     * 4 the total, bit 5 the status and bit 6 the file of [from] (the id, name and type always
     * stay).
     */
    public static TaskRecord copy(TaskRecord from, long downloadedBytes, Long totalBytes, TaskStatus status, Uri uri,
            int defaults) {
        return new TaskRecord(from.id, from.fileName, from.mimeType,
                (defaults & 8) != 0 ? from.downloadedBytes : downloadedBytes,
                (defaults & 16) != 0 ? from.totalBytes : totalBytes,
                (defaults & 32) != 0 ? from.status : status,
                (defaults & 64) != 0 ? from.uri : uri);
    }
}
