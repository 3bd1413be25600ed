package unnamed;

import java.io.Closeable;

/**
 * The outcome of a keyed write's call once run (the course-key coordinator's writes): its
 * response, closed with it, and whether the backend took the write (a 2xx answer).
 */
public final class KeyWriteResult implements Closeable {
    public final HttpResponse response;
    public final boolean succeeded;

    public KeyWriteResult(HttpResponse response) {
        this.response = response;
        this.succeeded = response.successful;
    }

    @Override
    public void close() {
        response.close();
    }
}
