package unnamed;

import java.util.List;

/**
 * The listing of an archive: its format, its entries (at most 5000) and whether entries were left
 * out.
 */
public final class ExtractionResult {
    public final ArchiveFormat format;
    public final List<ArchiveRequest> entries;
    public final boolean truncated;

    public ExtractionResult(ArchiveFormat format, List<ArchiveRequest> entries, boolean truncated) {
        this.format = format;
        this.entries = entries;
        this.truncated = truncated;
    }
}
