package org.landevia.app.tigerduck.shared.tls;

import unnamed.ExtendedList;
import unnamed.MathUtils;

/**
 * Why a pin document was refused. Carried by PinDocumentResult.Rejected.
 */
public enum PinDocumentRejection {
    MALFORMED,
    UNKNOWN_FORMAT,
    UNKNOWN_KEY,
    BAD_SIGNATURE,
    EXPIRED;

    private static final ExtendedList entries = MathUtils.enumEntries(values());

    public static ExtendedList getEntries() {
        return entries;
    }
}
