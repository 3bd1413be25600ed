package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * ActionLambda2's kind 8 on its own: the reference to BulletinViewModel.setUnreadOnly that the
 * bulletin list's "unread only" switch calls (OnboardingLambda). It takes the same arguments as
 * ActionLambda2, so the call site only names this class instead.
 */
public final class UnreadOnlyReference extends FunctionReferenceImpl implements Function1 {
    public UnreadOnlyReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        if (kind != 8) {
            throw new IllegalArgumentException("not the unread-only reference: kind " + kind);
        }
    }

    @Override
    public Object invoke(Object enabled) {
        ((BulletinViewModel) this.receiver).setUnreadOnly(((Boolean) enabled).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}
