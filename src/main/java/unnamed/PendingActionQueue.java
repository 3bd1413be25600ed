/*
 * Keeps a keyed map from values to their sources, and batches changes to it as queued entries.
 * setListener queues an entry, and start applies the queue while holding the lock on value: a
 * ResultWrapper adds value to source, and a PendingWrapper removes every entry holding that value.
 * createListener caches one controller per source, and observe drops that cache entry and
 * immediately applies a removal. The constructor registers a snapshot apply observer, which stop
 * detaches before clearing all state.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class PendingActionQueue extends ObservableHolder {
    public final KeyedMap compositionScope = ComposeHelpers2.createSparseMap();
    public final ArrayList pendingActions = new ArrayList();
    public final KeyedMap actionCache = new KeyedMap();
    public final ObserverRegistration observerSet;

    public PendingActionQueue() {
        super((byte) 1);
        ObserverHolder observerHolder = new ObserverHolder(this, (byte) 3);
        SnapshotKt.registerObserver(SnapshotKt.globalSnapshot);
        synchronized (SnapshotKt.lock) {
            // The observer list is replaced while holding the snapshot lock, so registrations
            // happening at the same time are not lost.
            SnapshotKt.applyObservers = ListUtils.plus(SnapshotKt.applyObservers, observerHolder);
        }
        this.observerSet = new ObserverRegistration(observerHolder, (byte) 8);
    }

    @Override
    public final void setListener(Source coroutineContext) {
        this.pendingActions.add(new PendingWrapper(coroutineContext));
    }

    @Override
    public final void start() {
        // Synchronizes on value, the same lock stop uses, so the map is never cleared while
        // entries are being applied.
        synchronized (this.value) {
            ArrayList arrayList = this.pendingActions;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Result2 result2 = (Result2) arrayList.get(i);
                if (result2 instanceof ResultWrapper) {
                    ComposeHelpers2.putValue(this.compositionScope, ((ResultWrapper) result2).value, ((ResultWrapper) result2).source);
                } else {
                    if (!(result2 instanceof PendingWrapper)) {
                        // Any Result2 type other than these two throws.
                        throw new NoWhenBranchMatchedException();
                    }
                    ComposeHelpers2.removeAllWithValue(this.compositionScope, ((PendingWrapper) result2).value);
                }
            }
        }
        // The queue is cleared after the lock is released, once every entry has been applied in
        // order.
        this.pendingActions.clear();
    }

    @Override
    public final void stop() {
        this.observerSet.detach();
        this.pendingActions.clear();
        this.actionCache.clear();
        synchronized (this.value) {
            this.compositionScope.clear();
        }
    }

    @Override
    public final Function1 createListener(Source coroutineContext) {
        KeyedMap keyedMap = this.actionCache;
        Function1 function1 = (Function1) keyedMap.get(coroutineContext);
        if (function1 != null) {
            return function1;
        }
        LightSwitchController lightSwitchController = new LightSwitchController(this, coroutineContext, (byte) 28);
        int index = keyedMap.indexOf(coroutineContext);
        if (index < 0) {
            // A negative index encodes the insertion slot as its complement: -3 becomes slot 2.
            index = ~index;
        }
        Object[] values = keyedMap.values;
        Object previous = values[index];
        keyedMap.keys[index] = coroutineContext;
        values[index] = lightSwitchController;
        return lightSwitchController;
    }

    @Override
    public final void observe(Source coroutineContext) {
        // Dropping the cached listener makes the next createListener build a new controller for
        // this source.
        this.actionCache.remove(coroutineContext);
        setListener(coroutineContext);
        start();
    }
}
