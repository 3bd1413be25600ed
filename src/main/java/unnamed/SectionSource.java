package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * The hand-maintained licence extras (raw/extra_licenses) as SectionMerger.groupAndMerge uses
 * them: keywordsByCode, the extra labels of a library by its code (the file's "holders"), and
 * extraEntries, the summaries the file adds beside the merged library summaries (its "entries").
 */
public final class SectionSource {
    public final Map keywordsByCode;
    public final List extraEntries;

    public SectionSource(Map keywordsByCode, List extraEntries) {
        keywordsByCode.getClass();
        extraEntries.getClass();
        this.keywordsByCode = keywordsByCode;
        this.extraEntries = extraEntries;
    }

    /**
     * The extras with their defaults where mask says so: bit 1 leaves keywordsByCode empty, bit 2
     * leaves extraEntries empty (else extraEntries is the list given).
     */
    public SectionSource(int mask, List extraEntries) {
        this(Collections.emptyMap(), (mask & 2) != 0 ? CollectionsKt.emptyList() : extraEntries);
    }
}
