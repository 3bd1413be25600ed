package unnamed

import kotlinx.coroutines.CoroutineScope

object ControllerContinuation {

    fun readAndInit(store: hp0): suspend h91.() -> Unit = {
        store.f()
    }

    // Waits for initialization, then collects the store's updates.
    fun collectUpdates(store: hp0): suspend CoroutineScope.() -> Unit = {
        (store.h.i as ed0).s()
        w40.l(store.d().c, -1).a(fd(2, store))
    }

    // Returns the cached final state, or reads it, wrapping a read failure instead of throwing it.
    fun readState(store: hp0): suspend CoroutineScope.() -> Any? = read@{
        val cache = store.g
        // A cached j71 is returned without reading again.
        if (cache.b() is j71) {
            return@read cache.b()
        }
        try {
            store.g()
        } catch (e: Throwable) {
            // A failure is returned as yb3 with -1 instead of being thrown.
            return@read yb3(e, -1)
        }
        store.h(false) as vy3
    }
}
