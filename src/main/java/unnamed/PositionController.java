/*
 * Moves a paged store to a chosen index by launching a PositionUpdateTask in the given scope, and
 * records the request in selectedIndex.
 */
package unnamed;

import java.util.Date;
import kotlinx.coroutines.CoroutineScope;

public final class PositionController {
    public final SupplierBackedSpec store;
    public final CoroutineScope scope;
    public Integer selectedIndex;
    public ErrorHandlingJob pendingJob;
    public Date lastUpdated;

    public PositionController(SupplierBackedSpec store, CoroutineScope scope) {
        this.store = store;
        this.scope = scope;
    }

    public final void setPosition(int index) {
        PositionUpdateTask updateJob;
        ErrorHandlingJob pending = this.pendingJob;
        // Any pending job is cancelled first, even when the new index is then rejected.
        if (pending != null) {
            pending.g(null);
        }
        // Indices outside the supported range are ignored.
        if (index < 0 || index >= 2400) {
            return;
        }
        ScrollUtils scrollUtils = this.store;
        // When the index equals the store's current one, nothing is launched, and selectedIndex
        // changes only if l.a() is true.
        if (index == scrollUtils.q()) {
            if (scrollUtils.l.a()) {
                this.selectedIndex = index;
                return;
            }
            return;
        }
        this.selectedIndex = index;
        // Animation is used only between neighbouring positions: from 5 to 6 gives true, from 5 to
        // 8 gives false.
        boolean useAnimation = Math.abs(index - scrollUtils.q()) == 1;
        updateJob = new PositionUpdateTask(useAnimation, this, index, null, (byte) 0);
        CoroutineLauncher.E(this.scope, null, null, updateJob, 3);
    }
}
