package unnamed;

/**
 * The kinds of archive the file viewer can list. ArchiveExtractor dispatches on the ordinal
 * (0 zip, 1 7z, 2 plain tar, 3 gzip, 4 bzip2, 5 xz), so the order is fixed.
 */
public enum ArchiveFormat {
    ZIP,
    SEVEN_Z,
    TAR,
    GZIP,
    BZIP2,
    XZ,
}
