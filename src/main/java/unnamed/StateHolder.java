/*
 * Caches the latest entry in Compose state and builds state flows in a given scope. The cached
 * value is passed along only when it was stored for the same observer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class StateHolder {
    public final zk5 owner;
    public final MutableState2 cache;

    public StateHolder(zk5 driver, CoroutineScope scope) {
        // A null driver or scope throws here, before the empty cache is created and the work is
        // launched in the scope.
        driver.getClass();
        scope.getClass();
        this.owner = driver;
        this.cache = StateFactory.createState(new CacheState(null));
        sn7.launch(scope, driver.userState, new MultiCaseSuspendLambda2(this, null, (byte) 23));
    }

    public final StateFlowWrapper findResult(ObserverBlock observer, CoroutineScope scope) {
        MutableState2 mutableState2 = this.cache;
        SuspendingInvoker suspendingInvoker = new SuspendingInvoker(mutableState2, observer, (byte) 14);
        // Stays null when nothing is cached or when the entry belongs to another observer.
        CachedResult cachedResult = null;
        CachedEntry entry = ((CacheState) mutableState2.getValue()).entry;
        if (entry != null) {
            // The cached value is only reused when it belongs to the same observer.
            if (!Intrinsics.areEqual(entry.key, observer)) {
                entry = null;
            }
            if (entry != null) {
                cachedResult = entry.value;
            }
        }
        return AppHelpers.toStateFlowIn(suspendingInvoker, scope, StartPolicy.DEFAULT, cachedResult);
    }
}
