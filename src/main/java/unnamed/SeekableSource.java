/*
 * Opens a ZipArchive over the configured SeekableByteChannel. Without a channel, an origin makes
 * it throw UnsupportedOperationException naming that origin's type, and with neither set it
 * reports a null origin. Callers must therefore set channel before calling it.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.StandardOpenOption;

public final class SeekableSource extends BaseSource {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    /**
     * Passed straight into the archive, along with closeOnRelease.
     */
    public boolean readOnly;
    public boolean closeOnRelease;
    public SeekableByteChannel channel;

    public final ZipArchive openSource() throws IOException {
        ZipArchive zipArchive;
        SeekableByteChannel channel = this.channel;
        if (channel != null) {
            String simpleName = channel.getClass().getSimpleName();
            // The archive is named after the channel's class, and it also gets the source name and
            // the two flags.
            zipArchive = new ZipArchive(this.channel, simpleName, this.sourceName, this.readOnly, this.channel != null, this.closeOnRelease);
        } else if (this.origin != null) {
            if (this.openOptions.length == 0) {
                StandardOpenOption option = StandardOpenOption.READ;
            }
            StreamOrigin streamOrigin = this.origin;
            if (streamOrigin == null) {
                Checks.failNull("origin == null");
                zipArchive = null;
            } else {
                Object[] objArr = new Object[3];
                objArr[0] = StreamOrigin.class.getSimpleName();
                objArr[1] = streamOrigin.origin.getClass().getSimpleName();
                objArr[2] = streamOrigin.origin;
                // The message names StreamOrigin, the class of the wrapped origin and the origin's
                // own text.
                String format = String.format("%s#getPath() for %s origin %s", objArr);
                throw new UnsupportedOperationException(format);
            }
        } else {
            // Neither a channel nor an origin is set; if failNull returns, null is returned.
            Checks.failNull("origin == null");
            zipArchive = null;
        }
        return zipArchive;
    }
}
