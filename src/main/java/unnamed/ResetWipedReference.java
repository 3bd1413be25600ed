package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The reference to SignOutCoordinator's resetWiped (DispatchFunction2 kind 23, moved out): clears
 * the stored preferences of the sign-out's token store. It takes DispatchFunction2's arguments, so
 * the call site only names this class instead.
 */
public final class ResetWipedReference extends FunctionReferenceImpl implements Function0 {
    public ResetWipedReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((SignOutCoordinator) this.receiver).accountRepository.tokenStore.clearAll();
        return UnitValue.INSTANCE;
    }
}
