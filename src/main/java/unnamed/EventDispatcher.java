/*
 * Holds optional handlers and a list of items, and forwards range, seek and end requests to
 * whichever handler is installed. Each forwarding method checks its handler for null and then does
 * nothing, or returns true in seekRange, so handlers may be set in any order. Items are sorted
 * once, on demand, against a LayoutScope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;

public final class EventDispatcher {
    /**
     * Static, so this one instance is shared by every dispatcher.
     */
    public static final DataHolder2 SCHEDULER = new DataHolder2(new SaveFunction((byte) 17), new ValueMapper((byte) 18));
    public final OpenHashMap cache;
    /**
     * Starts at the constructor's value; AtomicLong lets it be updated from several threads.
     */
    public final AtomicLong counter;
    public final MutableState cacheLazy;
    public final ArrayList items = new ArrayList();
    public SelectionCallback player;
    public ComposeLambdaAdapter seekHandler;
    public EndCallback disposeHandler;
    public StateUpdateAction pauseHandler;
    public StateUpdateAction resumeHandler;
    public StateUpdateAction startHandler;
    public boolean sorted;

    public EventDispatcher(long initialValue) {
        OpenHashMap zero = ZeroDefaults.zero;
        this.cache = new OpenHashMap();
        this.counter = new AtomicLong(initialValue);
        OpenHashMap value = ZeroDefaults.zero;
        value.getClass();
        // Compose state seeded with ZeroDefaults.zero; getCache returns that map until the state
        // is replaced, and reads during composition recompose when it changes.
        this.cacheLazy = ComposeHelpers2.createState(value);
    }

    public final OpenHashMap getCache() {
        return (OpenHashMap) this.cacheLazy.getValue();
    }

    /**
     * Returns true and does nothing when no player is set; otherwise both millisecond bounds are
     * converted in the given scope and the target's updateSelection result is returned.
     */
    public final boolean seekRange(LayoutScope scope, long startMs, long endMs, AdjustmentPolicy booleanConsumer, boolean someFlag) {
        SelectionCallback player = this.player;
        if (player == null) {
            return true;
        }
        // The player's target is cast to SelectionTarget, so a target of another type throws
        // ClassCastException.
        SelectionTarget srv = (SelectionTarget) player.target;
        long startTicks = srv.convertPosition(scope, startMs);
        long endTicks = srv.convertPosition(scope, endMs);
        // Touch mode is set before updateSelection runs.
        srv.setTouchMode(someFlag);
        return srv.updateSelection(startTicks, endTicks, false, booleanConsumer);
    }

    public final void notifyEnd() {
        EndCallback disposeHandler = this.disposeHandler;
        if (disposeHandler != null) {
            disposeHandler.invoke();
        }
    }

    /**
     * Ignored when no seek handler is set; timeMs is wrapped in an OffsetMath before render gets
     * it.
     */
    public final void requestRange(LayoutScope scope, long timeMs, AdjustmentPolicy booleanConsumer, boolean someFlag) {
        ComposeLambdaAdapter seekHandler = this.seekHandler;
        if (seekHandler != null) {
            OffsetMath offsetMath = new OffsetMath(timeMs);
            seekHandler.render(someFlag, scope, offsetMath, booleanConsumer);
        }
    }

    public final ArrayList getSortedItems(LayoutScope scope) {
        // sorted lazily, only on the first request
        if (!this.sorted) {
            // The comparator is built from the scope passed on the first call. Later calls with
            // another scope get that same order, and items added after sorting stay in insertion
            // order until sorted is cleared.
            LayoutLambda layoutLambda = new LayoutLambda(scope, (byte) 18);
            CollectionsKt.sortWith(this.items, new ComparatorAdapter(layoutLambda, (byte) 8));
            this.sorted = true;
        }
        return this.items;
    }
}
