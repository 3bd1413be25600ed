package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.delay
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import org.landevia.app.tigerduck.shared.tls.PinDocumentKeys
import org.landevia.app.tigerduck.shared.tls.PinDocumentResult
import org.landevia.app.tigerduck.shared.tls.PinDocumentVerifier
import org.landevia.app.tigerduck.shared.tls.PinMismatch
import org.landevia.app.tigerduck.shared.tls.PinMismatchResolver
import org.landevia.app.tigerduck.shared.tls.PinPolicy
import org.landevia.app.tigerduck.shared.tls.PinState
import java.io.File
import java.time.Instant
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import unnamed.libext.KtChannels as RefreshSignal
import unnamed.libext.KtChannels as AppHelpers
import unnamed.PinDocumentSource as DataHolder2
import unnamed.PinClock as MaterialDefaults
import unnamed.ForegroundCheck as InitialValueSupplier
import org.landevia.app.tigerduck.shared.tls.PinAcceptance
import org.landevia.app.tigerduck.shared.tls.PinAcceptances

class TlsPinManager(context: Context) : PinMismatchResolver {
    val verifier = PinDocumentVerifier(PinDocumentKeys.INSTANCE.keys)
    val pinStore = PinnedFileStore(
        File(context.applicationContext.noBackupFilesDir, "tls/pin-document.json"),
        verifier,
    )
    @JvmField
    val acceptanceStore =
        AcceptanceStore(context.applicationContext.getSharedPreferences("tls_pin_acceptances", 0))
    val tlsClientConfig = DataHolder2(15.toByte())
    @JvmField
    val clock = MaterialDefaults.clock
    val retryPolicy = InitialValueSupplier(11.toByte())
    @JvmField
    val executor = Executors.newCachedThreadPool(ThreadFactoryHelper(0.toByte()))

    // Starts from the stored document, if it is still readable and verifies.
    @JvmField
    val pinState = PinState(
        PinPolicy(
            document = runCatching { pinStore.atomicFile.readFully() }.getOrNull()?.let { bytes ->
                (pinStore.verifier.verify(bytes, true) as? PinDocumentResult.Verified)?.document
            },
            acceptances = acceptanceStore.acceptances,
            appVersion = 31L,
        ),
    )
    @JvmField
    val promptQueue = PinMismatchQueue(
        DialogItem(
            1,
            this,
            TlsPinManager::class.java,
            "accept",
            "accept(Lorg/landevia/app/tigerduck/shared/tls/PinMismatch;)V",
            0,
            1.toByte(),
        ),
        TlsPinCallbacks(this, 1.toByte()),
    )
    @JvmField
    val promptChannel = RefreshSignal.create(capacity = 8)
    val promptFlow = AppHelpers.wrapAsFlow(promptChannel)
    @JvmField
    val refreshChannel = RefreshSignal.create(capacity = 8)
    val refreshFlow = AppHelpers.wrapAsFlow(refreshChannel)
    /** The mismatch prompt queue, under the name the screens use. */
    @JvmField
    val mismatches = promptQueue

    /** The pin state that the pinned TLS layer reads. */
    @JvmField
    val platform = pinState

    /** A pinned connection saw a mismatch: the prompt check runs off the connection's thread. */
    fun onMismatch(mismatch: PinMismatch) {
        executor.execute { requestPrompt(mismatch) { false } }
    }

    /**
     * The user trusts the keys of [mismatch]: its acceptable SPKIs join those already accepted for
     * its set (one entry per set, stamped now and with this app version), the list is saved, the
     * policy takes it, and the prompt and refresh channels are signalled.
     */
    fun accept(mismatch: PinMismatch) {
        val setId = mismatch.setId
        val offered = mismatch.acceptableSpkis
        // The clock is read once, before taking the lock.
        val now = clock()
        val updated: List<PinAcceptance>
        // Reading and rewriting the list happen under the store's lock, so two acceptances for
        // the same set cannot lose each other's keys.
        synchronized(acceptanceStore) {
            val current = acceptanceStore.acceptances
            val known = current.filter { it.setId == setId }.flatMapTo(LinkedHashSet()) { it.spkis }
            updated = current.filter { it.setId != setId } + PinAcceptance(setId, known + offered, 31L, now)
            acceptanceStore.preferences.edit()
                .putString("acceptances", PinAcceptances.INSTANCE.encode(updated))
                .apply()
            acceptanceStore.acceptances = ArrayList(updated)
        }
        pinState.update { (it as PinPolicy).with(acceptances = updated) }
        promptChannel.offer(Unit)
        refreshChannel.offer(setId)
    }

    val pendingBySetId = ConcurrentHashMap<String, FutureTask<*>>()
    val lastRefreshMillis = AtomicLong(0L)

    /**
     * Re-fetches the pin document in the background at most once per
     * 6 hours, for as long as the calling coroutine keeps running.
     */
    suspend fun refreshPeriodically() {
        while (true) {
            val last = lastRefreshMillis.get()
            // A negative elapsed time, such as after the clock moves back, counts as not recently
            // checked.
            val recentlyChecked = last != 0L &&
                (clock() - last) in 0 until 21_600_000L
            // compareAndSet lets only one concurrent caller schedule the fetch for a slot.
            if (!recentlyChecked && lastRefreshMillis.compareAndSet(last, clock())) {
                executor.execute { fetchAndStorePinDocument(forceNetwork = true) }
            }
            // Sleep until the current 6-hour slot expires, but at least a minute.
            val waitMillis = (21_600_000L -
                (clock() - lastRefreshMillis.get()))
                .coerceIn(60_000L, 21_600_000L)
            delay(waitMillis)
        }
    }

    fun fetchAndStorePinDocument(forceNetwork: Boolean): Boolean {
        // Stamped before the request, so failed fetches also count toward the 6-hour window.
        lastRefreshMillis.set(clock())
        val bytes =
            try {
                val request = okhttp3.Request.Builder().url(tlsClientConfig.primary as String)
                if (forceNetwork) {
                    // bypass any cached copy of the document
                    request.cacheControl(CacheControl.FORCE_NETWORK)
                    request.header("Cache-Control", "no-cache")
                }
                val response = (tlsClientConfig.secondary as OkHttpClient).newCall(request.build()).execute()
                response.use {
                    if (!it.isSuccessful) {
                        null
                    } else {
                        val source = it.body.source()
                        // documents larger than 1 MiB are rejected
                        val exceedsLimit = source.request(1_048_577L)
                        if (exceedsLimit) {
                            null
                        } else {
                            source.buffer.readByteArray()
                        }
                    }
                }
            } catch (_: Throwable) {
                null
            }
        if (bytes == null) return false
        val loaded =
            (verifier.verify(bytes) as? PinDocumentResult.Verified)?.document
                ?: return false
        var changed = false
        // Comparison, file write and state update happen as one step, so concurrent fetches cannot
        // interleave.
        synchronized(this) {
            val current = pinState.policy.document
            // only a different document that supersedes the current one is taken
            if (current != null && current.envelope.contentEquals(loaded.envelope)) return false
            if (!PinDocumentVerifier.supersedes(loaded, current)) return false
            try {
                val atomicFile = pinStore.atomicFile
                atomicFile.baseFile.parentFile?.mkdirs()
                val stream = atomicFile.startWrite()
                try {
                    stream.write(loaded.envelope)
                    atomicFile.finishWrite(stream)
                } catch (e: Exception) {
                    atomicFile.failWrite(stream)
                    throw e
                }
            } catch (cause: Throwable) {
                Log.w("TlsPins", "pin document not saved: ${cause.javaClass.simpleName}")
            }
            pinState.update(PolicyTransform(loaded, 8.toByte()))
            changed = true
        }
        // The current prompt is dismissed and the signal sent outside the lock.
        if (changed) {
            promptQueue.dismissCurrent()
            promptChannel.offer(Unit)
        }
        return changed
    }

    /**
     * Waits up to 12 s for the task shared by all requests with the same
     * setId, then returns true if the current policy allows the mismatch.
     * Otherwise a prompt is queued when the policy permits one.
     */
    fun requestPrompt(
        mismatch: PinMismatch,
        shouldAbort: Function0<Boolean>,
    ): Boolean {
        val createTask = TlsPinCallbacks(this, 0.toByte())
        // Concurrent mismatches with the same setId share one task instead of starting their own.
        val task = pendingBySetId.computeIfAbsent(mismatch.setId) { createTask.invoke(it) as FutureTask<*> }
        // The 12-second deadline is polled in 250 ms slices, so shouldAbort is seen at least that
        // often.
        val deadline = System.nanoTime() + 12_000_000_000L
        while (!task.isDone) {
            if (shouldAbort()) return false
            val remaining = deadline - System.nanoTime()
            if (remaining <= 0L) {
                break
            }
            try {
                task.get(
                    minOf(remaining, 250L * 1_000_000L),
                    TimeUnit.NANOSECONDS,
                )
                break
            } catch (_: TimeoutException) {
            } catch (_: Exception) {
                // Any other failure of the task ends the wait, and the policy is still consulted.
                break
            }
        }
        if (pinState.policy.allows(mismatch, Instant.ofEpochMilli(clock()))) {
            return true
        }
        if (pinState.policy.mayPrompt(mismatch, Instant.ofEpochMilli(clock()))) {
            val queue = promptQueue
            // Under the queue lock, a setId that was already handled, is showing or is queued is
            // not added twice. Its decision future is created only once.
            synchronized(queue) {
                val setId = mismatch.setId
                if (!queue.handledSetIds.contains(setId) && queue.shouldPrompt(mismatch)) {
                    val shown = queue.current.value
                    if (shown?.setId != setId && !queue.queued.containsKey(setId)) {
                        queue.decisions.putIfAbsent(setId, CompletableFuture())
                        if (queue.current.value == null) {
                            queue.current.compareAndSet(null, mismatch)
                        } else {
                            queue.queued[setId] = mismatch
                        }
                    }
                }
            }
        } else {
            Log.w("TlsPins", "pin mismatch with no prompt: set ${mismatch.setId}, host ${mismatch.host}")
        }
        return false
    }

    /**
     * True when the mismatch is admissible under the current policy. If it
     * is not yet and [retryPolicy] permits, waits up to 2 minutes for the
     * decision on the queued prompt and checks the policy again.
     */
    override fun mayRetry(
        mismatch: PinMismatch,
        shouldAbort: Function0<Boolean>,
    ): Boolean {
        if (requestPrompt(mismatch, shouldAbort)) return true
        // The result of retryPolicy is cast to Boolean, and a false value skips waiting for a
        // decision.
        if (retryPolicy.invoke() as Boolean && !shouldAbort()) {
            val future = promptQueue.decisions[mismatch.setId]
            var accepted = false
            if (future != null) {
                // Waits up to 2 minutes, polled every 250 ms so an abort is noticed promptly.
                val deadline = System.nanoTime() + 120_000_000_000L
                while (!shouldAbort()) {
                    val remaining = deadline - System.nanoTime()
                    if (remaining <= 0L) {
                        break
                    }
                    try {
                        accepted = future.get(
                            minOf(remaining, 250L * 1_000_000L),
                            TimeUnit.NANOSECONDS,
                        ) as Boolean
                        break
                    } catch (_: TimeoutException) {
                    } catch (_: Exception) {
                        break
                    }
                }
            }
            // Acceptance alone is not enough. The policy must also admit the mismatch at the
            // current time.
            if (accepted && !shouldAbort()) {
                return pinState.policy.allows(mismatch, Instant.ofEpochMilli(clock()))
            }
            return false
        }
        return false
    }
}
