package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a TokenRetirement member: kind 2 is holdsRetirement(startNanos), kind 3 the
 * suspending awaitAnswered (invoked with its continuation).
 */
public final class RetirementReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public RetirementReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        TokenRetirement retirement = (TokenRetirement) this.receiver;
        switch (this.kind) {
            case 2:
                return retirement.holdsRetirement((Long) arg);
            case 3:
                return retirement.awaitAnswered((Continuation) arg);
            default:
                throw new IllegalStateException("unknown retirement reference " + this.kind);
        }
    }
}
