package unnamed

import kotlinx.coroutines.withTimeoutOrNull
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Fetches the flags of a folder's messages within one minute. When that
 * fails, the failure is recorded and a failure event is published; otherwise
 * the flags are stored and one event per message is published.
 */
class MailFlagSync(
    private val connection: MailConnection,
    private val folderId: Long,
    private val folderName: String,
    private val uids: List<Long>,
    private val mailRepository: MailRepository,
    private val signIn: SignIn,
) {
    suspend operator fun invoke() {
        // A 60-second timeout and a MailError both give null and take the failure path; other
        // exceptions propagate.
        val flags: Map<Long, MessageFlagState>? = try {
            withTimeoutOrNull(60_000L) {
                mailRepository.fetchFlags(connection, folderId, folderName, uids, signIn)
            }
        } catch (e: MailError) {
            null
        }

        if (flags == null) {
            // The retry fetches the same uids again for this folder.
            mailRepository.recordSyncFailure(signIn, folderName, folderId) {
                mailRepository.retryFlags(folderName, uids)
            }
            mailRepository.publish(FlagSyncFailedEvent(folderName, signIn))
            return
        }

        mailRepository.applyFlags(folderName, folderId, { signIn }, { uid -> flags[uid] })
        // Events go only to uids present in the fetched map; requested uids missing from it get
        // none.
        for ((uid, state) in flags) {
            mailRepository.publish(FlagChangedEvent(folderName, uid, state.isSet, signIn))
        }
    }
}
