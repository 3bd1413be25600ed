package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to Context.getString (moved out of ReceiverDispatcher, its kind 25; the
 * settings search demo builds it on a context localized to the chosen language).
 */
public final class StringResourceRef extends FunctionReferenceImpl implements Function1 {

    public StringResourceRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
                return ((Context) this.receiver).getString(((Number) obj).intValue());
    }
}
