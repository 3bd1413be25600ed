package unnamed

/** kotlinx.coroutines.CoroutineScope under another name: the scope a receiver's work runs in. */
typealias ReceiverScope = kotlinx.coroutines.CoroutineScope
