/*
 * Exposes a MailAttachment as a read-only activation DataSource, reading its type and name fields
 * directly.
 */
package unnamed;

import jakarta.activation.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class LazyDataSource implements DataSource {
    public final MailAttachment source;

    public LazyDataSource(final MailAttachment source) {
        this.source = source;
    }

    @Override
    public final String getContentType() {
        return this.source.contentType;
    }

    @Override
    public final InputStream getInputStream() {
        // Invokes the supplier on each call, so every caller gets whatever stream the supplier
        // produces at that moment.
        return (InputStream)this.source.streamSupplier.invoke();
    }

    @Override
    public final String getName() {
        return this.source.name;
    }

    @Override
    public final OutputStream getOutputStream() throws IOException {
        throw new IOException("read-only");
    }
}
