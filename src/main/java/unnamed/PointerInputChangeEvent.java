/*
 * Wraps a single PointerInputChange so that a change can be passed wherever a PointerEventBase is
 * expected.
 */
package unnamed;

public final class PointerInputChangeEvent extends PointerEventBase {
    public final PointerInputChange change;

    public PointerInputChangeEvent(PointerInputChange pointerInputChange) {
        this.change = pointerInputChange;
    }
}
