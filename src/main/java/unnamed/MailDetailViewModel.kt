/*
 * Backs the screen for a single mail message, identified by the folder and uid read from the saved
 * arguments. All screen state lives in one MailContent value inside uiState. Every write in this
 * class replaces that value through the compare-and-set loop in updateState, and the UI reads it
 * through uiStateFlow. Loading, fetching the raw source, marking as seen and attachment transfers
 * run as coroutines in the view model's scope, and account-bound work goes through
 * launchWithAccount. An attachment passes from previewAttachment, sometimes through a preview held
 * in state and retryPending, into openAttachment; saving parks the attachment in state until
 * onAttachmentReceived supplies the destination.
 */
package unnamed

import android.content.Context
import android.service.notification.StatusBarNotification
import java.util.Locale
import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.SavedStateHandle
import kotlin.text.RegexOption as MatchOption
import androidx.lifecycle.ViewModel as CloseableHolder

class MailDetailViewModel(
    val argumentStore: SavedStateHandle,
    val mailRepository: MailFetchDefaults,
    val accountStore: AccountManager,
    val notificationHelper: SchoolMailNotifier,
    val networkClient: MailFileStore,
    val fileStore: FolderRepository,
    val contentResolverWrapper: MailSummaryWatch,
    val dispatcher: CoroutineDispatcher?,
    val downloadManager: ImageDataLoader,
    val analytics: Any?
) : CloseableHolder() {

    /**
     * The constructor the activity's injecting factory can fill from the container's bindings:
     * the summary watch and the inline image loader are made from the repository, the mail file
     * store and the app's HTTP client, and the work runs on Dispatchers.IO.
     */
    constructor(
        argumentStore: SavedStateHandle,
        mailRepository: MailRepository,
        accountStore: AccountManager,
        notificationHelper: SchoolMailNotifier,
        networkClient: MailFileStore,
        fileStore: FolderRepository,
        httpClient: HttpClientWrapper
    ) : this(
        argumentStore,
        mailRepository,
        accountStore,
        notificationHelper,
        networkClient,
        fileStore,
        MailSummaryWatch(mailRepository),
        Dispatchers.IO,
        ImageDataLoader(httpClient.client, networkClient, Dispatchers.IO),
        null
    )

    /**
     * Holds the coroutine started by setDisplayMode, so that a later mode change can cancel it
     * before launching its own.
     */
    var loadJob: Job? = null
    val folder: String
    val uid: Long
    val mailFlow: StateStream
    var pendingDialog: ValueTriple? = null
    val accountFlow: StateStream
    /**
     * Holds the whole screen state; every write in this class goes through updateState, so
     * concurrent coroutines do not lose each other's changes.
     */
    val uiState: MutableState2<MailContent>
    @set:JvmName("storeDisplayMode") var displayMode: MailSettings
    val uiStateFlow: StateStream

    init {
        // When the navigation arguments are missing, the folder falls back to an empty string and
        // the uid to -1 instead of failing.
        this.folder = argumentStore.get<String>("folder") ?: ""
        this.uid = argumentStore.get<Long>("uid") ?: -1L

        // Only an explicit true counts; a missing or null argument leaves the light-only flag
        // false.
        val initialSingleOnly = argumentStore.get<Boolean>("viewInLight") == true
        // Starts in the loading content state with formatted rendering, and the light-only flag
        // fills the last field.
        uiState = MutableState2(
            MailContent(
                folder,
                MailLoading,
                ContentMode.FORMATTED,
                null,
                false,
                false,
                false,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                emptySet(),
                0,
                false,
                false,
                null,
                false,
                null,
                initialSingleOnly
            )
        )

        this.uiStateFlow = StateStreams.readOnly(uiState)
        this.accountFlow = accountStore.flow
        // Watches the summary for this folder and uid for as long as the view model's scope lives.
        this.mailFlow = contentResolverWrapper.observe(MailKey(folder, uid), ViewModelScopes.of(this))
        // Starts the initial detail task as soon as the view model is created.
        Coroutines.launch(ViewModelScopes.of(this), null, null, MailDetailTask(this, null, 0), 3)

        displayMode = MailSettings.NONE_DISPLAY
    }

    fun launchWithAccount(block: suspend () -> Unit) {
        // The sign-in is read once, at call time, and handed to AccountBoundTask together with the
        // block.
        val access: SignIn = accountStore.getCurrentSignIn()
        Coroutines.launch(ViewModelScopes.of(this), null, null, AccountBoundTask(block, access, this), 3)
    }


    /**
     * Consumes the preview stored by previewAttachment and always clears it. Only when clearError
     * is true is the attachment then opened with the action stored beside it. With no preview,
     * nothing happens.
     */
    fun retryPending(clearError: Boolean) {
        val pending = uiState.value.preview ?: return
        updateState { it.copy(preview = null) }
        if (clearError) {
            openAttachment(pending.attachment, pending.action)
        }
    }

    /**
     * Resets the flags field in state first, and launches the refresh task only when value is
     * true; setRead follows the same pattern with the read field and refresh variant 1.
     */
    fun setFlagged(value: Boolean) {
        updateState { it.copy(flags = false) }
        if (value) {
            launchWithAccount(MailDetailRefresh(this, 0))
        }
    }

    fun setRead(value: Boolean) {
        updateState { it.copy(read = false) }
        if (value) {
            launchWithAccount(MailDetailRefresh(this, 1))
        }
    }

    /**
     * When the viewInLight argument is set, a mode whose light flag is true is replaced by
     * NONE_DISPLAY; otherwise the stored mode is returned unchanged.
     */
    fun currentDisplayMode(): MailSettings {
        val mode = displayMode
        return if (argumentStore.get<Boolean>("viewInLight") == true) {
            if (mode.light) {
                MailSettings.NONE_DISPLAY
            } else {
                mode
            }
        } else {
            mode
        }
    }

    fun loadIfNeeded() {
        // Once content has reached MailLoaded, repeated calls launch nothing.
        if (uiState.value.content is MailLoaded) {
            return
        }
        Coroutines.launch(ViewModelScopes.of(this), null, null, SharedSuspendTask(this, null, 23), 3)
    }

    suspend fun loadMail() {
        // The sign-in is captured before the download and is the one passed to signOutIfCurrent on
        // an AuthFailed error.
        val credentials = accountStore.getCurrentSignIn()
        // Marks the source as loading and clears any earlier error before the request.
        updateState { it.copy(sourceLoading = true, error = null) }
        try {
            // Requires mailRepository to be a MailRepository, as the secondary constructor passes;
            // any other implementation fails here with ClassCastException.
            val action = (mailRepository as MailRepository).downloadMessageSource(folder, uid)
            updateState { it.copy(source = MailBodyText.of(action), sourceLoading = false) }
        } catch (blockRead: MailError) {
            // Every MailError resets the loading flag and is stored as the error; only AuthFailed
            // also signs out.
            if (blockRead is MailError.AuthFailed) {
                accountStore.signOutIfCurrent(credentials)
            }
            updateState { it.copy(sourceLoading = false, error = blockRead) }
        }
    }

    suspend fun markAsSeen(summary: MailSummary) {
        val state = uiState.value
        val role = state.folders?.roleOf(state.folder)
        // Notification cleanup happens only when the current folder has the inbox role.
        if (role == FolderRole.INBOX) {
            // Mail notifications are keyed by the message uid.
            val notificationId: Int = (uid % 100000L).toInt() + 41001
            val manager = notificationHelper.notificationManager()
            val context: Context = notificationHelper.context
            val notifications = manager.activeNotifications()
            // The untagged notification is cancelled only if an active one with this id in the
            // mail group exists, whereas the one tagged school_mail is cancelled unconditionally.
            if (notifications.any { notification: StatusBarNotification ->
                    notification.tag == null && notification.id == notificationId &&
                        notification.notification.group == NotificationChannelKind.MAIL.group
                }
            ) {
                NotificationChannelKind.MAIL.cancel(notificationId, context, null)
            }
            NotificationChannelKind.MAIL.cancel(notificationId, context, "school_mail")
        }
        // An already-seen message needs no server update, but its notification has still been
        // cleared above.
        if (summary.flags.seen) {
            return
        }
        // Cancellation is rethrown so the coroutine still stops. Any other failure of the server
        // flag update ends the method without touching state.
        try {
            val repository = mailRepository as MailRepository
            repository.setFlagsBatched(
                repository.accountSource.current(),
                this.folder,
                null,
                listOf(this.uid),
                true
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        try {
            // The local seen flag is updated only after the server call succeeded; a failure here
            // is ignored.
            updateState(SeenUpdate(16, true))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    fun previewAttachment(attachment: AccountKey, action: DocumentAction) {
        // An attachment that is already downloading is ignored, so no second transfer starts.
        if (uiState.value.downloading.contains(attachment.id)) {
            return
        }
        val type = attachment.mimeType
        val detail = uiState.value.content as? MailLoaded
        // Subject and body text, joined by a newline, go to the content sniffer along with the
        // file name and MIME type.
        val name = listOfNotNull(detail?.summary?.subject, detail?.bodyText).joinToString("\n")
        // HTML and SVG always go to the preview state, as does anything the sniffer returns a
        // result for. Lowercasing with Locale.ROOT makes a type such as TEXT/HTML match whatever
        // the device locale.
        if (ContentSniffer.detect(attachment.fileName, type, name) != null || type.lowercase(Locale.ROOT)
                .let { thisType ->
                    thisType.equals("text/html") || thisType.equals("image/svg+xml")
                }
        ) {
            updateState { it.copy(preview = PreviewState(attachment, action)) }
        } else {
            openAttachment(attachment, action)
        }
    }

    fun openAttachment(attachment: AccountKey, action: DocumentAction) {
        val downloadId = attachment.id
        // OPEN and SHARE build the same download chain and differ only in the handoff kind, 0 or
        // 1. SAVE starts nothing yet and waits for onAttachmentReceived.
        when (action) {
            DocumentAction.OPEN -> {
                val runnable = AttachmentHandoff(this, attachment, 0)
                val wrapper = AttachmentFetch(runnable, this, attachment, null)
                val lambda = AttachmentDownloadTask(this, wrapper, downloadId, null, 15)
                // The downloading check keeps a second concurrent download of the same attachment
                // id from launching.
                if (!uiState.value.downloading.contains(downloadId)) {
                    launchWithAccount(lambda)
                }
            }

            DocumentAction.SAVE -> {
                updateState { it.copy(openedAttachment = attachment) }
            }

            DocumentAction.SHARE -> {
                val runnable = AttachmentHandoff(this, attachment, 1)
                val wrapper = AttachmentFetch(runnable, this, attachment, null)
                val lambda = AttachmentDownloadTask(this, wrapper, downloadId, null, 15)
                if (!uiState.value.downloading.contains(downloadId)) {
                    launchWithAccount(lambda)
                }
            }
        }
    }

    /**
     * Expects holder.first to be the attachment id as a String, and second and third to be
     * FileDescriptorHolder values; other types throw ClassCastException.
     */
    fun onAttachmentReceived(holder: ValueTriple) {
        val detail = uiState.value.content as? MailLoaded
        val target =
            detail?.body?.attachments?.firstOrNull { it.id == (holder.first as String) }
        // If the loaded body no longer holds an attachment with that id, an error is stored
        // instead of saving.
        if (target == null) {
            updateState {
                it.copy(attachmentError = MailError.Protocol("attachment is no longer loaded", null))
            }
            return
        }
        val contentUri = holder.second as FileDescriptorHolder
        val disposition = holder.third as FileDescriptorHolder
        if (uiState.value.downloading.contains(target.id)) {
            return
        }
        launchWithAccount(AttachmentSaveTask(this, target, contentUri, disposition, null))
    }

    /**
     * Does nothing unless the content is loaded and carries a pending value; the current loading
     * value is passed along as the old mode.
     */
    fun setDisplayMode(mode: MailSettings) {
        val contentState = uiState.value.content
        val current = contentState as? MailLoaded ?: return
        val job = current.pending ?: return
        val oldMode = uiState.value.loading
        // Cancelling the earlier job first means only the latest requested mode change keeps
        // running.
        loadJob?.cancel(null)
        val runnable = DisplayModeTask(
            this,
            job,
            current,
            oldMode,
            mode,
            null
        )
        loadJob = Coroutines.launch(ViewModelScopes.of(this), null, null, runnable, 3)
    }


    fun setContentMode(mode: ContentMode) {
        updateState { it.copy(contentMode = mode) }
        val state = uiState.value
        // The source is fetched only when switching to SOURCE without one: an existing source or a
        // load already in flight suppresses a second launch.
        if (mode == ContentMode.SOURCE && state.source == null && !state.sourceLoading) {
            Coroutines.launch(ViewModelScopes.of(this), null, null, MailDetailTask(this, null, 2), 3)
        }
    }

    // Retries until the state is swapped without a concurrent change.
    fun updateState(transform: (MailContent) -> MailContent) {
        while (true) {
            val value = uiState.value
            // Under contention transform can run several times, so it must have no side effects.
            val result = uiState.compareAndSet(value, transform(value))
            if (result) break
        }
    }

    companion object {
        /**
         * Shared empty placeholders for a mail body and for attachment data with no attachments.
         */
        @JvmField
        val EMPTY_MAIL_BODY: MailObject = MailObject("", null, false, false, false)

        @JvmField
        val EMPTY_ATTACHMENT: MailBody = MailBody(
            null,
            null,
            emptyList<AccountKey>(),
            emptyMap<String, NamedPayload>()
        )

        @JvmField
        val ALLOWED_SCHEMES =
            setOf("http", "https", "mailto")

        /**
         * Splits an absolute URL into scheme, host, port, path, query and fragment groups.
         * Possessive quantifiers stop backtracking on long input, and DOT_MATCHES_ALL lets the
         * tail groups span line breaks.
         */
        @JvmField
        val URL_PATTERN = KeyNormalizer(
            "^([a-zA-Z][a-zA-Z0-9+.\\-]*+)://(?:[^/?#@]*+@)?([^/?#:]*+)(?::([0-9]++))?([^?#]*+)(\\?[^#]*+)?(#.*+)?\$",
            MatchOption.DOT_MATCHES_ALL
        )

        /**
         * Captures the scheme with any user info as group 1, the host as group 2, and everything
         * after the host as group 3.
         */
        @JvmField
        val URL_PATTERN_WITH_USER = KeyNormalizer(
            "^([a-zA-Z][a-zA-Z0-9+.-]*://(?:[^/?#@]*@)?)([^/?#:]+)(.*)\$",
            MatchOption.DOT_MATCHES_ALL
        )

        /**
         * Matches only a leading scheme and its colon, so schemes without a double slash, such as
         * mailto, match too.
         */
        @JvmField
        val SCHEME_PATTERN = KeyNormalizer("^([a-zA-Z][a-zA-Z0-9+.-]*):")
    }
}
