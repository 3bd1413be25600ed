/*
 * Cancels one stream on a connection: it discards byteCount bytes from source, writes a stream
 * reset with ErrorCode.CANCEL, and drops the stream's pending push request.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class StreamResetTask implements Action {
    public final WebSocketConnection connection;
    public final int streamId;
    public final SegmentBuffer source;
    public final int byteCount;

    public StreamResetTask(WebSocketConnection connection, int streamId, SegmentBuffer source, int byteCount, boolean finished) {
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final Object invoke() {
        WebSocketConnection connection = this.connection;
        int streamId = this.streamId;
        SegmentBuffer source = this.source;
        int byteCount = this.byteCount;
        try {
            // If skip fails with an IOException, no reset is written and the push request stays in
            // the map.
            source.skip(byteCount);
            connection.writer.resetStream(streamId, ErrorCode.CANCEL);
            // pushRequests is changed under the connection's own monitor.
            synchronized (connection) {
                connection.pushRequests.remove(Integer.valueOf(streamId));
            }
        } catch (Exception e) {
            // Only I/O failures are ignored.
            if (!(e instanceof IOException)) {
                throw e;
            }
        }
        return Unit.INSTANCE;
    }
}
