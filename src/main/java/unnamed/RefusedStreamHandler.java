/*
 * Closes each stream it handles with ErrorCode.REFUSED_STREAM and a null second argument.
 */
package unnamed;

public final class RefusedStreamHandler extends PointerEventHandler {
    @Override
    public final void handleEvent(StreamHandle stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
