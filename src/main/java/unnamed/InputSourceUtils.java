/*
 * Decides whether a FlowBatch counts as pointer-only from its events' types and the source of its
 * platform input event.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceUtils {
    public static final InputConfig DEFAULT_CONFIG = SharedInstances.inputConfig;

    /**
     * Returns true for an empty batch or one whose events all have type 2; otherwise only the
     * first event of another type is examined, and the result is true just when the batch's input
     * event exists and comes from either source below.
     */
    public static final boolean isPointerOnly(FlowBatch flowBatch) {
        List list = flowBatch.events;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((Event) list.get(i)).type != 2) {
                // 8194 is a mouse source, 1048584 a touchpad source
                InputEvent inputEvent = flowBatch.inputEvent();
                if (inputEvent == null || !inputEvent.isFromSource(8194)) {
                    InputEvent inputEvent2 = flowBatch.inputEvent();
                    if (inputEvent2 == null || !inputEvent2.isFromSource(1048584)) {
                        return false;
                    }
                }
                break;
            }
        }
        return true;
    }
}
