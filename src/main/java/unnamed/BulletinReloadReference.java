package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * DispatchingAction's kinds 2 and 3 on their own: the reference to the bulletin list view model's
 * reload, which the list screen's retry actions call (ScreenContent: the failed list's retry and
 * the empty list's retry button). The build's BulletinViewModel reloads under the name
 * restartLoading. It takes the same arguments as DispatchingAction, so the call sites only name
 * this class instead.
 */
public final class BulletinReloadReference extends FunctionReferenceImpl implements Action {
    public BulletinReloadReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        if (kind != 2 && kind != 3) {
            throw new IllegalArgumentException("not the bulletin reload reference: kind " + kind);
        }
    }

    @Override
    public Object invoke() {
        ((BulletinViewModel) this.receiver).restartLoading();
        return kotlin.Unit.INSTANCE;
    }
}
