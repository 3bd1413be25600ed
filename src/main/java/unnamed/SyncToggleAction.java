package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The library toggle's two parts of a sign-out (SignOutCoordinator). Kind 0: whether the library
 * account is signed in (the toggle's flag, read afresh). Kind 1: after the school account signed
 * out (which clears the library's stored preferences in demo mode), the toggle reads its flag again
 * and updates its state.
 */
public final class SyncToggleAction implements Function0 {
    public final SyncToggle syncToggle;
    public final byte kind;

    public SyncToggleAction(SyncToggle syncToggle, byte kind) {
        this.syncToggle = syncToggle;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return this.syncToggle.loadFlag.invoke();
        }
        this.syncToggle.toggleEnabled();
        return Unit.INSTANCE;
    }
}
