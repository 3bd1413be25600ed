/*
 * Factories that wrap a pointer input handler: one without keys, plus modifier extensions that
 * chain a PointerInputModifier keyed by one or two values onto an existing modifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;

public abstract class PointerInputKt {
    public static final FlowBatch defaultPointerInput;

    static {
        // Shared default built from an empty list and no second value.
        defaultPointerInput = new FlowBatch(CollectionsKt.emptyList(), null);
    }

    public static final Lazy2 pointerInput(PointerInputEventHandler pointerInputEventHandler) {
        return new Lazy2(null, null, pointerInputEventHandler);
    }

    public static final Modifier pointerInputWithKey(Modifier modifier3, Object key, PointerInputEventHandler pointerInputEventHandler) {
        // The one-key form passes null as the second key.
        return modifier3.then(new PointerInputModifier(key, null, pointerInputEventHandler, 6));
    }

    public static final Modifier pointerInputWithKeys(Modifier modifier3, Object key1, Object key2, PointerInputEventHandler pointerInputEventHandler) {
        return modifier3.then(new PointerInputModifier(key1, key2, pointerInputEventHandler, 4));
    }
}
