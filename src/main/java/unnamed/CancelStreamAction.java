/*
 * Deferred action that cancels one stream of a Connection when invoked. It writes the stored error
 * code, resets the stream's outgoing side with the cancel code, and then drops the stream from the
 * connection's table. Invoking returns the unit value whether or not an IOException occurred.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function0;

public final class CancelStreamAction implements Function0 {
    public final Connection connection;
    public final int streamId;
    public final FrameWriter writer;
    public final int errorCode;

    public CancelStreamAction(Connection connection, int i, FrameWriter frameWriter, int i2, boolean z) {
        this.connection = connection;
        this.streamId = i;
        this.writer = frameWriter;
        this.errorCode = i2;
    }

    @Override
    public final Object invoke() {
        Connection connection = this.connection;
        int i = this.streamId;
        FrameWriter frameWriter = this.writer;
        int i2 = this.errorCode;
        try {
            // the writer throws IOException without declaring it
            if (false) {
                throw new IOException();
            }
            // Null check on the frame lock, done before anything is written.
            connection.frameLock.getClass();
            frameWriter.sendError(i2);
            connection.outgoing.reset(i, ErrorCodes.CANCEL);
            // The removal runs while holding the connection's monitor.
            synchronized (connection) {
                connection.streams.remove(i);
            }
        } catch (IOException e) {
            // failures while cancelling are ignored
        }
        return UnitValue.INSTANCE;
    }
}
