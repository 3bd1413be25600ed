/*
 * Nine small suspend tasks, each a SuspendLambda2 whose run does one step for a screen or view
 * model. The steps are fetching a term's course list, saving a fetched image, running a mail
 * action inside a session, scrolling or revealing once, checking availability, setting a mail
 * flag, animating, and emitting a pending selection. Inputs arrive as constructor fields, and
 * shared state is read or written only through the observable values passed in. Where a task
 * catches an error, it logs it, reports it, or returns null or an empty list instead.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.delay
import org.landevia.app.tigerduck.mail.MailClient
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.mail.MailSession

class ClassTableFetchTask(
    private val force: Boolean,
    private val receiver: ClassTableViewModel,
    private val argument: String,
    private val detail: String,
) : SuspendLambda2(2) {

    override suspend fun run(): List<*> {
        // Without force no request is made and the caller gets an empty list.
        if (!force) return emptyList<Any?>()
        return try {
            val termRepository = receiver.termRepository
            // Any exception, including a failed cast of the shared result to List, is logged and
            // turned into an empty list.
            termRepository.requests.share(
                argument,
                RepositoryCall(termRepository, argument, detail, null, 8)
            ) as List<*>
        } catch (e: Exception) {
            Log.e("ClassTableVM", "Failed to fetch course list: ${ThrowableMessage.describe(e)}")
            emptyList<Any?>()
        }
    }
}

class ImageSaveTask(
    private val loader: ImageLoader,
    private val source: String,
    private val flag: Boolean,
    private val stillWanted: SaveGuard,
) : SuspendLambda2(2) {

    override suspend fun run(): SavedImage? {
        // A failed fetch, or bytes whose format detect does not recognise, yields null before
        // anything is written.
        val fetched = loader.fetch(source, flag) ?: return null
        val format = ImageFormat.detect(fetched.bytes) ?: return null
        val storage = loader.storage
        val rawName = fetched.name
        var stem: String? = if (rawName != null) {
            val normalized = NameText.normalize(rawName)
            StringOps.replaceChar(StringOps.sliceByLast(normalized, '.', normalized), '.', ' ')
        } else {
            null
        }
        if (stem == null) {
            stem = ""
        }
        // A missing or empty stem becomes "image", so the file name never starts with the
        // extension's dot.
        val label = if (stem.length == 0) "image" else stem
        val fileName = FileNames.sanitize("$label.${format.extension}")
        val bytes = fetched.bytes
        // Locking on storage serializes the guard check, prepare and write across saves that share
        // this storage, so the guard is read just before writing.
        val file: File? = synchronized(storage) {
            // When the guard says the image is no longer wanted, nothing is written and run
            // returns null.
            if (!(stillWanted.invoke() as Boolean)) {
                null
            } else {
                storage.prepare()
                // Each image goes into its own random folder, which is removed again if writing fails.
                val folder = File(storage.directory(), UUID.randomUUID().toString())
                try {
                    folder.mkdirs()
                    val target = File(folder, fileName)
                    FileOps.write(target, bytes)
                    target
                } catch (e: IOException) {
                    // Only IOException is caught here; the folder is deleted so a failed write
                    // leaves no partial file behind.
                    FileOps.deleteTree(folder)
                    null
                }
            }
        }
        return if (file != null) SavedImage(file, format.mimeType) else null
    }
}

class MailSessionTask(
    private val controller: MailSessionController,
    private val onDone: () -> Unit,
    private val text: String,
    private val flag: Boolean,
) : SuspendLambda2(2) {

    override suspend fun run(): Any? {
        // With no session the task returns null without calling the mail client.
        val session = (controller.sessionSource as SessionProvider).invoke() as MailSession?
        if (session == null) return null
        val fallback = SessionFallback(onDone, controller, session, 17)
        val context = controller.context as MailContext
        val action = SessionAction(text, controller, session, fallback, flag, 2)
        return MailClient.withMailSession(context.scope, fallback, action)
    }
}

class ScrollOnceTask(
    private val enabled: Boolean,
    private val done: ObservableValue,
    private val target: ObservableValue,
    private val position: ListPosition,
) : SuspendLambda2(2) {

    override suspend fun run() {
        // done works as a one-shot latch: it is set before target is read, so a jump happens at
        // most once, and never if target is null at that moment.
        if (enabled && !(done.value as Boolean)) {
            done.value = true
            val index = target.value as Int?
            if (index != null) {
                ListPosition.jumpTo(position, index)
            }
        }
    }
}

class AvailabilityCheckTask(
    private val enabled: Boolean,
    private val check: AvailabilityCheck,
    private val result: ObservableValue,
) : SuspendLambda2(2) {

    override suspend fun run() {
        // When disabled, the result is reset to false instead of keeping an earlier value.
        if (!enabled) {
            result.value = false
            return
        }
        result.value = check.isAvailable() as Boolean
    }
}

class MailFlagTask(
    private val viewModel: MailListViewModel,
    private val signIn: SignIn,
    private val message: MailMessage,
    private val flag: Boolean,
) : SuspendLambda2(2) {

    override suspend fun run() {
        try {
            val gateway = viewModel.gateway
            val id = message.id
            val validity = message.validity
            val uid = message.ref.uid
            val uids = listOf(uid)
            (gateway as MailClient).setFlag(signIn, id, validity, uids, flag)
        } catch (e: MailError) {
            // Only MailError is reported, tagged with this message's id; other exceptions
            // propagate.
            viewModel.reportError(e, signIn, listOf(message.id))
        }
    }
}

class AnimateThenTask(
    private val animator: Animator,
    private val visible: Boolean,
    private val spec: MotionSpec,
    private val onFinished: () -> Unit,
) : SuspendLambda2(2) {

    override suspend fun run() {
        val target = if (visible) 1.0f else 0.0f
        animator.animateTo(target, spec)
        // onFinished is not called if animateTo throws.
        onFinished()
    }
}

class DelayedRevealTask(
    private val skip: Boolean,
    private val shown: ObservableValue,
    private val alreadyShown: ObservableValue,
    private val blocked: ReadableValue,
) : SuspendLambda2(2) {

    override suspend fun run() {
        // shown is cleared first, so it is false during the one-second wait and stays false
        // whenever a condition blocks the reveal.
        shown.value = false
        if (!(alreadyShown.value as Boolean) && !skip && !(blocked.value as Boolean)) {
            // The conditions are read only before the delay; a change to blocked during the wait
            // does not stop shown from being set.
            delay(1000L)
            shown.value = true
        }
    }
}

class PendingSelectionTask(
    private val pending: ObservableValue,
    private val confirmed: Boolean,
    private val sink: EventSink?,
) : SuspendLambda2(2) {

    override suspend fun run() {
        val value = pending.value as PendingSelection?
        if (value != null) {
            val event: SelectionEvent = if (confirmed) ConfirmedSelection(value) else DismissedSelection(value)
            if (sink != null) {
                sink.emit(event)
            }
            // pending is cleared even when sink is null, so the selection is then dropped without
            // any event.
            pending.value = null
        }
    }
}
