/*
 * Positions a context menu from a ContextMenuState. getTimeNanos maps the stored offset through
 * the state's anchor into the given layout scope, sampleAt hands that value with 0 to
 * AppHelpers.unionRect, and getSnapshot derives menu data from the same state.
 */
package unnamed;
import androidx.compose.foundation.contextmenu.ContextMenuState;

public final class ContextMenuPositionProvider implements TimedSource {
    public final ContextMenuState owner;
    public final long offset;

    public ContextMenuPositionProvider(ContextMenuState owner, long offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override // unnamed.TimedSource
    public final TextContextMenuData getSnapshot() {
        return DeviceFlags.fromOwner(this.owner);
    }

    @Override // unnamed.TimedSource
    public final long getTimeNanos(LayoutScope layoutScope) {
        LayoutScope anchor = (LayoutScope) this.owner.anchorState.getValue();
        // Yields 0 when the anchor is missing or detached; a missing anchor also logs a warning
        // and yields the thread.
        if (anchor != null) {
            return !anchor.isAttached() ? 0L : layoutScope.positionOf(anchor.localOffset(this.offset));
        }
        Logger.warn("Tried to open context menu before the anchor was placed.");
        ThreadYield.yieldThread();
        return 0L;
    }

    @Override // unnamed.TimedSource
    public final Bounds sampleAt(LayoutScope layoutScope) {
        return AppHelpers.unionRect(getTimeNanos(layoutScope), 0L);
    }
}
