package unnamed;

/** What a zip file's end record says: the number of entries and where the central directory starts. */
public final class CentralDirectoryInfo {
    public final long entryCount;
    public final long directoryOffset;

    public CentralDirectoryInfo(long entryCount, long directoryOffset) {
        this.entryCount = entryCount;
        this.directoryOffset = directoryOffset;
    }
}
