/*
 * Wraps an OkHttp RequestBody and passes its length and bytes through unchanged, but reports the
 * Format2 value given at construction as the content type.
 */
package unnamed;

import java.io.IOException;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ContentTypeOverrideBody extends RequestBody {
    public final RequestBody delegate;
    public final Format2 mediaType;

    public ContentTypeOverrideBody(RequestBody requestBody, Format2 format2) {
        this.delegate = requestBody;
        this.mediaType = format2;
    }

    @Override
    public final long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override
    public final Format2 contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        // The bytes come straight from the delegate, so only the reported type differs from the
        // wrapped body.
        this.delegate.writeTo(bufferedSink);
    }
}
