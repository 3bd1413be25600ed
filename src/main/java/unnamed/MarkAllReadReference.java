package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * DispatchFunction2's kind 10 on its own: the reference to BulletinViewModel.markAllRead that the
 * bulletin list's actions call (OnboardingLambda). It takes the same arguments as DispatchFunction2,
 * so the call site only names this class instead.
 */
public final class MarkAllReadReference extends FunctionReferenceImpl implements Function0 {
    public MarkAllReadReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        if (kind != 10) {
            throw new IllegalArgumentException("not the mark-all-read reference: kind " + kind);
        }
    }

    @Override
    public Object invoke() {
        ((BulletinViewModel) this.receiver).markAllRead();
        return kotlin.Unit.INSTANCE;
    }
}
