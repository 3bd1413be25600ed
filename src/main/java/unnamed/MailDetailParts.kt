package unnamed

import android.net.Uri
import android.service.notification.StatusBarNotification
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.shared.account.SignIn

/*
 * The state and the coroutine steps of MailDetailViewModel (the message view of the school mail,
 * route schoolMail/message/{folder}/{uid}).
 */

/** A read-only state flow as the message view hands it out. */
typealias StateStream = StateFlow<Any?>

/** Three values handed over together (attachment id, target uri, disposition uri). */
typealias ValueTriple = kotlin.Triple<Any?, Any?, Any?>

/** The content uri a saved attachment is written to. */
typealias FileDescriptorHolder = Uri

/** The notification kinds under the name the message view uses. */
typealias NotificationChannelKind = NotificationChannelType

/** The notifications the app shows now. */
fun NotificationHelper.activeNotifications(): List<StatusBarNotification> =
    getActiveNotifications().filterIsInstance<StatusBarNotification>()

/** Read-only views of state flows. */
object StateStreams {
    fun <T> readOnly(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
}

/** How the message body is shown: as the formatted mail, or as its raw source. */
enum class ContentMode { FORMATTED, SOURCE }

/** The colour mode a mail body is shown in; [light] marks a mode that forces a light page. */
enum class MailSettings(@JvmField val light: Boolean) {
    NONE_DISPLAY(false),
    LIGHT(true)
}

/** The message a detail view shows. */
data class MailKey(val folder: String, val uid: Long)

/** An attachment waiting for the user's confirmation before it is opened with [action]. */
data class PreviewState(val attachment: AccountKey, val action: DocumentAction)

/** A body as text: [text], its HTML form if any, and what the view knows about it. */
data class MailObject(
    val text: String,
    val html: String?,
    val isHtml: Boolean,
    val hasRemoteContent: Boolean,
    val truncated: Boolean
)

/** The raw source of a message as text. */
object MailBodyText {
    fun of(source: ByteArray): String = String(source, Charsets.UTF_8)
}

/**
 * Finds an attachment whose file name says another type than the one it is sent as; returns the
 * type the file name says, or null when both agree or the name says nothing.
 */
object ContentSniffer {
    fun detect(fileName: String, mimeType: String, context: String): String? {
        val extension = fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
        if (extension.isEmpty()) return null
        val byName = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: return null
        return if (byName.equals(mimeType, ignoreCase = true)) null else byName
    }
}

/** What the message view shows in place of the body. */
sealed class MailDetailContent

/** The message is being fetched. */
object MailLoading : MailDetailContent()

/** The message is here: its summary, its body and the body as text. */
data class MailLoaded(
    val summary: MailSummary,
    val bodyText: String?,
    val body: MailBody,
    val pending: Job?
) : MailDetailContent()

/** The message could not be fetched. */
data class MailLoadFailed(val error: MailError) : MailDetailContent()

/**
 * The state of the message view. [flags] shows the question whether to delete the message, which
 * setFlagged answers; [deleted] marks the message deleted, and the view leaves it; [savedCount],
 * when not zero, has the view confirm a saved attachment. The fields no reader names yet keep
 * neutral names (state17, state18, state20).
 */
data class MailContent(
    val folder: String,
    val content: MailDetailContent,
    val contentMode: ContentMode,
    val preview: PreviewState?,
    val flags: Boolean,
    val read: Boolean,
    val deleted: Boolean,
    val source: String?,
    val sourceLoading: Boolean,
    val error: MailError?,
    val openedAttachment: AccountKey?,
    val attachmentError: MailError?,
    val viewFile: OpenedFile?,
    val shareFile: OpenedFile?,
    val downloading: Set<String>,
    val savedCount: Int,
    val state17: Boolean,
    val state18: Boolean,
    val folders: FolderListing?,
    val state20: Boolean,
    val loading: MailSettings?,
    val viewInLight: Boolean
)

/** The summary of one message, fetched once for the scope that observes it. */
class MailSummaryWatch(private val repository: MailRepository) {
    fun observe(key: MailKey, scope: CoroutineScope): StateFlow<MailSummary?> =
        flow { emit(repository.findSummary(key.folder, key.uid)) }
            .catch { emit(null) }
            .stateIn(scope, SharingStarted.Eagerly, null)
}

/** A coroutine body handed to Coroutines.launch: runs [run] in the launching scope. */
abstract class MailDetailStep : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { run(this) }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
    }
}

private fun MailDetailViewModel.repository(): MailRepository = mailRepository as MailRepository

/** Kind 0: the folder list (for the folder's role); kind 2: the raw source. */
class MailDetailTask(
    private val owner: MailDetailViewModel,
    private val continuation: Continuation<*>?,
    private val kind: Int
) : MailDetailStep() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind == 2) {
            owner.loadMail()
            return
        }
        val repository = owner.repository()
        val listing = try {
            repository.folderStore.current ?: repository.load(null)
        } catch (e: MailError) {
            null
        }
        if (listing != null) {
            owner.updateState { it.copy(folders = listing) }
        }
    }
}

/** Fetches the message summary and body, then marks the message seen. */
class SharedSuspendTask(
    private val owner: MailDetailViewModel,
    private val continuation: Continuation<*>?,
    private val kind: Int
) : MailDetailStep() {
    override suspend fun run(scope: CoroutineScope) {
        val credentials = owner.accountStore.currentSignIn
        owner.updateState { it.copy(content = MailLoading, error = null) }
        val summary: MailSummary
        try {
            val repository = owner.repository()
            summary = repository.loadMessage(owner.folder, owner.uid)
                ?: throw MailError.Protocol("message ${owner.uid} is not in ${owner.folder}", null)
            val body = repository.getMessageBody(owner.folder, owner.uid)
            owner.updateState { it.copy(content = MailLoaded(summary, body.plain, body, null)) }
        } catch (e: MailError) {
            if (e is MailError.AuthFailed) {
                owner.accountStore.signOutIfCurrent(credentials)
            }
            owner.updateState { it.copy(content = MailLoadFailed(e)) }
            return
        }
        owner.markAsSeen(summary)
    }
}

/** Runs [block] for the sign-in [access]; a failed sign-in signs that sign-in out. */
class AccountBoundTask(
    private val block: suspend () -> Unit,
    private val access: SignIn,
    private val owner: MailDetailViewModel
) : MailDetailStep() {
    override suspend fun run(scope: CoroutineScope) {
        try {
            block()
        } catch (e: MailError) {
            if (e is MailError.AuthFailed) {
                owner.accountStore.signOutIfCurrent(access)
            }
            owner.updateState { it.copy(error = e) }
        }
    }
}

/**
 * Kinds 0 and 1 (the confirmed action of setFlagged/setRead): deletes the message, then clears the
 * error and marks it deleted.
 */
class MailDetailRefresh(private val owner: MailDetailViewModel, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.repository().deleteMessage(owner.folder, owner.uid, null) { true }
        owner.updateState { it.copy(error = null, deleted = true) }
    }
}

/** Marks the loaded message seen (or not) in the state. */
class SeenUpdate(private val kind: Int, private val seen: Boolean) : (MailContent) -> MailContent {
    override fun invoke(state: MailContent): MailContent {
        val loaded = state.content as? MailLoaded ?: return state
        val flags = loaded.summary.flags
        val changed = SummaryChange(seen, flags.answered, flags.flagged, flags.deleted, flags.draft)
        return state.copy(content = loaded.copy(summary = MailSummary.withFlags(loaded.summary, changed)))
    }
}

/** Kind 0 shows the downloaded attachment file, kind 1 shares it (the screen starts the intent). */
class AttachmentHandoff(
    private val owner: MailDetailViewModel,
    private val attachment: AccountKey,
    private val kind: Int
) : (File) -> Unit {
    override fun invoke(file: File) {
        if (kind == 0) {
            owner.updateState { it.copy(viewFile = OpenedFile(file, attachment.mimeType)) }
        } else {
            owner.updateState { it.copy(shareFile = OpenedFile(file, attachment.mimeType)) }
        }
    }
}

/** Downloads [attachment] into the cache, then hands the file to [then]. */
class AttachmentFetch(
    private val then: (File) -> Unit,
    private val owner: MailDetailViewModel,
    private val attachment: AccountKey,
    private val continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val dir = File(owner.notificationHelper.context.cacheDir, "mail")
        dir.mkdirs()
        val name = FileNameSanitizer.sanitizeFileName(attachment.fileName)
        val file = File(dir, "${owner.uid}_${attachment.id}_$name")
        try {
            file.outputStream().use { out ->
                owner.repository().downloadPart(owner.folder, owner.uid, attachment.id, out)
            }
        } catch (e: MailError) {
            file.delete()
            owner.updateState { it.copy(attachmentError = e) }
            return
        }
        then(file)
    }
}

/** Runs [work] while [downloadId] is marked as downloading. */
class AttachmentDownloadTask(
    private val owner: MailDetailViewModel,
    private val work: suspend () -> Unit,
    private val downloadId: String,
    private val continuation: Continuation<*>?,
    private val kind: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.updateState { it.copy(downloading = it.downloading + downloadId, attachmentError = null) }
        try {
            work()
        } finally {
            owner.updateState { it.copy(downloading = it.downloading - downloadId) }
        }
    }
}

/** Writes the attachment [target] to the uri the user picked. */
class AttachmentSaveTask(
    private val owner: MailDetailViewModel,
    private val target: AccountKey,
    private val contentUri: FileDescriptorHolder,
    private val disposition: FileDescriptorHolder,
    private val continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.updateState { it.copy(downloading = it.downloading + target.id, attachmentError = null) }
        try {
            val resolver = owner.notificationHelper.context.contentResolver
            // A document the provider can't open for writing fails as one it gives no stream for.
            val out = try {
                resolver.openOutputStream(contentUri)
            } catch (e: FileNotFoundException) {
                null
            } ?: throw MailError.Protocol("cannot write $contentUri", null)
            out.use { owner.repository().downloadPart(owner.folder, owner.uid, target.id, it) }
            owner.updateState { it.copy(openedAttachment = null, savedCount = it.savedCount + 1) }
        } catch (e: MailError) {
            owner.updateState { it.copy(attachmentError = e) }
        } finally {
            owner.updateState { it.copy(downloading = it.downloading - target.id) }
        }
    }
}

/**
 * Switches the body to the display mode [mode]: marks it as loading, waits for the body's pending
 * work, then keeps [mode]; a cancelled switch puts [oldMode] back.
 */
class DisplayModeTask(
    private val owner: MailDetailViewModel,
    private val job: Job,
    private val current: MailLoaded,
    private val oldMode: MailSettings?,
    private val mode: MailSettings,
    private val continuation: Continuation<*>?
) : MailDetailStep() {
    override suspend fun run(scope: CoroutineScope) {
        owner.updateState { it.copy(loading = mode) }
        try {
            job.join()
            owner.displayMode = mode
            owner.updateState { it.copy(loading = null) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            owner.updateState { it.copy(loading = oldMode) }
            throw e
        }
    }
}
