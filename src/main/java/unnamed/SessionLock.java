package unnamed;

import kotlinx.coroutines.sync.Mutex;

/** The coroutine mutex a sync step holds across a suspension (kotlinx.coroutines.sync.Mutex). */
public interface SessionLock extends Mutex {
}
