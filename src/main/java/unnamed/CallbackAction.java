/*
 * Kotlin function reference of arity one that casts its argument to Event, passes it to the
 * receiver's emit and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

/** Function reference that passes an event to its receiver's emit. */
public final class CallbackAction extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        // The argument must be an Event and the receiver an Emitter, or the casts throw
        // ClassCastException.
        Event event = (Event) p1;
        ((Emitter) this.receiver).emit(event);
        return Unit.INSTANCE;
    }

    public CallbackAction(int arity, int flags, Class ownerClass, Object receiver,
                          String name, String signature) {
        super(arity, flags, ownerClass, receiver, name, signature);
    }
}
