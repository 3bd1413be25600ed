package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The reference to MoodleColorStore's forgetAccount, a suspend function of no arguments (arity 1
 * with its continuation): the account effects' forget step that AccountResetStep kind 1 runs
 * (ActionLambda2 kind 6 split out). It takes ActionLambda2's arguments, so the call site only names
 * this class instead.
 */
public final class MoodleColorForget extends FunctionReferenceImpl implements Function1 {
    public MoodleColorForget(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        if (kind != 6) {
            throw new IllegalArgumentException("not the Moodle colour forget reference: kind " + kind);
        }
    }

    @Override
    public Object invoke(Object continuation) {
        return ((MoodleColorStore) this.receiver).forgetAccount((Continuation) continuation);
    }
}
