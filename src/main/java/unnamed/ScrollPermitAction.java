/*
 * Zero-argument action that tries one paging step on the store: kinds 0 and 2 check b() and launch
 * PageScrollTask kind 0, while every other kind checks d() and launches kind 1.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class ScrollPermitAction implements Function0 {
    public final byte kind;
    public final CoroutineScope scope;

    public final SupplierBackedSpec store;

    public ScrollPermitAction(SupplierBackedSpec store, CoroutineScope coroutineScope, byte kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CoroutineScope other = this.scope;
        SupplierBackedSpec store = this.store;
        boolean bool = true;
        PageScrollTask action;
        switch (kind) {
            case 0:
            case 2:
                if (store.b()) {
                    action = new PageScrollTask(store, null, (byte) 0);
                } else {
                    bool = false;
                    break;
                }
                // The task is launched, not awaited, so a true result means only that the check
                // passed and the scroll was started.
                CoroutineLauncher.E(other, null, null, action, 3);
                break;
            default:
                if (store.d()) {
                    action = new PageScrollTask(store, null, (byte) 1);
                } else {
                    bool = false;
                    break;
                }
                CoroutineLauncher.E(other, null, null, action, 3);
                break;
        }
        // Returns a boxed Boolean, which is false when the check fails and nothing is launched.
        return bool;
    }
}
