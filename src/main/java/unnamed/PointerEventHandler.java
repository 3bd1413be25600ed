/*
 * Base type for event handlers: subclasses must implement handleEvent. onStart may be overridden,
 * and by default it only throws if the bitmap is null. DEFAULT is one shared instance.
 */
package unnamed;

public abstract class PointerEventHandler {
    public static final DefaultEventHandler DEFAULT = new DefaultEventHandler();

    public abstract void handleEvent(EventPayload event);

    public void onStart(WebSocketConnection connection, SlotBitmap slotBitmap) {
        slotBitmap.getClass();
    }
}
