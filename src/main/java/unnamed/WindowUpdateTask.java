/*
 * Sends a flow-control window update for one stream over the connection's writer. If the write
 * fails, the connection is closed with PROTOCOL_ERROR.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class WindowUpdateTask implements Action {
    public final WebSocketConnection connection;
    public final int streamId;
    public final long windowSizeIncrement;

    public WindowUpdateTask(WebSocketConnection webSocketConnection, int streamId, long windowSizeIncrement) {
        this.connection = webSocketConnection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public final Object run() {
        WebSocketConnection webSocketConnection = this.connection;
        int streamId = this.streamId;
        long increment = this.windowSizeIncrement;
        try {
            webSocketConnection.writer.windowUpdate(streamId, increment);
        }
        catch (IOException iOException) {
            // The same code is passed twice to close, together with the IOException. Run then
            // returns Unit normally instead of rethrowing.
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            webSocketConnection.close(errorCode, errorCode, iOException);
        }
        return Unit.INSTANCE;
    }
}
