package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import org.landevia.app.tigerduck.shared.tls.PinMismatch;

/**
 * DispatchFunction3's kind 22 on its own: the reference to TlsPinManager.onMismatch that the
 * pinned TLS layer calls on a pin mismatch (PinnedTls.forPlatform, container binding 6). It takes
 * the same arguments as DispatchFunction3, so the call site only names this class instead.
 */
public final class PinMismatchReference extends FunctionReferenceImpl implements Function1 {
    public PinMismatchReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        if (kind != 22) {
            throw new IllegalArgumentException("not the pin mismatch reference: kind " + kind);
        }
    }

    @Override
    public Object invoke(Object mismatch) {
        // onMismatch hands the check to the manager's executor and returns at once.
        ((TlsPinManager) this.receiver).onMismatch((PinMismatch) mismatch);
        return Unit.INSTANCE;
    }
}
