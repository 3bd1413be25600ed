package unnamed

import kotlinx.coroutines.CoroutineScope

/** The class table's refresh launcher, bound to the scope its refreshes run in. */
class DebouncedLauncher(@JvmField val scope: CoroutineScope)
