package unnamed;

/**
 * What went wrong with an archive the user opened: ArchiveProblemException carries one, and its
 * name() is the exception's message.
 */
public enum ArchiveError {
    /** The archive or one of its entries can't be read. */
    BROKEN,
    /** An entry is a link (symbolic or hard), which is not extracted. */
    LINK,
    /** The archive or an entry is encrypted and needs a password. */
    PASSWORD,
    /** The archive or an entry is larger than the extraction allows. */
    TOO_LARGE,
    /** The archive holds more entries than the extraction allows. */
    TOO_MANY,
    /** The format, compression method or entry kind is not supported. */
    UNSUPPORTED,
}
