package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.mail.MailError

/**
 * The school mail account on the settings screen's account section: whether it is signed in, and
 * the submit of its sign-in sheet, which signs in to the mail server with the typed student id and
 * password and stores them on the account (AccountManager.signIn) once the server takes them, then
 * arms the periodic mail check; a refused sign-in is shown on the sheet as [error] and stores nothing.
 */
class MailAccountViewModel(@JvmField val accountManager: AccountManager) : ViewModel() {
    /** True while the mail account is signed in. */
    @Suppress("UNCHECKED_CAST")
    val signedIn: StateFlow<Boolean>
        get() = accountManager.flow as StateFlow<Boolean>

    /** True while a sign-in of the sheet runs. */
    @JvmField
    val signingIn = MutableStateFlow(false)

    /** Why the last sign-in of the sheet failed; null when it did not. */
    @JvmField
    val error = MutableStateFlow<MailError?>(null)

    /** The stored credentials the sheet starts from; null when none are stored. */
    val credentials: MailCredentials?
        get() = accountManager.credentials

    fun signIn(studentId: String, password: String) {
        val credentials = MailCredentials(studentId, password, FolderRepository.keyOf(accountManager.keyProvider))
        signingIn.value = true
        error.value = null
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) { accountManager.encryptor.openStore(credentials).close() }
                accountManager.signIn(credentials, true, false) {}
                // The notice that the server refused the stored password (SchoolMailNotifier's id
                // 40999, posted with no tag) asked for this sign-in.
                NotificationChannelType.MAIL.cancel(40999, accountManager.mailSync.context, null)
                // The account is checked for new mail from now on: the mail check's alarm is armed.
                accountManager.notifier.start()
            } catch (e: MailError) {
                error.value = e
            } finally {
                signingIn.value = false
            }
        }
    }
}
