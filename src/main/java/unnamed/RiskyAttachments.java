/*
 * An AttachmentCheckResult that carries a list of file names. Equality and hash delegate to the
 * list, so two results are equal when their lists hold equal names in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class RiskyAttachments implements AttachmentCheckResult {
    public final ArrayList fileNames;

    public RiskyAttachments(ArrayList fileNames) {
        // The list is kept by reference, so later changes by the caller show up in equals,
        // hashCode and toString.
        this.fileNames = fileNames;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof RiskyAttachments) {
            return this.fileNames.equals(((RiskyAttachments) other).fileNames);
        }
        return false;
    }

    public final int hashCode() {
        return this.fileNames.hashCode();
    }

    public final String toString() {
        return "RiskyAttachments(fileNames=" + this.fileNames + ")";
    }
}
