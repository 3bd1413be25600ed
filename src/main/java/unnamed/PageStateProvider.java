/*
 * Modifier element that creates and refreshes a SelectionContainerState node. create copies the
 * dispatcher, version and layout into a new node, attaches pointer input, and builds selection
 * state from suppliers in modes 2 and 3 plus callbacks from modes 0 and 1. update copies the same
 * three fields, rebuilds selection state and callbacks only when the dispatcher reference changes,
 * and always invalidates the pointer handles. Equality compares dispatcher and layout by reference
 * and version by value.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class PageStateProvider extends ModifierNodeElement {

    public final EventDispatcher timer;
    public final long version;
    public final LayoutSpec layout;

    public PageStateProvider(EventDispatcher timerEvent, long pageIndex, LayoutSpec annotatedString) {
        this.timer = timerEvent;
        this.version = pageIndex;
        this.layout = annotatedString;
    }

    @Override
    public final Modifier.Node create() {
        SelectionContainerState state = new SelectionContainerState();
        // registrar must be set before it is read back for the selection state below.
        state.registrar = timer;
        state.version = version;
        state.layout = layout;
        // The pointer handler must be attached and stored in handles here, since update
        // invalidates it unconditionally.
        Lazy2 handles = PointerInputKt.pointerInput(new OverscrollStateInit(state, (byte) 5));
        state.attachLazy(handles);
        state.handles = handles;
        EventDispatcher registrar = state.registrar;
        LazyValueSupplier startValueSupplier = new LazyValueSupplier(state, (byte) 2);
        LazyValueSupplier endValueSupplier = new LazyValueSupplier(state, (byte) 3);
        state.selectionState = new SelectionState(startValueSupplier, endValueSupplier, registrar);

        EventDispatcher registrar2 = state.registrar;
        LazyValueSupplier copyOnSelectionUpdate = new LazyValueSupplier(state, (byte) 0);
        LazyValueSupplier copyOnSelectionUpdateEnd = new LazyValueSupplier(state, (byte) 1);
        state.callbacks = new SelectionCallbacks(copyOnSelectionUpdate, registrar2, copyOnSelectionUpdateEnd);

        return state;
    }

    @Override
    public final void update(Modifier.Node node) {
        SelectionContainerState state = (SelectionContainerState) node;
        EventDispatcher oldTimer = state.registrar;
        EventDispatcher newTimer = timer;
        // Reference comparison: an equal but distinct dispatcher still counts as a change.
        boolean changed = !(oldTimer == newTimer);
        state.registrar = newTimer;
        state.version = version;
        state.layout = layout;
        // A new version or layout alone keeps the existing selection state and callbacks.
        if (changed) {
            LazyValueSupplier startValueSupplier = new LazyValueSupplier(state, (byte) 2);
            LazyValueSupplier endValueSupplier = new LazyValueSupplier(state, (byte) 3);
            EventDispatcher selectionRegistrar = newTimer;
            state.selectionState = new SelectionState(startValueSupplier, endValueSupplier, selectionRegistrar);

            EventDispatcher registrar = state.registrar;
            LazyValueSupplier copyOnSelectionUpdate = new LazyValueSupplier(state, (byte) 0);
            LazyValueSupplier copyOnSelectionUpdateEnd = new LazyValueSupplier(state, (byte) 1);
            state.callbacks = new SelectionCallbacks(copyOnSelectionUpdate, registrar, copyOnSelectionUpdateEnd);
        }
        state.handles.invalidate();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof PageStateProvider) && this.timer == ((PageStateProvider) obj).timer &&
                this.version == ((PageStateProvider) obj).version && this.layout == ((PageStateProvider) obj).layout)
                return true;
            else
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is (31 * versionHash + timerHash) * 31 + layoutHash; for version 1 the first term
        // is 31. A null dispatcher or layout throws here.
        int hash = Long.hashCode(this.version) * 31;
        int innerResult = hash;
        innerResult += this.timer.hashCode();
        innerResult = innerResult * 31;
        innerResult += this.layout.hashCode();
        return innerResult;
    }
}
