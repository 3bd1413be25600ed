package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The reference to BrowserCleanupPrefs' isPending (DispatchFunction2 kind 4 split out; the account
 * effects' pendingCheckAction, read at app start): whether a browser data clear is still pending.
 * It takes DispatchFunction2's arguments, so the call site only names this class.
 */
public final class BrowserCleanupPending extends FunctionReferenceImpl implements Function0 {
    public BrowserCleanupPending(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        if (kind != 4) {
            throw new IllegalArgumentException("not the browser cleanup pending reference: kind " + kind);
        }
    }

    @Override
    public Object invoke() {
        // A missing "pending" key reads as false.
        return Boolean.valueOf(((BrowserCleanupPrefs) this.receiver).prefs.getBoolean("pending", false));
    }
}
