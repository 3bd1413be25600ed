package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.landevia.app.tigerduck.mail.MailSession

/**
 * Marks a coroutine as running inside [owner]'s counted session work, so nested calls into the
 * same session know they are reentrant.
 */
class SessionContext(val owner: MailSession) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<SessionContext>
}
