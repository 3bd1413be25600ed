/*
 * A keyed element, under the handler key, that processes a function together with a continuation.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface KeyedHandler extends Keyed {
    @Override
    default Key getKey() {
        return AnimationDefaults.KEY_HANDLER;
    }

    Object process(Function1 function1, Continuation continuation);
}
