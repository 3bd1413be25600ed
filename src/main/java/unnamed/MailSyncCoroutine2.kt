/*
 * Runs one of two mail folder tasks for a message reference under a given sign-in and publishes
 * the result into the view model's UI state. Mode 0 asks the repository whether the folder named
 * by the reference is missing and stores a folder check state. Mode 1 loads the folder listing and
 * stores a picker of target folders. Both modes drop their result when the sign-in is no longer
 * current, rethrow cancellation, and map other failures to mail errors, reporting them unless
 * already handled.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.update
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.mail.MailErrors
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.shared.account.SignIn

class MailSyncCoroutine2 private constructor(
    private val mode: Byte,
    private val owner: MailViewModel,
    private val signIn: SignIn,
    private val account: MessageRef2,
) {
    /**
     * The constructor is chosen by argument order: account before signIn creates mode 0, the
     * folder check.
     */
    constructor(owner: MailViewModel, account: MessageRef2, signIn: SignIn) : this(0, owner, signIn, account)

    /**
     * signIn before account creates mode 1, the folder picker.
     */
    constructor(owner: MailViewModel, signIn: SignIn, account: MessageRef2) : this(1, owner, signIn, account)

    suspend fun run() {
        when (mode.toInt()) {
            0 -> try {
                val repo = owner.repository as MailRepository
                val stateCheck = SignInStateCheck(signIn, 18)
                val desired = repo.isFolderMissing(account.name, stateCheck)
                // A result from a sign-in that is no longer current is discarded, so it cannot
                // overwrite state belonging to a newer one.
                if (signIn.isCurrent()) {
                    owner.uiState.update { state ->
                        state.copy(folderCheck = FolderCheckState(account, desired, signIn))
                    }
                }
            } catch (exception: CancellationException) {
                // Cancellation is rethrown rather than treated as a mail error.
                throw exception
            } catch (exception: Exception) {
                val mapped: MailError = MailErrors.map(exception)
                if (!MailViewModel.isHandledError(mapped, signIn)) {
                    owner.reportError(mapped, signIn)
                }
            }

            else -> try {
                val repo = owner.repository as MailRepository
                val stateCheck = SignInStateCheck(signIn, 20)
                val listing = repo.loadFolders(stateCheck)
                if (signIn.isCurrent()) {
                    // Role folders come first, in FolderRole.entries order, skipping roles the
                    // listing has no name for; custom folders follow with no role.
                    val roleFolders = FolderRole.entries.mapNotNull { role ->
                        val folderName = listing.nameFor(role)
                        if (folderName != null) FolderChoice(folderName, role) else null
                    }
                    val customFolders = listing.customFolders.map { FolderChoice(it, null) }
                    val choices = roleFolders + customFolders
                    owner.uiState.update { state ->
                        // The current folder is not offered as a target.
                        val targets = choices.filter { it.name != account.name }
                        state.copy(folderPicker = FolderPickerState(account, targets, signIn))
                    }
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                val mapped: MailError = MailErrors.map(exception)
                if (!MailViewModel.isHandledError(mapped, signIn)) {
                    owner.reportError(mapped, signIn)
                }
            }
        }
    }
}
