/*
 * Combines two screen event handlers into one. Each show event and each text snapshot goes to the
 * first handler and then to the second, so the first always sees an event before the second does.
 * Overlays from both handlers are merged. Equality, hashing and the printed form all take both
 * handlers and the merged overlay into account.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ChainedModifier implements ScreenEventHandler {
    public final ScreenEventHandler $first;
    public final ScreenEventHandler $second;

    public ChainedModifier(ScreenEventHandler screenEventHandler, ScreenEventHandler screenEventHandler2) {
        this.$first = screenEventHandler;
        this.$second = screenEventHandler2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChainedModifier.class != obj.getClass()) {
            return false;
        }
        ChainedModifier chainedModifier = (ChainedModifier) obj;
        return Intrinsics.areEqual(this.$first, chainedModifier.$first) && Intrinsics.areEqual(this.$second, chainedModifier.$second) && Intrinsics.areEqual(createOverlay(), chainedModifier.createOverlay());
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences both handlers, so neither may be null here, though equals
        // tolerates nulls. For hashes 1 and 2 this gives (2 + 31) << 5 = 1056 before the overlay
        // hash is added.
        int i = this.$first.hashCode() * 31;
        int i1 = (this.$second.hashCode() + i) << 5;
        OverlayNode createOverlay = createOverlay();
        return i1 + (createOverlay != null ? createOverlay.hashCode() : 0);
    }

    @Override
    public final void onShow(ShowContext context) {
        this.$first.onShow(context);
        this.$second.onShow(context);
    }

    @Override
    public final void dispatch(TextSnapshot textSnapshot) {
        this.$first.dispatch(textSnapshot);
        this.$second.dispatch(textSnapshot);
    }

    @Override
    public final OverlayNode createOverlay() {
        OverlayNode createOverlay = this.$second.createOverlay();
        // If the second handler has no overlay, the first handler's overlay is returned as is, and
        // that may be null. Otherwise the first handler's overlay, possibly null, is combined into
        // the second's.
        return createOverlay != null ? createOverlay.combine(this.$first.createOverlay()) : this.$first.createOverlay();
    }

    @Override
    public final String toString() {
        return this.$first + ".then(" + this.$second + ')';
    }
}
