/*
 * Refreshes a mail detail view model's state, with caseIndex choosing the work. Cases 0 and 1
 * fetch the mail by uid and then clear errorMessage. Any other case asks the repository whether
 * the folder is missing and sets folderMissing or folderFound.
 */
package unnamed

import org.landevia.app.tigerduck.mail.MailRepository

class StateRefreshLambda(private val owner: MailDetailViewModel, private val caseIndex: Byte) : suspend () -> Unit {

    override suspend fun invoke() {
        when (caseIndex) {
            0.toByte(), 1.toByte() -> {
                MailFetchDefaults.fetchMailByUid(owner.mailRepository, owner.folder, owner.uid)
                val state = owner.uiState
                // If another writer changes the state between the read and the set, compareAndSet
                // fails and the loop reads and copies again, so a concurrent update is not lost.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(errorMessage = null))) break
                }
            }
            else -> {
                val state = owner.uiState
                val missing = (owner.mailRepository as MailRepository).isFolderMissing(
                    owner.folder,
                    DefaultLocalProvider(27.toByte()),
                )
                if (missing) {
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(value, value.copy(folderMissing = true))) break
                    }
                } else {
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(value, value.copy(folderFound = true))) break
                    }
                }
            }
        }
    }
}
