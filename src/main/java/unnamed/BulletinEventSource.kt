package unnamed

import kotlinx.coroutines.flow.Flow

/** The events after which the bulletin list loads again from its start. */
class BulletinEventSource(val bulletinEvents: Flow<Any?>)
