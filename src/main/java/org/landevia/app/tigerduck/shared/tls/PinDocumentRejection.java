/*
 * Reasons a pin document can be refused, carried by PinDocumentResult.Rejected; entries caches
 * values() once for enumeration.
 */
package org.landevia.app.tigerduck.shared.tls;

import kotlin.enums.EnumEntries;
import unnamed.MathUtils;

public enum PinDocumentRejection {
    MALFORMED,
    UNKNOWN_FORMAT,
    UNKNOWN_KEY,
    BAD_SIGNATURE,
    EXPIRED;

    private static final EnumEntries entries = MathUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
