/*
 * Runs one suspend job chosen by kind and casts owner to the type that job needs, so an owner of
 * the wrong type for its kind throws ClassCastException. Kinds 0 and 4 read the taxonomy from a
 * repository, turning failures into null. Kind 2 reads a cached detail from a file named by
 * target. Kind 5 loads data, saves a pending selection and marks the owner attached. Every kind
 * above 5, and any negative kind, shows a prompt and suspends until resumed.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.network.model.BulletinDetail
import java.io.File
import org.landevia.app.tigerduck.network.decode

/** Suspend jobs for bulletin taxonomy loading, cached bulletin details and related tasks, selected by [kind]. */
class BulletinLoaderLambda(
    private val kind: Int,
    private val owner: Any,
    private var target: Int,
) {
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> {
            val viewModel = owner as BulletinViewModel
            // Cancellation is rethrown so the coroutine still stops. Any other failure yields
            // null.
            runCatching { viewModel.repository.getTaxonomy() }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull()
        }
        1 -> (owner as DataRefresher).flush()
        2 -> {
            val cache = owner as BulletinCacheHolder
            // The bulletin id names the cached file; unreadable files count as missing.
            val file = File(cache.directory, "$target.json")
            // The catch below covers both read errors and decode errors from the JSON decoder.
            try {
                if (file.exists()) {
                    cache.json.decode(BulletinDetail::class.java, file.readText())
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
        3 -> (owner as RemoteSource).fetch()
        4 -> {
            val holder = owner as ScopeHolder
            runCatching { holder.repository.getTaxonomy() }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull()
        }
        5 -> {
            val coroutine = owner as BulletinCoroutine
            // If loadAll or save throws, the exception skips the line that sets isAttached, so it
            // stays unchanged.
            coroutine.loadAll()
            val selection = coroutine.pendingSelection()
            if (selection != null) {
                val (text, range) = selection
                val session = coroutine.session
                if (session != null) {
                    // Empty text or a collapsed range has nothing to save.
                    if (text.isNotEmpty() && !range.collapsed) {
                        // save runs in the session's own coroutine context, and this job resumes
                        // after it finishes.
                        withContext(session.context) {
                            session.save(text, range)
                        }
                    }
                }
            }
            coroutine.isAttached = true
            Unit
        }
        else -> {
            // Both steps run inside the block before the coroutine suspends. Cancelling the
            // coroutine also ends the wait.
            val prompt = owner as ConfirmationPrompt
            // Shows the prompt and suspends until it resumes the stored continuation.
            suspendCancellableCoroutine<Unit> { continuation ->
                prompt.state.visible.value = true
                prompt.continuation = continuation
            }
            Unit
        }
    }
}
