package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.landevia.app.tigerduck.shared.account.SignIn;

/**
 * A step run for each sign-in the app start collects (the school account's identity). Kind 7 tells
 * the diagnostics which kind of account is signed in ({@link DiagnosticsMonitor#setIdentity}), so
 * a stall report says whether the demo account was in use.
 */
public final class IdentityBlock implements Function2 {
    public final int arity;
    public final byte kind;

    public IdentityBlock(int arity, Continuation completion, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 7: {
                SignIn signIn = (SignIn) value;
                DiagnosticsMonitor.setIdentity(signIn == null ? "none" : signIn.isDemo() ? "demo" : "school");
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unknown identity step " + this.kind);
        }
    }
}
