package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function1;

/**
 * An input stream that passes every read on and reports a failing read to {@code onError} before
 * rethrowing it, so a document served to the viewer's WebView can record why it broke off.
 */
public final class ObservedInputStream extends FilterInputStream {
    public final Function1 onError;
    public final byte kind;

    public ObservedInputStream(InputStream input, Function1 onError, byte kind) {
        super(input);
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public int read() throws IOException {
        try {
            return super.read();
        } catch (IOException e) {
            onError.invoke(e);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return super.read(buffer, offset, length);
        } catch (IOException e) {
            onError.invoke(e);
            throw e;
        }
    }

    @Override
    public long skip(long count) throws IOException {
        try {
            return super.skip(count);
        } catch (IOException e) {
            onError.invoke(e);
            throw e;
        }
    }
}
