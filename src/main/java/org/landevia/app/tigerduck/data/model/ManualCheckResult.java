/*
 * Holds the two-valued outcome of a manual check, with its constants cached once as EnumEntries
 * for callers that iterate them.
 */
package org.landevia.app.tigerduck.data.model;

import kotlin.enums.EnumEntries;
import unnamed.MathUtils;

public enum ManualCheckResult {
    UpToDate,
    Failed;
    private static final EnumEntries ENTRIES = MathUtils.entriesOf(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
