/*
 * Value holder for stream ICY metadata whose equality and hash use only the raw bytes, so two
 * instances with the same bytes but a different title or url compare equal.
 */
package unnamed;

import java.util.Arrays;

public final class IcyMetadata implements Metadata {
    public final String title;
    public final String url;
    public final byte[] rawMetadata;

    public IcyMetadata(byte[] rawMetadata, String title, String url) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }

    @Override
    public final void populateMediaMetadata(ByteWriter byteWriter) {
        String title = this.title;
        // A null title leaves whatever title the writer already holds.
        if (title != null) {
            byteWriter.title = title;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || IcyMetadata.class != other.getClass()) {
            return false;
        }
        return Arrays.equals(this.rawMetadata, ((IcyMetadata) other).rawMetadata);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.rawMetadata);
    }

    public final String toString() {
        // Only the length of the raw bytes is printed, not their content.
        return "ICY: title=\"" + this.title + "\", url=\"" + this.url + "\", rawMetadata.length=\"" + this.rawMetadata.length + "\"";
    }
}
