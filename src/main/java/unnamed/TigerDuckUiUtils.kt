/*
 * Collects helpers of several kinds in one object. There are Compose views for a timetable, an
 * empty-classroom browser, an accent-gradient editor and animated icons. There are also walkers
 * over composition group tables, coroutine-scope and database-transaction helpers, future helpers,
 * little-endian integer and zlib I/O, and small list and status utilities. Every composable method
 * follows one sequence: open a restart group, fold each parameter's three-bit change slot into
 * dirty, and run the body only when shouldExecute allows it, otherwise skip to the group end. It
 * then hands the returned scope a restart object from the bottom of the document, which calls the
 * same method again with bit 0 set. Vector icons are built on first use into nullable caches and
 * reused afterwards. writeUInt and readUInt share one byte order, and compress emits the zlib
 * format that the Inflater in readCompressed reads.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.os.Build
import android.util.Log
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import org.landevia.app.tigerduck.data.model.TimetablePeriod
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.push.DepartingUnregisterWorker
import org.landevia.app.tigerduck.shared.AccentGradient
import org.landevia.app.tigerduck.shared.AccentGradientStyle
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.Collator
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import kotlinx.coroutines.coroutineScope
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import kotlin.coroutines.Continuation
import androidx.work.Constraints
import androidx.work.Constraints as WorkConstraints
import androidx.work.ExistingWorkPolicy as ExistingPolicy
import androidx.work.NetworkType as NetworkKind
import androidx.work.OneTimeWorkRequest as OneTimeRequest
import androidx.work.OneTimeWorkRequest.Builder as NetworkRequestBuilder
import androidx.work.OneTimeWorkRequest.Builder as RequestBuilderBase
import androidx.work.WorkManager as SearchState3
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import unnamed.textstyle.copyOf
import unnamed.libext.AnyValuePair as ValuePair
import androidx.compose.animation.core.RepeatMode as RepeatBehavior
import unnamed.libext.EasingRefs as Easings
import androidx.compose.ui.text.font.FontWeight.Companion as FontWeights
import unnamed.libext.semiBold
import unnamed.libext.medium
import unnamed.libext.LayoutSteps as LayoutHelpers
import unnamed.libext.AnyFuture as ListenableTask
import unnamed.libext.OffsetSteps as OffsetModifiers
import unnamed.libext.SemanticsSteps as Semantics
import kotlinx.coroutines.CoroutineScope as ScopeHandle
import kotlinx.coroutines.CoroutineScope as BoundScope
import kotlinx.coroutines.Job as ScopeJob
import kotlin.coroutines.CoroutineContext as ScopeContext
import unnamed.libext.CoroutineContextSteps as AppUtils2
import unnamed.libext.JobKeyRefs as JobKeys
import unnamed.libext.ScopeFailures as ScopeErrors
import unnamed.libext.scopeContext
import unnamed.libext.isActive
import unnamed.CoroutineLauncher as ContextSwitcher
import unnamed.CoroutineErrors as MiscLambdas
import unnamed.TextJoin as Messages
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Every helper lives as a member of this singleton. Its only mutable state is the two public icon
 * caches, which chatIcon and dragHandleIcon fill on their first call.
 */
object TigerDuckUiUtils {
    const val DEFAULT_VALUE = 0

    /**
     * Null until chatIcon first runs; afterwards it holds the built icon and each later call
     * returns that same instance. Setting it back to null makes the next call rebuild the icon.
     */
    var chatIconCache: VectorIcon? = null
    /**
     * Filled by dragHandleIcon on its first call, with the same rebuild-on-null rule as
     * chatIconCache.
     */
    var dragHandleIconCache: VectorIcon? = null

    /**
     * Stored composable lambdas created once when the object initialises and shared by every
     * caller. Each takes a fixed integer key, false, and a lambda object built from a byte
     * argument.
     */
    val layoutContent6 = StoredComposableLambda(1158806792, false, LayoutContentLambdas(6.toByte()))
    val layoutContent7 = StoredComposableLambda(-673222446, false, LayoutContentLambdas(7.toByte()))
    val sectionContent10 = StoredComposableLambda(-740386233, false, SectionContentLambdas(10.toByte()))
    val itemContent15 = StoredComposableLambda(73469768, false, ItemContentLambdas(15.toByte()))
    val cardContent12 = StoredComposableLambda(-509559281, false, CardContentLambdas(12.toByte()))
    val cardContent13 = StoredComposableLambda(-1771966066, false, CardContentLambdas(13.toByte()))
    val cardContent14 = StoredComposableLambda(1492430085, false, CardContentLambdas(14.toByte()))
    val cardContent15 = StoredComposableLambda(208641065, false, CardContentLambdas(15.toByte()))
    val cardContent16 = StoredComposableLambda(1775910194, false, CardContentLambdas(16.toByte()))
    val cardContent17 = StoredComposableLambda(-593412730, false, CardContentLambdas(17.toByte()))
    val cardContent18 = StoredComposableLambda(1615711751, false, CardContentLambdas(18.toByte()))
    val rowContent14 = StoredComposableLambda(1834697854, false, RowContentLambdas(14.toByte()))
    val rowContent15 = StoredComposableLambda(-107480611, false, RowContentLambdas(15.toByte()))
    val rowContent16 = StoredComposableLambda(-1632085711, false, RowContentLambdas(16.toByte()))
    val dialogContent7 = StoredComposableLambda(747449761, false, DialogContentLambdas(7.toByte()))
    /**
     * Shared zero-length arrays. An empty array has no elements that could change, so one instance
     * can serve every caller that needs an empty result.
     */
    val EMPTY_BYTES: ByteArray = ByteArray(0)
    /**
     * A plain object whose only use can be its identity, for example as a monitor.
     */
    val LOCK: Any = Any()
    val EMPTY_LONGS: LongArray = LongArray(0)
    val sharedHandler = SharedHandlers(9.toByte())

    /**
     * Hands the context of the scope to AppUtils2.ensureActive. isScopeActive is the boolean
     * counterpart, and it treats a scope without a job as active.
     */
    fun ensureScopeActive(scope: ScopeHandle) {
        AppUtils2.ensureActive(scope.scopeContext())
    }

    /**
     * Searches the groups in [start, end) for a group with key 206 whose object key is
     * ReferenceKeys.reference. Its first slot must hold an observer that is a ContextReference
     * owned by holder2, compared by identity. Each group takes five ints in holder.groups, and the
     * int at offset 3 is its size, so i plus that size skips the group with all its descendants.
     * The result is the first match in depth-first order, or null.
     */
    fun findGroupIndex(holder: ViewConfigHolder, holder2: CameraSessionBase, start: Int, end: Int): Int? {
        val containerType = holder.groups
        var i = start
        while (i < end) {
            // Example: a group at index 10 with size 4 covers 10 to 13. The next sibling starts at
            // 14, and a recursive search of this group scans from 11 up to 14.
            val fullBodyEnd = containerType[i * 5 + 3] + i
            if (holder.hasObjectKey(i) && holder.groupKey(i) == 206 &&
                holder.objectKey(containerType, i) == ReferenceKeys.reference
            ) {
                // Both casts use as?, so a slot holding some other type fails the match instead of
                // throwing.
                val reference = (holder.groupGet(i, 0) as? ObserverHolder)?.observer() as? ContextReference
                if (reference != null && reference.owner === holder2) {
                    return i
                }
            }
            // Only marked groups are searched inside; unmarked groups are passed over whole by the
            // jump below.
            if (holder.containsMark(i)) {
                val result = findGroupIndex(holder, holder2, i + 1, fullBodyEnd)
                if (result != null) return result
            }
            // Jumping by the size, rather than stepping by one, keeps the scan at sibling level
            // within the range.
            i = fullBodyEnd
        }
        return null
    }

    /**
     * Maps an exception from a camera call to an integer code. A CameraAccessException is mapped
     * by its reason, IllegalArgumentException gives 7 and SecurityException gives 8. Any other
     * throwable, and any unlisted reason, logs a warning under the tag CXCP and yields 11.
     * Example: a CameraAccessException with reason CAMERA_IN_USE returns 1.
     */
    fun cameraErrorCode(exception: Exception): Int {
        val code = when (exception) {
            is CameraAccessException -> when (exception.reason) {
                CameraAccessException.CAMERA_DISABLED -> 3
                CameraAccessException.CAMERA_DISCONNECTED -> 6
                CameraAccessException.CAMERA_ERROR -> 0
                CameraAccessException.CAMERA_IN_USE -> 1
                CameraAccessException.MAX_CAMERAS_IN_USE -> 2
                else -> {
                    Log.w("CXCP", "Unexpected CameraAccessException: $exception")
                    11
                }
            }

            is IllegalArgumentException -> 7
            is SecurityException -> 8
            else -> {
                Log.w("CXCP", "Unexpected throwable: $exception")
                11
            }
        }
        return code
    }

    /**
     * Returns the cached outlined chat icon, building it on the first call. It uses a 24 by 24
     * viewport with auto-mirroring turned on and one path filled with a fixed solid colour.
     */
    fun chatIcon(): VectorIcon {
        val current = chatIconCache
        if (current != null) {
            return current
        } else {
            val builder = IconBuilder("AutoMirrored.Outlined.Chat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = SolidFill(-72057594037927936L)
            // Path commands apply in order, and the relative ones start from the current point, so
            // reordering any of them changes the shape.
            val pathBuilder = IconPathBuilder(1.toByte())
            pathBuilder.moveTo(4.0f, 4.0f)
            pathBuilder.horizontalLineToRelative(16.0f)
            pathBuilder.verticalLineToRelative(12.0f)
            pathBuilder.lineTo(5.17f, 16.0f)
            pathBuilder.lineTo(4.0f, 17.17f)
            pathBuilder.lineTo(4.0f, 4.0f)
            // After lineTo(4, 4) the current point is (4, 4), so this relative move starts the
            // outer outline at (4, 2).
            pathBuilder.moveToRelative(0.0f, -2.0f)
            pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            pathBuilder.lineTo(2.0f, 22.0f)
            pathBuilder.lineToRelative(4.0f, -4.0f)
            pathBuilder.horizontalLineToRelative(14.0f)
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.lineTo(22.0f, 4.0f)
            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            PathShortcuts.lineRun(pathBuilder, 4.0f, 2.0f, 6.0f, 12.0f)
            pathBuilder.horizontalLineToRelative(8.0f)
            pathBuilder.verticalLineToRelative(2.0f)
            pathBuilder.lineTo(6.0f, 14.0f)
            pathBuilder.verticalLineToRelative(-2.0f)
            pathBuilder.close()
            pathBuilder.moveTo(6.0f, 9.0f)
            pathBuilder.horizontalLineToRelative(12.0f)
            pathBuilder.verticalLineToRelative(2.0f)
            PathClosers.closeRun(pathBuilder, 6.0f, 11.0f, 6.0f, 9.0f)
            PathShortcuts.edgeRun(pathBuilder, 6.0f, 6.0f, 12.0f, 2.0f)
            PathClosers.closeRun(pathBuilder, 6.0f, 8.0f, 6.0f, 6.0f)
            // The finished node list becomes one filled path. The other icons built here call
            // addPath with the same arguments.
            IconBuilder.addPath(builder, pathBuilder.nodes, 0, fill, 14336)
            // The built icon is stored before it is returned, so later calls skip construction
            // entirely.
            return builder.build().also { chatIconCache = it }
        }
    }

    /**
     * Chooses the coroutine context for a suspending database call. In compatibility mode, a
     * continuation whose context already carries ClockHolder.transactionKey is rejected through
     * TransactionGuards.fail and null is returned. In every other case, the context of the
     * provider's coroutineScope is returned.
     */
    fun transactionContext(provider: CourseProvider, frame: Continuation<Any?>): ScopeContext? {
        if (provider.isCompatibilityMode()) {
            if (frame.context.get(ClockHolder.transactionKey) == null) {
                return provider.coroutineScope.context
            }
            TransactionGuards.fail()
            return null
        }
        return provider.coroutineScope.context
    }

    /**
     * Requires future.isDone before reading, checked through TaskRunner.checkState with a message
     * that names the future. The value is then read through getUninterruptibly, so an interrupt
     * flag on the caller's thread cannot make the read fail.
     */
    fun getDone(future: ListenableTask): Any? {
        val p0 = future.isDone
        TaskRunner.checkState("Future was expected to be done, $future", p0)
        return getUninterruptibly(future)
    }

    /**
     * Uses the same build-once pattern as chatIcon, with auto-mirroring off. It draws two bars 16
     * units wide and 2 units tall, covering y 9 to 11 and y 13 to 15.
     */
    fun dragHandleIcon(): VectorIcon {
        val current = dragHandleIconCache
        if (current != null) {
            return current
        } else {
            val builder = IconBuilder("Filled.DragHandle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(-72057594037927936L)
            val pathBuilder = IconPathBuilder(1.toByte())
            pathBuilder.moveTo(20.0f, 9.0f)
            pathBuilder.horizontalLineTo(4.0f)
            pathBuilder.verticalLineToRelative(2.0f)
            pathBuilder.horizontalLineToRelative(16.0f)
            pathBuilder.verticalLineTo(9.0f)
            pathBuilder.close()
            pathBuilder.moveTo(4.0f, 15.0f)
            pathBuilder.horizontalLineToRelative(16.0f)
            pathBuilder.verticalLineToRelative(-2.0f)
            pathBuilder.horizontalLineTo(4.0f)
            pathBuilder.verticalLineTo(15.0f)
            pathBuilder.close()
            IconBuilder.addPath(builder, pathBuilder.nodes, 0, fill, 14336)
            return builder.build().also { dragHandleIconCache = it }
        }
    }

    /**
     * Blocks on future.get and retries after every InterruptedException instead of giving up. The
     * interrupt is remembered and set again on the current thread just before returning or
     * rethrowing, so code further up still sees it. Any other throwable from get, such as an
     * ExecutionException or a CancellationException, propagates unchanged.
     */
    fun getUninterruptibly(future: Future<*>): Any? {
        var thrown = false
        while (true) {
            try {
                val result = future.get()
                if (thrown) {
                    Thread.currentThread().interrupt()
                }
                return result
            } catch (ignored: InterruptedException) {
                // Catching InterruptedException clears the thread's interrupt flag, which is why
                // it is restored on exit.
                thrown = true
            } catch (ex: Throwable) {
                if (thrown) {
                    Thread.currentThread().interrupt()
                }
                throw ex
            }
        }
    }

    /**
     * null maps to the shared OptionalValue.ABSENT; any other value is wrapped in a new
     * OptionalValue built with byte 0.
     */
    fun optionalOf(any: Any?): OptionalValue =
        if (any == null) OptionalValue.ABSENT else OptionalValue(any, 0.toByte())

    fun isScopeActive(coroutineScope: ScopeHandle): Boolean {
        // The job is looked up by JobKeys.jobKey in the scope's context; a scope with no job
        // reports true below.
        val job = coroutineScope.scopeContext().get(JobKeys.jobKey) as ScopeJob?
        if (job != null) {
            return job.isActive()
        }
        return true
    }

    /**
     * Sorts with a locale-aware Collator, using Traditional Chinese rules when traditionalChinese
     * is set and English rules otherwise. Strength 1 is Collator.SECONDARY, so differences of case
     * alone compare equal while accent differences still order. Sort keys come from
     * SortKeyLambdas(23), and CollatedComparator compares them with the collator. It also receives
     * the flag. The sorted result comes from CollectionOps.sortedWith.
     */
    fun sortByCollation(chineseDepartments: List<*>, traditionalChinese: Boolean): List<*> {
        val compareBy = Collator.getInstance(if (traditionalChinese) Locale.TRADITIONAL_CHINESE else Locale.ENGLISH)
        compareBy.strength = 1
        val keySelector = SortKeyLambdas(23.toByte())
        val comparator = CollatedComparator(keySelector, compareBy, traditionalChinese)
        return CollectionOps.sortedWith(chineseDepartments, ComparatorWrapper(comparator, 5.toByte()))
    }

    /**
     * Returns the category's position in ClubCategories.order, for use as a sort key. A category
     * not in the list gets order.size, so it sorts after all known ones. Example: with three
     * listed categories, an unlisted one yields 3.
     */
    fun clubOrderIndex(it: ClubInfo): Int {
        val order = ClubCategories.order
        val index = order.indexOf(it.category)
        if (index >= 0) {
            return index
        }
        return order.size
    }

    /**
     * Converts an H:MM or HH:MM time into minutes after midnight. Example: 08:30 gives 8 * 60 + 30
     * = 510. The split must yield at least two parts for parts[1] to exist, and toInt throws
     * NumberFormatException on non-digit text.
     */
    fun parseMinutes(it: String): Int {
        val parts = TextSplitter.split(it, arrayOf(":"), 0, 6)
        val h = parts[0] as String
        val m = parts[1] as String
        return h.toInt() * 60 + m.toInt()
    }

    /**
     * Returns a future that gets the source's completion through propagate but whose cancellation
     * does not reach the source. A source that is already done is returned itself. Otherwise a
     * CompleterFuture is tied to a new completer, and propagate is called with cancelSource false,
     * so no CancelPropagator is registered. An exception raised while wiring this up fails the
     * returned future instead of escaping.
     */
    fun nonCancellationPropagating(future: ListenableTask): ListenableTask {
        if (future.isDone) {
            return future
        }
        val completer = androidx.concurrent.futures.b()
        completer.c = SettableTask()
        val result = CompleterFuture(completer)
        completer.b = result
        completer.a = PathShortcuts::class.java
        try {
            // The result is created and stored on the completer before this call, because the
            // listener added here can run at once if the source completes meanwhile.
            propagate(false, future, completer, DirectExecutor.instance())
            completer.a = "nonCancellationPropagating[$future]"
        } catch (e: Exception) {
            // Setup failures land in the returned future, so callers always receive a future
            // rather than an exception.
            result.setException(e)
        }
        return result
    }

    /**
     * Chooses between two fixed packed colours according to ComposeHelpers.isDarkTheme for the
     * current composition.
     */
    fun accentColor(it: UiComposer): Long =
        if (ComposeHelpers.isDarkTheme(it)) -57747128079876096L else -57201710182957056L

    /**
     * Runs a database block synchronously, first calling provider.assertNotMainThread. In
     * compatibility mode, a call made outside a transaction while a suspending transaction id is
     * still set is rejected through MiscLambdas.fail, and null is returned. Otherwise the block,
     * the provider and both flags go into a BlockingTransaction that
     * ComposeRunners.runBlockingTask executes.
     */
    fun performBlocking(provider: CourseProvider, readOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? {
        provider.assertNotMainThread()
        if (provider.isCompatibilityMode() && !provider.inTransaction() && provider.suspendingTransactionId.get() != null) {
            MiscLambdas.fail("Cannot access database on a different coroutine context inherited from a suspending transaction.")
            return null
        }
        return ComposeRunners.runBlockingTask(BlockingTransaction(null, block, provider, readOnly, inTransaction))
    }

    /**
     * The suspending counterpart of performBlocking. When the provider is in compatibility mode,
     * open and already in a transaction, the block runs directly through useConnection on the
     * caller's continuation. Otherwise transactionContext chooses the context and
     * ContextSwitcher.runIn runs a ContextAction there.
     */
    fun performSuspending(provider: CourseProvider, readOnly: Boolean, block: TransactionBlock, frame: Continuation<Any?>): Any? {
        if (provider.isCompatibilityMode() && provider.isOpenInternal() && provider.inTransaction()) {
            return provider.useConnection(readOnly, ConnectionAction(null, provider, block, readOnly), frame)
        }
        // If transactionContext rejected the caller, it has already called TransactionGuards.fail
        // and returned null, and that null is passed to runIn as is.
        val context = transactionContext(provider, frame)
        return ContextSwitcher.runIn(context, ContextAction(null, provider, block, readOnly), frame)
    }

    /**
     * Links a source future to a completer. A FutureListener wrapping a CompleterCallback is added
     * to the source on the given executor. Only when cancelSource is true is a CancelPropagator
     * for the source handed to the completer, with DirectExecutor.instance().
     */
    fun propagate(
        cancelSource: Boolean,
        future: ListenableTask,
        completer: androidx.concurrent.futures.b,
        executor: DirectExecutor
    ) {
        val callback = CompleterCallback(completer, 28.toByte())
        future.addListener(FutureListener(future, callback, 0.toByte()), executor)
        if (cancelSource) {
            completer.a(CancelPropagator(future, 6.toByte()), DirectExecutor.instance())
        }
    }

    /**
     * Reads exactly length bytes, looping because InputStream.read may return fewer bytes than
     * requested. If the stream ends first, the shortfall is reported through MiscLambdas.fail and
     * null is returned. Example: length 8 filled by reads of 5 and then 3 covers offsets 0 to 4
     * and then 5 to 7. A length of 0 returns an empty array without reading.
     */
    @Throws(IOException::class)
    fun readBytes(stream: InputStream, length: Int): ByteArray? {
        val bytes = ByteArray(length)
        var offset = 0
        while (offset < length) {
            val read = stream.read(bytes, offset, length - offset)
            // read returns -1 only at end of stream; with space left in the array it blocks rather
            // than return 0.
            if (read < 0) {
                MiscLambdas.fail(Messages.append(length, "Not enough bytes to read: "))
                return null
            }
            offset += read
        }
        return bytes
    }

    /**
     * Inflates a zlib stream of known sizes from the file into a new array of uncompressedSize
     * bytes. Input is read in chunks of up to 2048 bytes, and each chunk goes to the Inflater,
     * which writes after the output produced so far. Afterwards the count of bytes read must equal
     * compressedSize exactly and the inflater must report finished; otherwise an
     * IllegalStateException is thrown. The finally block ends the inflater on every path,
     * releasing its native memory.
     */
    @Throws(IOException::class)
    fun readCompressed(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
        val inflater = Inflater()
        return try {
            val result = ByteArray(uncompressedSize)
            val buffer = ByteArray(2048)
            var totalBytesRead = 0
            var totalInflated = 0
            // The loop stops when the inflater finishes, asks for a preset dictionary, or
            // compressedSize bytes have been read. Example: compressedSize 5000 with full reads
            // takes 2048, 2048 and 904 bytes.
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                val read = stream.read(buffer)
                // A stream that ends before compressedSize bytes is treated as corrupt zip data.
                if (read < 0) {
                    throw IllegalStateException(
                        "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes"
                    )
                }
                inflater.setInput(buffer, 0, read)
                // remaining caps the output at the space left in result, so inflate cannot write
                // past uncompressedSize.
                val remaining = uncompressedSize - totalInflated
                try {
                    totalInflated += inflater.inflate(result, totalInflated, remaining)
                    totalBytesRead += read
                } catch (e: DataFormatException) {
                    // Rethrows the zlib format error as an IllegalStateException that carries the
                    // same message.
                    throw IllegalStateException(e.message)
                }
            }
            // Checked after the loop because the loop can also stop early on finished or
            // needsDictionary.
            if (totalBytesRead != compressedSize) {
                throw IllegalStateException(
                    "Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead"
                )
            }
            if (!inflater.finished()) {
                throw IllegalStateException("Inflater did not finish")
            }
            result
        } finally {
            inflater.end()
        }
    }

    /**
     * Reads length bytes and combines them little-endian into an unsigned value, with byte i
     * shifted left by 8 * i (i shl 3). Example: the bytes 0x34 then 0x12 give 0x1234 = 4660.
     * Masking with 0xff stops a negative byte from sign-extending into the higher bits. Up to
     * eight bytes fit in the Long.
     */
    @Throws(IOException::class)
    fun readUInt(stream: InputStream, length: Int): Long {
        val bytes = readBytes(stream, length)
        var value = 0L
        for (i in 0 until length) {
            // bytes!! relies on readBytes having returned a full array.
            value += (bytes!![i].toInt() and 0xff).toLong() shl (i shl 3)
        }
        return value
    }

    /**
     * Checks ignored before completed, so an id in both sets reads "ignored"; an id in neither set
     * gives "none".
     */
    fun taskStatus(snapshot: TaskSnapshot, id: String): String {
        if (id in snapshot.ignored) return "ignored"
        if (id in snapshot.completed) return "locally_completed"
        return "none"
    }

    // Colours in spaces that cannot be drawn on this platform level are converted first.
    fun compatibleColor(packed: Long): Long {
        var color = packed
        // The low six bits of a packed colour hold its colour-space id.
        val spaceId = (color and 0x3fL).toInt()
        // A colour in one of the four listed spaces, unspecified included, bypasses this branch
        // and is converted to displayFallback at the end.
        if (spaceId != ColorSpaces.unspecified.id && spaceId != ColorSpaces.api36Space.id &&
            spaceId != ColorSpaces.unsupportedSpace.id && spaceId != ColorSpaces.unsupportedExtendedSpace.id
        ) {
            val unspecified = ColorSpaces.unspecified
            // A colour equal to fully transparent black in the unspecified space becomes 0L.
            if (ColorEquality.equal(color, ColorModifiers.colorOf(0.0f, 0.0f, 0.0f, 0.0f, unspecified))) {
                color = 0L
            } else {
                val idBits = 0x3fL and color
                val id = idBits.toInt()
                // Ids from 0 to 15 keep the colour unchanged.
                if (id > 15) {
                    // For an id above 15, the id is rewritten unless it is the unspecified space,
                    // an api34 space on an SDK below 34, or the api36 space on an SDK below 36. In
                    // those cases the colour is converted to displayFallback instead.
                    if (id != unspecified.id &&
                        (id != ColorSpaces.api34Space.id && id != ColorSpaces.api34ExtendedSpace.id || Build.VERSION.SDK_INT >= 34) &&
                        (id != ColorSpaces.api36Space.id || Build.VERSION.SDK_INT >= 36)
                    ) {
                        // Clears the six id bits and stores the id minus one, leaving every other
                        // bit as it was. Example: id 20 becomes 19.
                        color = (color and 0x3fL.inv()) or (idBits - 1L)
                    } else {
                        color = ColorConversions.convert(color, ColorSpaces.displayFallback)
                    }
                }
            }
            return color
        }
        return ColorConversions.convert(color, ColorSpaces.displayFallback)
    }

    /**
     * Walks from group start up through its ancestors to the root. For each group it hands the
     * SourceTracer the group's key, its object key (or UiComposer.Empty when it has none), its
     * source info and the anchor of the child it came from. The first group receives child as its
     * child anchor, and each parent receives the anchor of the group traced just before it. It
     * returns the tracer's a value.
     */
    fun traceFromReader(holder: ViewConfigHolder, start: Int, child: Int?): ArrayList<*> {
        var childAnchor: Any? = child
        val tracer: androidx.compose.runtime.tooling.a = SourceTracer(holder, 0.toByte())
        var index = start
        var parent = holder.parent(index)
        var anchor = holder.anchorAt(index)
        while (index >= 0) {
            val key = if (holder.hasKeyData(index)) holder.objectKey(holder.groups, index) else UiComposer.Empty
            tracer.d(holder.groupKey(index), key, holder.table.sourceInfo(index), childAnchor)
            if (parent >= 0) {
                val parentAnchor = holder.anchorAt(parent)
                val grandParent = holder.parent(parent)
                // previous keeps the anchor of the group just traced, so the parent step can
                // report it as the child anchor.
                val previous = anchor
                anchor = parentAnchor
                index = parent
                parent = grandParent
                childAnchor = previous
                continue
            }
            // The root group has no parent, so index becomes negative and the loop ends after this
            // pass.
            index = parent
            childAnchor = anchor
        }
        return tracer.a
    }

    /**
     * Creates a TransformTask over the source and registers it as a listener of the source on
     * executor. The task is returned at once, before the source completes.
     */
    fun transform(future: ListenableTask, function: AsyncTransform, executor: Executor): TransformTask {
        val task = TransformTask(function, future)
        future.addListener(task, executor)
        return task
    }

    /**
     * Composes a bottom sheet that holds the accent-gradient editor. Each parameter has a
     * three-bit slot in changed: gradient uses bits 1 to 3 (2 or 4), darkTheme bits 4 to 6 (16 or
     * 32), onGradientChange bits 7 to 9 (128 or 256), and onDismiss bits 10 to 12 (1024 or 2048).
     * A slot the caller left at 0 is filled by asking the composer, and the larger value of each
     * pair marks a change.
     */
    fun accentGradientSheet(
        gradient: AccentGradient,
        darkTheme: Boolean,
        onGradientChange: (Any?) -> Any?,
        onDismiss: () -> Any?,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-979470445)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(gradient)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(darkTheme)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onGradientChange)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
        }
        // 0x493 keeps bit 0 and the low bit of each slot, and 1170 is that mask without bit 0,
        // meaning every parameter reported unchanged. Example: 2 + 16 + 128 + 1024 = 1170 skips
        // the body. A changed darkTheme (32 instead of 16) gives 1154, so the body runs.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // The editor state is created from the first gradient and then kept for as long as
            // this group lives. Later gradient arguments do not replace it.
            var remembered = composer.rememberedValue()
            if (remembered === UiComposer.Empty) {
                remembered = AccentEditorState(gradient)
                composer.updateRememberedValue(remembered)
            }
            val editor = remembered as AccentEditorState
            // dirty shr 9 moves onDismiss's slot down to bits 1 to 3, the slot bottomSheet reads
            // for its first argument. The sheet content is a remembered lambda that captures the
            // editor, the theme flag and both callbacks.
            Sheets.bottomSheet(
                onDismiss, null, false, false, null,
                (composer.consume(ThemeLocals.values) as ThemeValues).colors.surfaceTone, false, false,
                ComposableLambdas.remembered(-853662833, true, AccentSheetContent(editor, darkTheme, onDismiss, onGradientChange), composer),
                composer, ((dirty shr 9) and 0xe) or 0x6000000, 222
            )
        } else {
            // Nothing changed and nothing was forced, so the output already in the group stays as
            // is.
            composer.skipToGroupEnd()
        }
        // A non-null scope means this group can be recomposed alone. The restart object stored
        // there calls this method again with the captured arguments.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(AccentEditorRestart(gradient, darkTheme, onGradientChange, onDismiss, changed))
        }
    }

    /**
     * Writes the low numBytes bytes of value, least significant first, in a single write call; it
     * is the inverse of readUInt. Example: value 4660 with 2 bytes writes 0x34 then 0x12. Bytes
     * above numBytes are dropped.
     */
    @Throws(IOException::class)
    fun writeUInt(stream: OutputStream, value: Long, numBytes: Int) {
        val bytes = ByteArray(numBytes)
        for (i in 0 until numBytes) {
            bytes[i] = ((value shr (i shl 3)) and 0xFFL).toByte()
        }
        stream.write(bytes)
    }

    /**
     * Draws a 72-unit bell icon that pulses in opacity and scale, with a small dot badge in the
     * top-end corner. An infinite transition moves a fraction f from 0 to 1 over 1000 ms and back.
     * alpha = f * 0.55 + 0.45 and scale = f * 0.08 + 0.94, so f = 0.5 gives 0.725 and 0.98, and
     * the full ranges are 0.45 to 1.0 and 0.94 to 1.02.
     */
    fun pulsingBell(tint: Long, modifier: UiModifier?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-44245720)
        // 0x30 fills the modifier's slot outright, so only tint's slot and bit 0 decide whether
        // the body runs. 0x13 keeps bit 0 and the low bits of both slots, and 18 means both
        // unchanged.
        val dirty = changed or (if (composer.changed(tint)) 4 else 2) or 0x30
        val resultModifier: UiModifier?
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val pulse = InfiniteAnimations.animate(
                InfiniteAnimations.rememberTransition(0, composer, "bell-pulse"), 0.0f, 1.0f,
                AnimationSpecs.repeating(AnimationSpecs.tween(1000, 0, Easings.standard, 2), RepeatBehavior.Reverse, 4),
                "bell-pulse-fraction", composer, 29112, 0
            )
            val alpha = (pulse.state.value as Number).toFloat() * 0.55f + 0.45f
            val scale = (pulse.state.value as Number).toFloat() * 0.08f + 0.94f
            val ringColor = (composer.consume(ThemeLocals.values) as ThemeValues).colors.background
            val base = UiModifier
            val sized = SizeModifiers.size(base, 72.0f)
            // The graphics-layer lambda captures alpha and scale by value, so it is rebuilt
            // whenever either one changes, which happens on animation frames.
            val invalid = composer.changed(alpha) or composer.changed(scale)
            var layer = composer.rememberedValue()
            if (invalid || layer === UiComposer.Empty) {
                layer = PulseScaleLambda(alpha, scale, 0.toByte())
                composer.updateRememberedValue(layer)
            }
            val layered = ModifierKt.graphicsLayer(sized, layer as (Any?) -> Any?)
            val policy = BoxLayouts.policy(UiConstants.centerAlignment, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, layered)
            // Emits the Box's layout node: createNode when content is being inserted, useNode when
            // an existing node is reused. The policy, locals, key-hash and modifier setters then
            // update that node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(UiConstants.setPolicy, composer, policy)
            NodeUpdates.set(UiConstants.setLocals, composer, locals)
            NodeUpdates.set(UiConstants.setKeyHash, composer, keyHash)
            NodeUpdates.commitKeyHash(composer)
            NodeUpdates.set(UiConstants.setModifier, composer, materialized)
            // (dirty shl 9) and 0x1c00 lifts tint's slot from bits 1 to 3 to bits 10 to 12, the
            // slot for the icon call's fourth argument. 0x1b0 fills the other slots.
            IconViews.icon(BellIcons.notifications(), null, SizeModifiers.fillMaxSize, tint, composer, ((dirty shl 9) and 0x1c00) or 0x1b0, 0)
            val corner = UiConstants.topEndAlignment
            // The 16-unit badge is aligned to the top end with edge padding and filled with the
            // theme background, then clipped to a circle. It is then padded by 2, clipped again
            // and filled with tint, which leaves a background-coloured ring around a tinted dot.
            val badge = SizeModifiers.size(
                PaddingModifiers.paddingEdges(BoxScopeImpl.shared.align(base, corner), 0.0f, 6.0f, 10.0f, 0.0f, 9), 16.0f
            )
            val circle = CircleShape
            val clipped = ShapeModifiers.clip(badge, circle)
            val rect = AnimationSpecs.rectangle
            BoxLayouts.box(
                ColorModifiers.background(
                    ShapeModifiers.clip(PaddingModifiers.padding(ColorModifiers.background(clipped, ringColor, rect), 2.0f), circle),
                    tint, rect
                ), composer, 0
            )
            // Closes the Box node opened above; each startReusableNode needs its matching endNode
            // before endRestartGroup.
            composer.endNode()
            resultModifier = base
        } else {
            composer.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IconRestart(tint, resultModifier, changed, 1.toByte()))
        }
    }

    /**
     * Writes a two-byte little-endian value. Values above 65535 lose their high bits, so 65536
     * writes 0x00 and 0x00.
     */
    @Throws(IOException::class)
    fun writeUInt16(i: Int, stream: ByteArrayOutputStream) {
        writeUInt(stream, i.toLong(), 2)
    }

    /**
     * Composes a filter chip for one building. Its leading content and label come from remembered
     * lambdas over entry. Its accessibility description joins the localized building name with a
     * formatted count of entry.rooms. Only selected's slot accepts a value supplied by the caller;
     * the slots for entry, names and onSelect are always asked of the composer.
     */
    fun classroomChip(
        entry: ClassroomEntry,
        selected: Boolean,
        names: Map<*, *>,
        onSelect: (Any?) -> Any?,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-1571644277)
        val first = changed or (if (composer.changedInstance(entry)) 4 else 2)
        val dirty = (if ((changed and 0x30) == 0) first or (if (composer.changed(selected)) 32 else 16) else first) or
            (if (composer.changed(names)) 256 else 128) or
            (if (composer.changedInstance(onSelect)) 2048 else 1024)
        // The body is skipped only when all four slots read unchanged and bit 0 is clear, using
        // the same 0x493 and 1170 test as accentGradientSheet.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val parts = arrayOfNulls<String>(2)
            val name = entry.name
            // Moves selected's slot from bits 4 to 6 down to bits 1 to 3, where filterChip reads
            // its first argument. Example: 32 shr 3 = 4.
            val shifted = dirty shr 3
            parts[0] = TextHelpers.localizedName(name, names, composer)
            parts[1] = Strings.resourceFormatted(
                R.string.a11y_empty_classroom_free_count, arrayOf<Any?>(entry.rooms.size), composer
            )
            val description = TextHelpers.joinDescription(parts, composer)
            // A 50 percent corner radius rounds the chip into a pill.
            val shape = RoundedCornerShape(50)
            val themeKey = ThemeLocals.values
            val colors = ChipDefaultsImpl.colors(
                0L,
                (composer.consume(themeKey) as ThemeValues).colors.primary,
                (composer.consume(themeKey) as ThemeValues).colors.onPrimary,
                0L, composer, 3455
            )
            val descriptionChanged = composer.changed(description)
            var semantics = composer.rememberedValue()
            val empty = UiComposer.Empty
            // The semantics lambda captures only the description, so it is rebuilt only when that
            // text changes.
            if (descriptionChanged || semantics === empty) {
                semantics = SemanticsLambdas(description, 14.toByte())
                composer.updateRememberedValue(semantics)
            }
            val modifier = Semantics.semantics(UiModifier, false, semantics as (Any?) -> Any?)
            // The click lambda captures onSelect and entry. It is rebuilt when onSelect's slot
            // reads 2048, or when entry's slot reads 4 or changedInstance(entry) reports a change.
            val clickInvalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or
                (if ((dirty and 0xe) == 4 || composer.changedInstance(entry)) 1 else 0)
            var onClick = composer.rememberedValue()
            if (clickInvalid != 0 || onClick === empty) {
                onClick = ClickLambdas(onSelect, entry, 8.toByte())
                composer.updateRememberedValue(onClick)
            }
            ChipViews.filterChip(
                selected, onClick as () -> Any?,
                ComposableLambdas.remembered(442709054, true, ContentLambdas(entry, 18.toByte()), composer),
                modifier, false, null,
                ComposableLambdas.remembered(9993026, true, LabelLambdas(entry, selected, 3.toByte()), composer),
                shape, colors, null, null, null, null, composer,
                (shifted and 0xe) or 0x180180, 15920
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ClassroomChipRestart(entry, selected, names, onSelect, changed, 2.toByte()))
        }
    }

    /**
     * Composes a lazy column of building chips whose list state is remembered. A launched effect
     * takes selectedBuilding and the building count as its keys. The effect lambda (a ScrollEffect
     * over the listing, list state and selection) and the list content are remembered and rebuilt
     * only when a value they capture reads changed.
     */
    fun classroomList(
        listing: ClassroomListing,
        selectedBuilding: String,
        names: Map<*, *>,
        onSelect: (Any?) -> Any?,
        modifier: UiModifier,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(1720605635)
        val dirty = changed or (if (composer.changedInstance(listing)) 4 else 2) or
            (if (composer.changed(selectedBuilding)) 32 else 16) or
            (if (composer.changed(names)) 256 else 128) or
            (if (composer.changedInstance(onSelect)) 2048 else 1024)
        // 0x2493 and 9362 apply the same all-unchanged test, extended to the fifth slot, which is
        // modifier's.
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val listState = ListStates.remember(0, composer, 0, 3)
            val count: Int = listing.buildings.size
            // listing counts as changed when its slot reads 4 or changedInstance reports a change.
            val listingBits = dirty and 0xe
            val listingChanged = listingBits == 4 || composer.changedInstance(listing)
            val selectedBits = dirty and 0x70
            // The effect is also rebuilt when the remembered list state instance changes.
            val invalid = listingChanged or (selectedBits == 32) or composer.changed(listState)
            var effect = composer.rememberedValue()
            val empty = UiComposer.Empty
            if (invalid || effect === empty) {
                val scroll = ScrollEffect(listing, listState, selectedBuilding, null, 14.toByte())
                composer.updateRememberedValue(scroll)
                effect = scroll
            }
            Effects.launched(selectedBuilding, count, effect as (Any?, Any?) -> Any?, composer)
            val padding = PaddingModifiers.paddingValues(16.0f, 0.0f, 2)
            val arrangement = SpacedArrangement(8.0f, true, MiscLambdas(15.toByte()))
            // ListContent captures listing, selectedBuilding, names and onSelect, so a changed
            // slot for any of them rebuilds it.
            val contentInvalid = (if (listingBits != 4 && !composer.changedInstance(listing)) 0 else 1) or
                (if (selectedBits == 32) 1 else 0) or
                (if ((dirty and 0x380) != 256) 0 else 1) or
                (if ((dirty and 0x1c00) != 2048) 0 else 1)
            var content = composer.rememberedValue()
            if (contentInvalid != 0 || content === empty) {
                content = ListContent(listing, selectedBuilding, names, onSelect, 5.toByte())
                composer.updateRememberedValue(content)
            }
            ComposeRunners.lazyColumn(
                modifier, listState, padding, arrangement, null, null, false, null, null,
                content as (Any?) -> Any?, composer, 24966, 1000
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ListingRestart(listing, selectedBuilding, names, onSelect, modifier, changed, 3.toByte()))
        }
    }

    /**
     * Composes a full-width column for the selected building. It shows a title, the building chip
     * list, and then the chosen building's rooms grouped by floor, each floor with a caption and a
     * card drawn by renderer over startSlot to endSlot. When no building matches selectedBuilding,
     * or the match has no rooms, classroomEmptyState is shown instead. The eight parameters take
     * three-bit slots from bits 1 to 3 for listing up to bits 22 to 24 for renderer.
     */
    fun classroomSection(
        listing: ClassroomListing,
        selectedBuilding: String,
        names: Map<*, *>,
        startSlot: Int,
        endSlot: Int,
        onSelect: (Any?) -> Any?,
        onRefresh: () -> Any?,
        renderer: SlotRenderer,
        composer: UiComposer,
        changed: Int
    ) {
        val setModifier = UiConstants.setModifier
        val setKeyHash = UiConstants.setKeyHash
        val setLocals = UiConstants.setLocals
        val setPolicy = UiConstants.setPolicy
        val start = UiConstants.startAlignment
        val top = Arrangements.top
        composer.startRestartGroup(976322697)
        val dirty = changed or (if (composer.changedInstance(listing)) 4 else 2) or
            (if (composer.changed(selectedBuilding)) 32 else 16) or
            (if (composer.changed(names)) 256 else 128) or
            (if (composer.changed(startSlot)) 2048 else 1024) or
            (if (composer.changed(endSlot)) 16384 else 8192) or
            (if (composer.changedInstance(onSelect)) 131072 else 65536) or
            (if (composer.changedInstance(onRefresh)) 1048576 else 524288) or
            (if (composer.changedInstance(renderer)) 8388608 else 4194304)
        // 0x492493 gathers bit 0 and the low bit of each of the eight slots, and 4793490 is the
        // same value without bit 0, so the body is skipped only when every parameter reads
        // unchanged.
        val active = (dirty and 0x492493) != 4793490
        if (composer.shouldExecute(active, dirty and 1)) {
            val base = UiModifier
            val fillWidth = SizeModifiers.fillMaxWidth(base, 1.0f)
            val columnPolicy = RowPolicies.policyOf(top, start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, fillWidth)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = NodeFactories.layoutNode
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy)
            NodeUpdates.set(setLocals, composer, locals)
            // Writes the key hash into the column node through LayoutHelpers, in the same position
            // as the other setter calls.
            LayoutHelpers.setKeyHash(keyHash, composer, setKeyHash, composer)
            NodeUpdates.set(setModifier, composer, materialized)
            val title = TextHelpers.localizedName(selectedBuilding, names, composer)
            // Copies the theme's title style with the font weight set to semi-bold and the other
            // arguments left at their defaults.
            val titleStyle = TextStyleSpec.copyOf(
                (composer.consume(ThemeLocals.values) as ThemeValues).typography.titleStyle,
                0L, 0L, FontWeights.semiBold, null, 0L, null, null, 0L, 0L, null, 16777211
            )
            TextViews.text(
                title, PaddingModifiers.paddingSymmetric(base, 16.0f, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131068
            )
            val listModifier = PaddingModifiers.paddingEdges(base, 0.0f, 8.0f, 0.0f, 0.0f, 13)
            val listingBits = dirty and 0xe
            val selectedBits = dirty and 0x70
            val namesBits = dirty and 0x380
            // shifted lines up slots for the nested calls. onSelect moves from bits 16 to 18 to
            // bits 10 to 12 (131072 shr 6 = 2048), the fourth-argument slot of both classroomList
            // and classroomEmptyState. listing, selectedBuilding and names keep their positions.
            val shifted = dirty shr 6
            val callbackBits = shifted and 0x1c00
            classroomList(
                listing, selectedBuilding, names, onSelect, listModifier, composer,
                0x6008 or listingBits or selectedBits or namesBits or callbackBits
            )
            val buildings = listing.buildings
            var match: Any? = null
            // Takes the first building whose name equals selectedBuilding; with no match, groups
            // stays empty and the empty state is shown.
            for (candidate in buildings) {
                if ((candidate as ClassroomEntry).name == selectedBuilding) {
                    match = candidate
                    break
                }
            }
            val entry = match as ClassroomEntry?
            val groups: List<*>
            if (entry == null) {
                groups = emptyList<Nothing>()
            } else {
                val rooms = entry.rooms
                val withFloors = ArrayList<Any?>(CollectionSizes.sizeOrDefault(rooms, 10))
                for (room in rooms) {
                    val slot = room as RoomSlot
                    // Each room is paired with its parsed floor; a room whose code parses to null
                    // is filed under floor 1.
                    val floor = FloorParser.parse(slot.code)
                    withFloors.add(ValuePair(slot, floor))
                }
                // Buckets are collected in insertion order first and then copied into a TreeMap so
                // floors come out in ascending order. Example: parsed floors 2, 1 and 2 for rooms
                // A, B and C give floor 1 with B and floor 2 with A and C.
                val byFloor = LinkedHashMap<Any?, Any?>()
                for (pair in withFloors) {
                    val floor = (pair as ValuePair).second as FloorInfo?
                    val key: Int = if (floor != null) floor.floor else 1
                    var bucket = byFloor[key]
                    if (bucket == null) {
                        bucket = ArrayList<Any?>()
                        byFloor[key] = bucket
                    }
                    @Suppress("UNCHECKED_CAST")
                    (bucket as MutableList<Any?>).add(pair)
                }
                val sorted = TreeMap(byFloor)
                val result = ArrayList<Any?>(sorted.size)
                groups = result
                for ((key, value) in sorted) {
                    val floorNumber = key as Int
                    val members = value as List<*>
                    // Rooms within one floor are sorted by the key from SortKeyLambdas(15), and
                    // then only the room half of each pair is kept.
                    val ordered = CollectionOps.sortedWith(members, ComparatorWrapper(SortKeyLambdas(15.toByte()), 2.toByte()))
                    val floorRooms = ArrayList<Any?>(CollectionSizes.sizeOrDefault(ordered, 10))
                    for (item in ordered) {
                        floorRooms.add((item as ValuePair).first as RoomSlot)
                    }
                    result.add(FloorGroup(floorNumber, floorRooms))
                }
            }
            // Each branch has its own replace group, so switching between the empty state and the
            // floor list replaces the old content instead of reusing its slots.
            if (groups.isEmpty()) {
                composer.startReplaceGroup(-554798367)
                classroomEmptyState(
                    listing, selectedBuilding, names, onSelect, onRefresh, PaddingModifiers.padding(base, 16.0f), composer,
                    0x30008 or listingBits or selectedBits or namesBits or callbackBits or (shifted and 0xe000)
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-554655395)
                // Each floor becomes its own column node holding a caption and a card, emitted in
                // ascending floor order.
                for (item in groups) {
                    val group = item as FloorGroup
                    val rowModifier = PaddingModifiers.paddingEdges(base, 16.0f, 16.0f, 16.0f, 0.0f, 8)
                    val groupPolicy = RowPolicies.policyOf(top, start, composer, 0)
                    val groupHash = composer.compositeKeyHashCode.hashCode()
                    val groupLocals = composer.currentCompositionLocalMap
                    val groupModifier = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(setPolicy, composer, groupPolicy)
                    NodeUpdates.set(setLocals, composer, groupLocals)
                    LayoutHelpers.setKeyHash(groupHash, composer, setKeyHash, composer)
                    NodeUpdates.set(setModifier, composer, groupModifier)
                    val floorLabel = FloorParser.label(group.floor)
                    val themeKey = ThemeLocals.values
                    val captionStyle = (composer.consume(themeKey) as ThemeValues).typography.captionStyle
                    // The caption colour is onSurface at 60 percent alpha.
                    val labelColor = ColorConversions.withAlpha(0.6f, (composer.consume(themeKey) as ThemeValues).colors.onSurface)
                    TextViews.text(
                        floorLabel, PaddingModifiers.paddingEdges(base, 4.0f, 0.0f, 0.0f, 4.0f, 6), labelColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 131064
                    )
                    val cardColors = ShapeModifiers.cardColors(
                        (composer.consume(themeKey) as ThemeValues).colors.surfaceTone, 0L, composer, 14
                    )
                    // The card body is a remembered lambda over the floor group, the slot range
                    // and renderer.
                    Cards.card(
                        SizeModifiers.fillMaxWidth(base, 1.0f), null, cardColors, null,
                        ComposableLambdas.remembered(-1201234830, true, FloorRoomsContent(group, startSlot, endSlot, renderer, 0.toByte()), composer),
                        composer, 196614, 26
                    )
                    composer.endNode()
                }
                composer.endReplaceGroup()
            }
            // Closes the outer column node that was opened before the title.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ClassroomSectionRestart(
                listing, selectedBuilding, names, startSlot, endSlot, onSelect, onRefresh, renderer, changed
            ))
        }
    }

    /**
     * Draws one box per FilledCell in a grid stored column by column, placing each box absolutely.
     * The cell at column c, row r sits at x = c * cellWidth + leftOffset and y = r * cellHeight.
     * Example: column 2, row 3 with width 40, height 50 and offset 30 lands at (110, 150).
     */
    fun filledCells(
        columns: List<*>,
        leftOffset: Float,
        cellWidth: Float,
        cellHeight: Float,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-193252417)
        val dirty = changed or (if (composer.changed(columns)) 4 else 2) or
            (if (composer.changed(leftOffset)) 32 else 16) or
            (if (composer.changed(cellWidth)) 256 else 128) or
            (if (composer.changed(cellHeight)) 2048 else 1024)
        // The all-unchanged test covers the four slots for columns, leftOffset, cellWidth and
        // cellHeight.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            columns.forEachIndexed { columnIndex, column ->
                composer.startReplaceGroup(-1031973328)
                (column as List<*>).forEachIndexed { rowIndex, cell ->
                    if (cell is FilledCell) {
                        composer.startReplaceGroup(853056194)
                        TableViews.cellBox(
                            OffsetModifiers.offset(
                                SizeModifiers.height(SizeModifiers.width(UiModifier, cellWidth), cellHeight),
                                columnIndex * cellWidth + 0.0f + leftOffset + 0.0f,
                                rowIndex * cellHeight + 0.0f
                            ), composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        // A cell that is not a FilledCell still opens and closes its own replace
                        // group, so the filled cells after it keep stable group positions.
                        composer.startReplaceGroup(853356987)
                        composer.endReplaceGroup()
                    }
                }
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(GridRestart(columns, leftOffset, cellWidth, cellHeight, changed))
        }
    }

    /**
     * Draws a marker for the current time across a timetable whose rows are the given periods,
     * each rowHeight tall. parseMinutes turns the periods into minute ranges, and the first range
     * that has not yet ended decides the position. Inside that range the line is interpolated.
     * Between ranges it sits at the top of the next row. Before the first period or after the
     * last, nothing is drawn.
     */
    fun nowLine(
        minutes: Int,
        periods: List<*>,
        rowHeight: Float,
        leftOffset: Float,
        width: Float,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-1226798756)
        val dirty = changed or (if (composer.changed(minutes)) 4 else 2) or
            (if (composer.changed(periods)) 32 else 16) or
            (if (composer.changed(rowHeight)) 256 else 128) or
            (if (composer.changed(leftOffset)) 2048 else 1024) or
            (if (composer.changed(width)) 16384 else 8192)
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // Example: periods 08:00 to 08:50 and 09:00 to 09:50 become ranges 480..530 and
            // 540..590.
            val ranges = ArrayList<Any?>(CollectionSizes.sizeOrDefault(periods, 10))
            for (item in periods) {
                val period = item as TimetablePeriod
                ranges.add(MinuteRange(parseMinutes(period.startTime), parseMinutes(period.endTime), 1))
            }
            var offsetY: Float? = null
            var index = 0
            for (item in ranges) {
                val range = item as IntRangeBase
                val rowTop = index * rowHeight
                val first = range.first
                // Example with rowHeight 60: minutes 535 fall between the two ranges, so at index
                // 1 the line goes to rowTop 60. Minutes 470 reach this point at index 0 and leave
                // offsetY null.
                if (minutes < first) {
                    if (index != 0) {
                        offsetY = rowTop - (rowHeight - rowHeight) / 2.0f
                    }
                    break
                }
                val last = range.last
                if (minutes <= last) {
                    // Places the line proportionally inside the row. Example: minutes 500 in
                    // 480..530 gives (500 - 480) * 60 / 50 + 0 = 24. max(1, ...) keeps a period
                    // that starts and ends on the same minute from dividing by zero.
                    offsetY = (minutes - first) * rowHeight / Math.max(1, last - first) + rowTop
                    break
                }
                index++
            }
            // With no position, the restart group is closed and its scope registered here, because
            // the early return skips the shared ending below.
            if (offsetY == null) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(NowLineRestart(minutes, periods, rowHeight, leftOffset, width, changed, 0.toByte()))
                }
                return
            }
            val lineY: Float = offsetY
            val color = (composer.consume(ThemeLocals.values) as ThemeValues).colors.primary
            val base = UiModifier
            // The tagged area is 7 units tall. It starts 3.5 units left of leftOffset and 3.5
            // units above lineY, and spans width + 3.5. The 1.5-unit line and the 7-unit dot are
            // drawn inside it in the primary colour.
            val tagged = TableViews.testTag(
                SizeModifiers.height(
                    SizeModifiers.width(
                        OffsetModifiers.offset(base, leftOffset - 3.5f + 0.0f, lineY + 0.0f - 3.5f + 0.0f),
                        3.5f + width + 0.0f
                    ), 7.0f
                ), "class-table-now-line"
            )
            // The semantics lambda captures nothing, so it is created once and then reused.
            var semantics = composer.rememberedValue()
            if (semantics === UiComposer.Empty) {
                semantics = NowLineLambdas(29.toByte())
                composer.updateRememberedValue(semantics)
            }
            val cleared = Semantics.clearAndSet(tagged, semantics as (Any?) -> Any?)
            val policy = BoxLayouts.policy(UiConstants.centerAlignment, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, cleared)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(UiConstants.setPolicy, composer, policy)
            NodeUpdates.set(UiConstants.setLocals, composer, locals)
            NodeUpdates.set(UiConstants.setKeyHash, composer, keyHash)
            NodeUpdates.commitKeyHash(composer)
            NodeUpdates.set(UiConstants.setModifier, composer, materialized)
            BoxLayouts.box(
                ColorModifiers.background(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(OffsetModifiers.offsetPartial(base, 0.0f, 1), 1.0f), 1.5f),
                    color, AnimationSpecs.rectangle
                ), composer, 0
            )
            BoxLayouts.box(ColorModifiers.background(SizeModifiers.size(base, 7.0f), color, CircleShape), composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // The normal ending. Its restart object carries a different byte from the early-return
        // one, but both call nowLine with the same arguments.
        val scope = composer.endRestartGroup() ?: return
        scope.updateScope(NowLineRestart(minutes, periods, rowHeight, leftOffset, width, changed, 1.toByte()))
    }


    // Adds a fresh job when the context has none.
    fun scopeOf(context: ScopeContext): BoundScope =
        BoundScope(if (context.get(JobKeys.jobKey) == null) context.plus(AppUtils2.newJob()) else context)

    /**
     * Composes a rounded pill that shows count. Colours follow a priority order. highlighted uses
     * onPrimary at 24 percent alpha behind full onPrimary text. Otherwise a positive count uses a
     * fixed packed colour at 20 percent alpha that depends on ThemeState.isDark. A count of zero
     * or less uses onSurface at 8 percent behind 60 percent text. The slots follow count and then
     * highlighted, not the argument order.
     */
    fun countBadge(count: Int, changed: Int, composer: UiComposer, highlighted: Boolean) {
        composer.startRestartGroup(756689185)
        val dirty = (if (composer.changed(count)) 4 else 2) or changed or
            (if (composer.changed(highlighted)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The default text colour, kept only for a positive count in the dark theme; every
            // other branch overwrites it.
            var textColor = -58316619268489216L
            val background: Long
            if (highlighted) {
                // Each colour branch reads different composition locals, so each gets its own
                // replace group with a distinct key.
                composer.startReplaceGroup(1328837780)
                background = ColorConversions.withAlpha(0.24f, (composer.consume(ThemeLocals.values) as ThemeValues).colors.onPrimary)
                composer.endReplaceGroup()
            } else if (count > 0) {
                composer.startReplaceGroup(1328839795)
                background = ColorConversions.withAlpha(0.2f, if (ThemeState.isDark()) -58316619268489216L else -57201710182957056L)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1328842068)
                background = ColorConversions.withAlpha(0.08f, (composer.consume(ThemeLocals.values) as ThemeValues).colors.onSurface)
                composer.endReplaceGroup()
            }
            if (highlighted) {
                composer.startReplaceGroup(1328845066)
                textColor = (composer.consume(ThemeLocals.values) as ThemeValues).colors.onPrimary
                composer.endReplaceGroup()
            } else if (count > 0) {
                composer.startReplaceGroup(1328846473)
                if (!ThemeState.isDark()) {
                    textColor = -63477881468092416L
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1328848453)
                textColor = ColorConversions.withAlpha(0.6f, (composer.consume(ThemeLocals.values) as ThemeValues).colors.onSurface)
                composer.endReplaceGroup()
            }
            // The pill is at least 24 units wide, with the chosen background in a 50 percent
            // rounded shape, and the padding is applied inside the background.
            val modifier = PaddingModifiers.paddingHorizontalVertical(
                ColorModifiers.background(
                    SizeModifiers.widthIn(UiModifier, 24.0f, 0.0f, 2), background, RoundedCornerShape(50)
                ), 7.0f, 2.0f
            )
            val policy = BoxLayouts.policy(UiConstants.middleAlignment, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(UiConstants.setPolicy, composer, policy)
            NodeUpdates.set(UiConstants.setLocals, composer, locals)
            NodeUpdates.set(UiConstants.setKeyHash, composer, keyHash)
            NodeUpdates.commitKeyHash(composer)
            NodeUpdates.set(UiConstants.setModifier, composer, materialized)
            TextViews.text(
                count.toString(), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyleSpec.copyOf(
                    (composer.consume(ThemeLocals.values) as ThemeValues).typography.captionStyle,
                    0L, 0L, FontWeights.semiBold, null, 0L, null, null, 0L, 0L, null, 16777147
                ), composer, 0, 0, 131066
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(BadgeRestart(count, changed, highlighted))
        }
    }

    /**
     * Composes the custom accent editor from top to bottom. It shows a title and a 64-unit
     * gradient preview. A style picker follows only for gradients, and a direction picker follows
     * only for the Linear style. Then come swatches, an HSV picker, a hue slider and the
     * recent-colour presets. Every callback is bound to state and remembered once. Only
     * darkTheme's slot is checked here; state's slot comes from changed, and if it is left at 0
     * the body always runs.
     */
    fun accentEditor(state: AccentEditorState, darkTheme: Boolean, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1606791559)
        val dirty = changed or (if (composer.changed(darkTheme)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The gradient is read from state once and used for the preview and both pickers in
            // this pass.
            val gradient = state.gradient()
            val title = Strings.resource(R.string.settings_accent_gradient_custom, composer)
            val themeKey = ThemeLocals.values
            val titleStyle = TextStyleSpec.copyOf(
                (composer.consume(themeKey) as ThemeValues).typography.titleStyle,
                0L, 0L, FontWeights.medium, null, 0L, null, null, 0L, 0L, null, 16777211
            )
            TextViews.text(
                title, null, (composer.consume(themeKey) as ThemeValues).colors.onSurface, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066
            )
            val base = UiModifier
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(base, 16.0f))
            val preview = ShapeModifiers.clip(
                SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 64.0f), Shapes.rounded(14.0f)
            )
            // The preview brush is built from the gradient together with the dark-theme flag.
            BoxLayouts.box(
                ColorModifiers.backgroundBrush(preview, GradientBrushes.brush(gradient, GradientOptions(1.toByte(), darkTheme))),
                composer, 0
            )
            val isGradient = gradient.isGradient
            val empty = UiComposer.Empty
            if (isGradient) {
                composer.startReplaceGroup(-516229573)
                com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(base, 16.0f))
                var pickStyle = composer.rememberedValue()
                // Method-reference lambdas on state are created on the first composition only.
                // Later passes reuse them even if a different state is passed in.
                if (pickStyle === empty) {
                    val reference = MethodReferenceLambda(
                        1, state, AccentEditorState::class.java, "pickStyle",
                        "pickStyle(Lorg/landevia/app/tigerduck/shared/AccentGradientStyle;)V", 0, 3.toByte()
                    )
                    composer.updateRememberedValue(reference)
                    pickStyle = reference
                }
                val onStyle = pickStyle as (Any?) -> Any?
                val darkBits = dirty and 0x70
                // darkBits passes darkTheme's slot unchanged, because darkTheme is also the second
                // argument of the picker.
                GradientPickers.stylePicker(gradient, darkTheme, onStyle, composer, darkBits)
                if (gradient.style == AccentGradientStyle.Linear) {
                    composer.startReplaceGroup(-516075038)
                    com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(base, 16.0f))
                    TextViews.text(
                        Strings.resource(R.string.settings_accent_gradient_direction, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(themeKey) as ThemeValues).typography.bodyStyle, composer, 0, 0, 131070
                    )
                    com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(base, 8.0f))
                    var pickDirection = composer.rememberedValue()
                    if (pickDirection === empty) {
                        val reference = MethodReferenceLambda(
                            1, state, AccentEditorState::class.java, "pickDirection",
                            "pickDirection(Lorg/landevia/app/tigerduck/shared/AccentGradientDirection;)V", 0, 4.toByte()
                        )
                        composer.updateRememberedValue(reference)
                        pickDirection = reference
                    }
                    GradientPickers.directionPicker(gradient, darkTheme, pickDirection as (Any?) -> Any?, composer, darkBits)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-515791543)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-515785591)
                composer.endReplaceGroup()
            }
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(base, 12.0f))
            // dirty and 0x7e passes both state's and darkTheme's slots through unchanged.
            ColorPickers.swatches(state, darkTheme, composer, dirty and 0x7e)
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(base, 12.0f))
            val hue = state.hsv().hue
            val saturation = state.hsv().saturation
            val value = state.hsv().value
            var onHsv = composer.rememberedValue()
            if (onHsv === empty) {
                onHsv = ContentLambdas(state, 2.toByte())
                composer.updateRememberedValue(onHsv)
            }
            // onHsv is a ContentLambdas bound to state, remembered once and receiving two
            // arguments from the picker.
            ColorSliders.hsvPicker(hue, saturation, value, onHsv as (Any?, Any?) -> Any?, null, composer, 0)
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(base, 12.0f))
            val hueOnly = state.hsv().hue
            var onHue = composer.rememberedValue()
            if (onHue === empty) {
                onHue = HueLambdas(state, 3.toByte())
                composer.updateRememberedValue(onHue)
            }
            ColorSliders.hueSlider(hueOnly, onHue as (Any?) -> Any?, null, composer, 0)
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(base, 12.0f))
            val presets = state.recentColors
            var recolor = composer.rememberedValue()
            if (recolor === empty) {
                recolor = MethodReferenceLambda(1, state, AccentEditorState::class.java, "recolorTo", "recolorTo(I)V", 0, 5.toByte())
                composer.updateRememberedValue(recolor)
            }
            // recolorTo on state receives the preset chosen from recentColors.
            PresetRows.presets(presets, recolor as (Any?) -> Any?, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(AccentRestart(state, darkTheme, changed, 0.toByte()))
        }
    }

    /**
     * Draws a 72-unit shield icon in tint with a 42-unit lock icon on top, shifted 2 units up,
     * whose opacity flashes. An infinite 1400 ms transition that reverses each cycle gives f, and
     * alpha = f * 0.7 + 0.3, ranging from 0.3 to 1.0. The lock's colour is a fixed packed colour
     * with that alpha applied.
     */
    fun flashingShield(tint: Long, modifier: UiModifier?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1967216614)
        val dirty = changed or (if (composer.changed(tint)) 4 else 2) or 0x30
        val resultModifier: UiModifier?
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val alpha = (InfiniteAnimations.animate(
                InfiniteAnimations.rememberTransition(0, composer, "shield-lock-flash"), 0.0f, 1.0f,
                AnimationSpecs.repeating(AnimationSpecs.tween(1400, 0, Easings.standard, 2), RepeatBehavior.Reverse, 4),
                "shield-lock-flash-fraction", composer, 29112, 0
            ).state.value as Number).toFloat() * 0.7f + 0.3f
            val base = UiModifier
            val sized = SizeModifiers.size(base, 72.0f)
            val policy = BoxLayouts.policy(UiConstants.middleAlignment, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, sized)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(UiConstants.setPolicy, composer, policy)
            NodeUpdates.set(UiConstants.setLocals, composer, locals)
            NodeUpdates.set(UiConstants.setKeyHash, composer, keyHash)
            NodeUpdates.commitKeyHash(composer)
            NodeUpdates.set(UiConstants.setModifier, composer, materialized)
            // Tint's slot is lifted to the icon call's fourth-argument slot, just as in
            // pulsingBell.
            IconViews.icon(ShieldIcons.shield(), null, SizeModifiers.fillMaxSize, tint, composer, ((dirty shl 9) and 0x1c00) or 0x1b0, 0)
            val lockIcon = LockIcons.lock()
            val lockColor = ColorConversions.withAlpha(alpha, -4294967296L)
            IconViews.icon(
                lockIcon, null, OffsetModifiers.offsetMasked(SizeModifiers.size(base, 42.0f), 0.0f, -2.0f, 1),
                lockColor, composer, 432, 0
            )
            composer.endNode()
            resultModifier = base
        } else {
            composer.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IconRestart(tint, resultModifier, changed, 2.toByte()))
        }
    }

    fun classroomEmptyState(
        listing: ClassroomListing,
        selectedBuilding: String,
        names: Map<*, *>,
        onSelect: (Any?) -> Any?,
        onRefresh: () -> Any?,
        modifier: UiModifier,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-319040696)
        val dirty = changed or (if (composer.changedInstance(listing)) 4 else 2) or
            (if (composer.changed(selectedBuilding)) 32 else 16) or
            (if (composer.changed(names)) 256 else 128) or
            (if (composer.changedInstance(onSelect)) 2048 else 1024) or
            (if (composer.changedInstance(onRefresh)) 16384 else 8192)
        if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            val colors = ShapeModifiers.cardColors(
                (composer.consume(ThemeLocals.values) as ThemeValues).colors.surfaceTone, 0L, composer, 14
            )
            Cards.card(
                SizeModifiers.fillMaxWidth(modifier, 1.0f), null, colors, null,
                ComposableLambdas.remembered(
                    1892974102, true,
                    EmptyStateContent(listing, selectedBuilding, onRefresh, names, onSelect, 0.toByte()), composer
                ), composer, 196608, 26
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(EmptyStateRestart(listing, selectedBuilding, names, onSelect, onRefresh, modifier, changed))
        }
    }

    /**
     * Uses the same pulse as pulsingBell (alpha 0.45 to 1.0, scale 0.94 to 1.02) over a 72-unit
     * person icon. A 30-unit circular badge in the bottom-end corner shows a 16-unit key icon. The
     * badge is a nested Box node inside the outer one.
     */
    fun pulsingPersonKey(tint: Long, modifier: UiModifier?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(646964243)
        val dirty = changed or (if (composer.changed(tint)) 4 else 2) or 0x30
        val resultModifier: UiModifier?
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val pulse = InfiniteAnimations.animate(
                InfiniteAnimations.rememberTransition(0, composer, "person-key-pulse"), 0.0f, 1.0f,
                AnimationSpecs.repeating(AnimationSpecs.tween(1000, 0, Easings.standard, 2), RepeatBehavior.Reverse, 4),
                "person-key-pulse-fraction", composer, 29112, 0
            )
            val alpha = (pulse.state.value as Number).toFloat() * 0.55f + 0.45f
            val scale = (pulse.state.value as Number).toFloat() * 0.08f + 0.94f
            val ringColor = (composer.consume(ThemeLocals.values) as ThemeValues).colors.background
            val base = UiModifier
            val sized = SizeModifiers.size(base, 72.0f)
            val invalid = composer.changed(alpha) or composer.changed(scale)
            var layer = composer.rememberedValue()
            if (invalid || layer === UiComposer.Empty) {
                layer = PulseScaleLambda(alpha, scale, 1.toByte())
                composer.updateRememberedValue(layer)
            }
            val layered = ModifierKt.graphicsLayer(sized, layer as (Any?) -> Any?)
            val policy = BoxLayouts.policy(UiConstants.centerAlignment, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, layered)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = NodeFactories.layoutNode
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = UiConstants.setPolicy
            NodeUpdates.set(setPolicy, composer, policy)
            val setLocals = UiConstants.setLocals
            NodeUpdates.set(setLocals, composer, locals)
            val setKeyHash = UiConstants.setKeyHash
            NodeUpdates.set(setKeyHash, composer, keyHash)
            NodeUpdates.commitKeyHash(composer)
            val setModifier = UiConstants.setModifier
            NodeUpdates.set(setModifier, composer, materialized)
            IconViews.icon(PersonIcons.person(), null, SizeModifiers.fillMaxSize, tint, composer, ((dirty shl 9) and 0x1c00) or 0x1b0, 0)
            val corner = UiConstants.bottomEndAlignment
            // The badge is a ring in the background colour around a tint-filled circle, built the
            // same way as the bell's dot.
            val badgeBase = SizeModifiers.size(BoxScopeImpl.shared.align(base, corner), 30.0f)
            val circle = CircleShape
            val clipped = ShapeModifiers.clip(badgeBase, circle)
            val rect = AnimationSpecs.rectangle
            val badge = ColorModifiers.background(
                ShapeModifiers.clip(PaddingModifiers.padding(ColorModifiers.background(clipped, ringColor, rect), 2.0f), circle),
                tint, rect
            )
            val badgePolicy = BoxLayouts.policy(UiConstants.middleAlignment, false)
            val badgeHash = composer.compositeKeyHashCode.hashCode()
            val badgeLocals = composer.currentCompositionLocalMap
            val badgeModifier = ModifierMaterializer.materialize(composer, badge)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(setPolicy, composer, badgePolicy)
            NodeUpdates.set(setLocals, composer, badgeLocals)
            LayoutHelpers.setKeyHash(badgeHash, composer, setKeyHash, composer)
            NodeUpdates.set(setModifier, composer, badgeModifier)
            // The key icon is built once and stored in VpnKeyIconCache.cached, and later
            // compositions reuse it.
            var keyIcon = VpnKeyIconCache.cached
            if (keyIcon == null) {
                val builder = IconBuilder("Filled.VpnKey", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidFill(-72057594037927936L)
                val pathBuilder = LayoutHelpers.pathFrom(12.65f, 10.0f)
                pathBuilder.curveTo(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f)
                pathBuilder.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
                pathBuilder.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f)
                pathBuilder.curveToRelative(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f)
                pathBuilder.horizontalLineTo(17.0f)
                pathBuilder.verticalLineToRelative(4.0f)
                pathBuilder.horizontalLineToRelative(4.0f)
                pathBuilder.verticalLineToRelative(-4.0f)
                pathBuilder.horizontalLineToRelative(2.0f)
                pathBuilder.verticalLineToRelative(-4.0f)
                pathBuilder.horizontalLineTo(12.65f)
                pathBuilder.close()
                pathBuilder.moveTo(7.0f, 14.0f)
                pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                pathBuilder.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
                pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
                pathBuilder.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
                pathBuilder.close()
                IconBuilder.addPath(builder, pathBuilder.nodes, 0, fill, 14336)
                keyIcon = builder.build()
                VpnKeyIconCache.cached = keyIcon
            }
            IconViews.icon(keyIcon, null, SizeModifiers.size(base, 16.0f), -4294967296L, composer, 3504, 0)
            // The first endNode closes the badge Box and the second closes the outer Box; the
            // order has to match the two startReusableNode calls.
            composer.endNode()
            composer.endNode()
            resultModifier = base
        } else {
            composer.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IconRestart(tint, resultModifier, changed, 3.toByte()))
        }
    }

    /**
     * Applies the same pulsing alpha and scale layer to any icon passed in, with no badge and no
     * Box node. icon uses slot bits 1 to 3 and tint bits 4 to 6. 0x180 fills the modifier's slot,
     * so the skip test (mask 0x93, unchanged value 146) looks only at icon, tint and bit 0.
     */
    fun pulsingIcon(icon: VectorIcon, tint: Long, modifier: UiModifier?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1719120832)
        val dirty = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(tint)) 32 else 16) or 0x180
        val resultModifier: UiModifier?
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val pulse = InfiniteAnimations.animate(
                InfiniteAnimations.rememberTransition(0, composer, "onboarding-pulse"), 0.0f, 1.0f,
                AnimationSpecs.repeating(AnimationSpecs.tween(1000, 0, Easings.standard, 2), RepeatBehavior.Reverse, 4),
                "onboarding-pulse-fraction", composer, 29112, 0
            )
            val alpha = (pulse.state.value as Number).toFloat() * 0.55f + 0.45f
            val scale = (pulse.state.value as Number).toFloat() * 0.08f + 0.94f
            val base = UiModifier
            val sized = SizeModifiers.size(base, 72.0f)
            val invalid = composer.changed(alpha) or composer.changed(scale)
            var layer = composer.rememberedValue()
            if (invalid || layer === UiComposer.Empty) {
                layer = PulseScaleLambda(alpha, scale, 2.toByte())
                composer.updateRememberedValue(layer)
            }
            // (dirty and 0xe) passes icon's slot straight through. (dirty shl 6) and 0x1c00 moves
            // tint from bits 4 to 6 to bits 10 to 12, the fourth-argument slot (32 shl 6 = 2048).
            IconViews.icon(
                icon, null, ModifierKt.graphicsLayer(sized, layer as (Any?) -> Any?), tint, composer,
                (dirty and 0xe) or 0x30 or ((dirty shl 6) and 0x1c00), 0
            )
            resultModifier = base
        } else {
            composer.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PulseIconRestart(icon, tint, resultModifier, changed, 7.toByte()))
        }
    }

    /**
     * Composes a full-size canvas whose draw lambda captures color and onDraw. When onTap is
     * given, it also adds pointer input and tap semantics labelled with label. The defaults block
     * picks the modifier. When the call carries bit 0 and the defaults are still valid, the
     * caller's modifier is kept; otherwise the default UiModifier is used.
     */
    fun tappableCanvas(
        label: String,
        modifier: UiModifier?,
        onTap: (() -> Any?)?,
        onDraw: () -> Any?,
        color: Long,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-2078815310)
        val dirty = changed or (if (composer.changed(label)) 4 else 2) or 0x30 or
            (if (composer.changedInstance(onTap)) 256 else 128) or
            (if (composer.changedInstance(onDraw)) 2048 else 1024) or
            (if (composer.changed(color)) 16384 else 8192)
        val resultModifier: UiModifier?
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // The defaults block must open before and close after the modifier choice, so the
            // composer can tell whether defaults must be recalculated.
            composer.startDefaults()
            var extra: UiModifier = UiModifier
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                resultModifier = extra
            }
            composer.endDefaults()
            // 16L marks an unspecified colour; nothing is drawn then.
            if (color != 16L) {
                composer.startReplaceGroup(-853219337)
                val empty = UiComposer.Empty
                // Without onTap, an empty replace group keeps the group layout the same in both
                // cases.
                if (onTap != null) {
                    composer.startReplaceGroup(-853120974)
                    val tapBits = dirty and 0x380
                    val tapChanged = if (tapBits == 256) 1 else 0
                    var handler = composer.rememberedValue()
                    if (tapChanged != 0 || handler === empty) {
                        handler = TapHandlers(onTap, 2.toByte())
                        composer.updateRememberedValue(handler)
                    }
                    // onTap is passed as the key for pointer input. The handler is rebuilt when
                    // onTap's slot reads 256.
                    val withPointer = PointerModifiers.pointerInput(extra, onTap, handler as PointerInputEventHandler)
                    // The semantics capture both label and onTap, so a changed slot for either one
                    // rebuilds them.
                    val semanticsChanged = (if ((dirty and 0xe) == 4) 1 else 0) or (if (tapBits == 256) 1 else 0)
                    var semantics = composer.rememberedValue()
                    if (semanticsChanged != 0 || semantics === empty) {
                        semantics = TapSemantics(1.toByte(), onTap, label)
                        composer.updateRememberedValue(semantics)
                    }
                    extra = Semantics.semantics(withPointer, true, semantics as (Any?) -> Any?)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-852623672)
                    composer.endReplaceGroup()
                }
                // The modifiers apply in order: the caller's or default modifier, then
                // fillMaxSize, then the optional pointer and semantics modifiers.
                val canvasModifier = resultModifier!!.then(SizeModifiers.fillMaxSize).then(extra)
                // The draw lambda is rebuilt when color's slot reads 16384, or when the slot is
                // uncertain (0) and composer.changed(color) reports a change, or when onDraw's
                // slot reads 2048.
                val drawInvalid = (if (((0xe000 and dirty) xor 0x6000) > 16384 && composer.changed(color) ||
                    (dirty and 0x6000) == 16384
                ) 1 else 0) or (if ((dirty and 0x1c00) == 2048) 1 else 0)
                var draw = composer.rememberedValue()
                if (drawInvalid != 0 || draw === empty) {
                    draw = DrawLambdas(color, onDraw, 1.toByte())
                    composer.updateRememberedValue(draw)
                }
                Effects.canvas(0, draw as (Any?) -> Any?, composer, canvasModifier)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-852426512)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ClickableCanvasRestart(label, resultModifier, onTap, onDraw, color, changed))
        }
    }

    /**
     * Draws the logo drawable at 108 units. Writing 6 fills the only slot, so (dirty and 3) != 2
     * is true only when changed has bit 0 set.
     */
    fun logo(modifier: UiModifier?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1201663484)
        val dirty = changed or 6
        var resultModifier = modifier
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val painter = Painters.resource(R.drawable.tigerduck_logo, composer)
            val base = UiModifier
            Images.image(painter, null, SizeModifiers.size(base, 108.0f), null, null, 0.0f, null, composer, 56, 120)
            resultModifier = base
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LogoRestart(resultModifier, changed, 13.toByte()))
        }
    }

    /**
     * Applies ShapeModifiers.animatedBase to modifier and appends a PlacementAnimation driven by a
     * spring spec built from fixed values. A new spec is created on every call.
     */
    fun springPlacement(modifier: UiModifier): UiModifier {
        val spec = AnimationSpecs.spring(0.0f, 400.0f, IntOffsetValue(4294967297L), 1)
        return ShapeModifiers.animatedBase(modifier).then(PlacementAnimation(spec))
    }

    /**
     * The writer-side twin of traceFromReader: it walks from group start to the root in a table
     * that is being written and feeds each group to a SourceTracer. A closed or empty writer
     * yields an empty list. With no child given, the first child anchor is the current slot's
     * offset from the group's first slot, plus any SlotOffset stored in auxMap for start. When
     * parentOverride is present, it replaces the parent lookup.
     */
    fun traceFromWriter(writer: SlotTableWriter, child: Int?, start: Int, parentOverride: Int?): List<*> {
        var childAnchor: Any? = child
        if (!writer.closed && writer.size() != 0) {
            val tracer: androidx.compose.runtime.tooling.a = SourceTracer(writer, 1.toByte())
            var parent: Int
            if (parentOverride != null) {
                parent = parentOverride
            } else {
                parent = writer.currentParent
                // A negative currentParent means no parent is open, so the parent of start is read
                // from the group array instead.
                if (parent < 0) {
                    parent = writer.parentOf(writer.groups, start)
                }
            }
            var index = start
            if (child == null) {
                val slotOffset = writer.currentSlot - writer.slotStart(writer.groups, writer.groupIndex(index))
                val aux = writer.auxMap
                val entry = aux?.get(index) as SlotOffset?
                val extra = if (entry != null) entry.offset else 0
                childAnchor = slotOffset + extra
            }
            val groupSlot = writer.groupIndex(index) * 5
            val groups = writer.groups
            var key: Int
            // If start maps past the end of the group array, tracing begins at its parent. The
            // parent's key is read and its own parent comes next.
            if (groupSlot < groups.size) {
                key = writer.groupKey(index)
            } else {
                val grandParent = if (parent >= 0) writer.parentOf(groups, parent) else parent
                key = writer.groupKey(parent)
                index = parent
                parent = grandParent
            }
            while (index >= 0) {
                val groupIndex = writer.groupIndex(index)
                // The object key is read only when bit 0x20000000 of the group's second int is
                // set; otherwise UiComposer.Empty is passed.
                tracer.d(
                    key,
                    if ((writer.groups[groupIndex * 5 + 1] and 0x20000000) != 0) writer.objectKey(index) else UiComposer.Empty,
                    writer.sourceInfo(index),
                    childAnchor
                )
                // The anchor of the group just traced becomes the child anchor for its parent.
                childAnchor = writer.anchorAt(index)
                if (parent >= 0) {
                    val grandParent = writer.parentOf(writer.groups, parent)
                    key = writer.groupKey(parent)
                    index = parent
                    parent = grandParent
                    continue
                }
                index = parent
            }
            return tracer.a
        }
        return emptyList<Nothing>()
    }

    /**
     * Cancels the job in the scope's context with the given cause. A scope without a job is
     * reported through ScopeErrors.fail with the message shown instead.
     */
    fun cancelScope(scope: ScopeHandle, cause: CancellationException?) {
        val job = scope.scopeContext().get(JobKeys.jobKey) as ScopeJob?
        if (job != null) {
            job.cancel(cause)
            return
        }
        ScopeErrors.fail(scope, "Scope cannot be cancelled because it does not have a job: ")
    }

    /**
     * Compares two task snapshots and returns, for each id whose status differs, its status in
     * current. Candidate ids come from the ignored and completed sets of both snapshots. Example:
     * an id completed before and ignored now maps to "ignored", and one completed before and now
     * absent maps to "none". The map keeps the order in which ids were found, and an id listed
     * more than once ends up as a single key.
     */
    fun changedStatuses(previous: TaskSnapshot, current: TaskSnapshot): LinkedHashMap<Any?, Any?> {
        val ids = StringFormatting.plus(
            StringFormatting.plus(StringFormatting.plus(previous.ignored, previous.completed), current.ignored),
            current.completed
        )
        val changedIds = ArrayList<Any?>()
        for (id in ids) {
            val key = id as String
            // taskStatus is evaluated on both sides for every candidate id.
            if (taskStatus(previous, key) != taskStatus(current, key)) {
                changedIds.add(id)
            }
        }
        val capacity = MapSizing.capacity(CollectionSizes.sizeOrDefault(changedIds, 10))
        // The initial capacity is MapSizing.capacity of the changed count, but never below 16.
        val result = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
        for (id in changedIds) {
            result[id] = taskStatus(current, id as String)
        }
        return result
    }

    /**
     * Deflates input into zlib-format bytes at level 1, the fastest setting. Closing the
     * DeflaterOutputStream through use finishes the stream and flushes the rest of the output into
     * out before toByteArray runs. A stream given its own Deflater does not end it, so the finally
     * block ends it to release its native memory.
     */
    @Throws(IOException::class)
    fun compress(input: ByteArray): ByteArray {
        val deflater = Deflater(1)
        try {
            val out = ByteArrayOutputStream()
            DeflaterOutputStream(out, deflater).use {
                it.write(input)
            }
            return out.toByteArray()
        } finally {
            deflater.end()
        }
    }

    /**
     * Wraps the continuation in a ScopedContinuation that shares its context, then starts block
     * through CoroutineStarts.startUndispatched. The coroutine is passed both as itself and as the
     * receiver argument.
     */
    fun runScoped(block: (Any?, Any?) -> Any?, continuation: ResumeHandle): Any? {
        val coroutine = ScopedContinuation(continuation, continuation.context)
        return CoroutineStarts.startUndispatched(coroutine, true, coroutine, block)
    }

    /**
     * For a plain file, returns the result of File.delete. For a directory, calls itself on every
     * entry. The recursive call comes before the running result, so one failure does not stop the
     * remaining deletions. The result is true only if every entry returned true. A null from
     * listFiles, as on an I/O error, gives false.
     */
    fun deleteRecursively(toDelete: File): Boolean {
        return if (toDelete.isDirectory) {
            toDelete.listFiles()?.fold(true) { allDeleted, file ->
                deleteRecursively(file) && allDeleted
            } ?: false
        } else {
            toDelete.delete()
        }
    }
}

/** Restarts TigerDuckUiUtils.accentGradientSheet. */
class AccentEditorRestart(
    private val gradient: AccentGradient, private val darkTheme: Boolean, private val onGradientChange: (Any?) -> Any?,
    private val onDismiss: () -> Any?, private val changed: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * The integer the composition passes in is ignored. The saved changed bits get bit 0 set, go
     * through ChangedFlags.update, and accentGradientSheet then re-runs with the captured
     * arguments.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        TigerDuckUiUtils.accentGradientSheet(gradient, darkTheme, onGradientChange, onDismiss, composer, ChangedFlags.update(changed or 1))
}

/** Restarts the tinted icons: kind 1 pulsingBell, kind 2 flashingShield, kind 3 pulsingPersonKey. */
class IconRestart(private val tint: Long, private val modifier: UiModifier?, private val changed: Int, private val kind: Byte) :
    Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, ignored: Int) {
        val flags = ChangedFlags.update(changed or 1)
        // Any kind other than 1 or 2, including 3, falls through to pulsingPersonKey.
        when (kind.toInt()) {
            1 -> TigerDuckUiUtils.pulsingBell(tint, modifier, composer, flags)
            2 -> TigerDuckUiUtils.flashingShield(tint, modifier, composer, flags)
            else -> TigerDuckUiUtils.pulsingPersonKey(tint, modifier, composer, flags)
        }
    }
}

/** Restarts TigerDuckUiUtils.classroomChip. */
class ClassroomChipRestart(
    private val entry: ClassroomEntry, private val selected: Boolean, private val names: Map<*, *>, private val onSelect: (Any?) -> Any?,
    private val changed: Int, private val kind: Byte,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Re-runs classroomChip with the captured entry, selection, names and callback, and with bit 0
     * forced.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        TigerDuckUiUtils.classroomChip(entry, selected, names, onSelect, composer, ChangedFlags.update(changed or 1))
}

/** Restarts TigerDuckUiUtils.classroomList. */
class ListingRestart(
    private val listing: ClassroomListing, private val selectedBuilding: String, private val names: Map<*, *>,
    private val onSelect: (Any?) -> Any?, private val modifier: UiModifier, private val changed: Int, private val kind: Byte,
) : Function2<UiComposer, Int, Unit> {
    /**
     * The captured modifier is passed back unchanged, along with the other arguments and bit 0
     * forced.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        TigerDuckUiUtils.classroomList(listing, selectedBuilding, names, onSelect, modifier, composer, ChangedFlags.update(changed or 1))
}

/** Restarts TigerDuckUiUtils.classroomSection. */
class ClassroomSectionRestart(
    private val listing: ClassroomListing, private val selectedBuilding: String, private val names: Map<*, *>,
    private val startSlot: Int, private val endSlot: Int, private val onSelect: (Any?) -> Any?, private val onRefresh: () -> Any?,
    private val renderer: SlotRenderer, private val changed: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * All eight captured arguments are passed back in their original order, with bit 0 forced
     * through ChangedFlags.update.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        TigerDuckUiUtils.classroomSection(
            listing, selectedBuilding, names, startSlot, endSlot, onSelect, onRefresh, renderer, composer,
            ChangedFlags.update(changed or 1),
        )
}

/** Restarts TigerDuckUiUtils.filledCells. */
class GridRestart(
    private val columns: List<*>, private val leftOffset: Float, private val cellWidth: Float, private val cellHeight: Float,
    private val changed: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Re-runs filledCells with the same columns list and measurements and bit 0 forced.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        TigerDuckUiUtils.filledCells(columns, leftOffset, cellWidth, cellHeight, composer, ChangedFlags.update(changed or 1))
}

/** Restarts TigerDuckUiUtils.nowLine (kinds 0 and 1: its two ends). */
class NowLineRestart(
    private val minutes: Int, private val periods: List<*>, private val rowHeight: Float, private val leftOffset: Float,
    private val width: Float, private val changed: Int, private val kind: Byte,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Both restart bytes lead to the same call, so each ending of nowLine is recomposed
     * identically.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        TigerDuckUiUtils.nowLine(minutes, periods, rowHeight, leftOffset, width, composer, ChangedFlags.update(changed or 1))
}

/** Restarts TigerDuckUiUtils.countBadge. */
class BadgeRestart(private val count: Int, private val changed: Int, private val highlighted: Boolean) :
    Function2<UiComposer, Int, Unit> {
    /**
     * countBadge takes changed as its second argument, so the forced flags come before the
     * composer here.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        TigerDuckUiUtils.countBadge(count, ChangedFlags.update(changed or 1), composer, highlighted)
}

/** Restarts TigerDuckUiUtils.accentEditor. */
class AccentRestart(private val state: AccentEditorState, private val darkTheme: Boolean, private val changed: Int, private val kind: Byte) :
    Function2<UiComposer, Int, Unit> {
    /**
     * The captured state and theme flag go back to accentEditor with bit 0 forced.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        TigerDuckUiUtils.accentEditor(state, darkTheme, composer, ChangedFlags.update(changed or 1))
}

/** Restarts TigerDuckUiUtils.classroomEmptyState. */
class EmptyStateRestart(
    private val listing: ClassroomListing, private val selectedBuilding: String, private val names: Map<*, *>,
    private val onSelect: (Any?) -> Any?, private val onRefresh: () -> Any?, private val modifier: UiModifier, private val changed: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Re-runs classroomEmptyState with its captured modifier and callbacks and bit 0 forced.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        TigerDuckUiUtils.classroomEmptyState(
            listing, selectedBuilding, names, onSelect, onRefresh, modifier, composer, ChangedFlags.update(changed or 1),
        )
}

/** Restarts TigerDuckUiUtils.pulsingIcon. */
class PulseIconRestart(
    private val icon: VectorIcon, private val tint: Long, private val modifier: UiModifier?, private val changed: Int,
    private val kind: Byte,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Re-runs pulsingIcon with the captured icon, tint and modifier and bit 0 forced.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        TigerDuckUiUtils.pulsingIcon(icon, tint, modifier, composer, ChangedFlags.update(changed or 1))
}

/** Restarts TigerDuckUiUtils.tappableCanvas. */
class ClickableCanvasRestart(
    private val label: String, private val modifier: UiModifier?, private val onTap: (() -> Any?)?, private val onDraw: () -> Any?,
    private val color: Long, private val changed: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * The captured modifier may be null; it reaches tappableCanvas as is, with bit 0 forced.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        TigerDuckUiUtils.tappableCanvas(label, modifier, onTap, onDraw, color, composer, ChangedFlags.update(changed or 1))
}

/** Restarts TigerDuckUiUtils.logo. */
class LogoRestart(private val modifier: UiModifier?, private val changed: Int, private val kind: Byte) : Function2<UiComposer, Int, Unit> {
    /**
     * Re-runs logo with the captured modifier and bit 0 forced.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        TigerDuckUiUtils.logo(modifier, composer, ChangedFlags.update(changed or 1))
}
