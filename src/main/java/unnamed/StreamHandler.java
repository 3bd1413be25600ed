/*
 * Base handler for incoming streams. By default onHeaders only null-checks the callback, and
 * refuseStream closes the stream with REFUSED_STREAM.
 */
package unnamed;

public abstract class StreamHandler {

    public static final NoOpListener DEFAULT_LISTENER = new NoOpListener();

    public void onHeaders(HeaderList requestBody, Callback callback) {
        callback.getClass();
    }

    public void refuseStream(Stream stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
