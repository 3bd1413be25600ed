package unnamed;

/**
 * One listed archive entry: its position in the archive (the index extraction looks it up by),
 * its normalized name, its uncompressed size and modification time in ms when known, whether it
 * is a directory, and the problem that keeps it from being opened, if any.
 */
public final class ArchiveRequest {
    public final int index;
    public final String name;
    public final Long size;
    public final Long modified;
    public final boolean isDirectory;
    public final ArchiveError error;

    public ArchiveRequest(int index, String name, Long size, Long modified, boolean isDirectory, ArchiveError error) {
        this.index = index;
        this.name = name;
        this.size = size;
        this.modified = modified;
        this.isDirectory = isDirectory;
        this.error = error;
    }
}
