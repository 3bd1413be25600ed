package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** A change of the stored school mail account, as the mail series' listeners see it. */
abstract class AccountEvent(
    /** The account's address (student id at the mail domain), null when none was stored. */
    @JvmField val email: String?,
)

/** The mail account was stored (signed in). */
class SignedInEvent(email: String?) : AccountEvent(email)

/** The mail account was removed (signed out). */
class SignOutEvent(email: String?) : AccountEvent(email)

/**
 * Posts the mail account's events into its sign-in series' event buffer ([SignOutManager.buffer]),
 * which never suspends (the buffer is unlimited), so Java callers post from plain methods.
 */
object MailAccountEvents {
    @JvmStatic
    fun post(manager: SignOutManager, event: Any) {
        manager.buffer.trySend(event)
    }

    /**
     * The account's signed-in flag was set: listeners reschedule; when the flag [changed], an end
     * that syncs follows.
     */
    @JvmStatic
    fun signedInFlagSet(manager: SignOutManager, changed: Boolean) {
        post(manager, FlowEventEnd(MessageSource.MAIL, true))
        if (changed) post(manager, FlowEventEnd(MessageSource.MAIL, false))
    }

    /** The account events among the series' events. */
    @JvmStatic
    fun accountEvents(events: Flow<*>): Flow<AccountEvent> = events.filterIsInstance<AccountEvent>()
}
