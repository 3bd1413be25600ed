package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the periodic school-mail alarm in step with the account (container binding 155): the
 * account manager's [MailSender] arms it while mail credentials are stored, the password was not
 * rejected and mail notifications are on, and cancels it otherwise.
 */
class MailSyncScheduler(
    private val accounts: AccountManager,
    @Suppress("unused") private val scope: CoroutineScope,
) {
    fun reschedule() {
        if (accounts.credentials != null) accounts.notifier.start() else accounts.notifier.stop()
    }
}
