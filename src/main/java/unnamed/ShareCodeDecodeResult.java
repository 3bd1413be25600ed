package unnamed;

import java.time.Instant;
import java.util.List;

/**
 * A class-table share code decoded from the app's own link format: the section (student) code, when
 * it was shared and the shared semesters, as a ClassTableShareCode whose format is the source.
 */
public final class ShareCodeDecodeResult extends ClassTableShareCode {
    public ShareCodeDecodeResult(ShareSource source, String sectionCode, Instant sharedAt, List semesters) {
        super(source, sectionCode, sharedAt, semesters);
    }
}
