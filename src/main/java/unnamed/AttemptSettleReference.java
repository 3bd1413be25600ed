package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * DispatchFunction2's kind 27 on its own: the reference to DeviceInfo.settle, the sign-in
 * attempt's settle step that the stored-password sign-in hands to the sign-in flow
 * (ReceiverDispatcher). It takes the same arguments as DispatchFunction2, so the call site only
 * names this class instead.
 */
public final class AttemptSettleReference extends FunctionReferenceImpl implements Function0 {
    public AttemptSettleReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        if (kind != 27) {
            throw new IllegalArgumentException("not the sign-in settle reference: kind " + kind);
        }
    }

    @Override
    public Object invoke() {
        ((DeviceInfo) this.receiver).settle();
        return kotlin.Unit.INSTANCE;
    }
}
