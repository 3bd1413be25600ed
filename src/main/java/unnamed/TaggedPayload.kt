/*
 * Holds one of many unrelated payloads in a byte kind and four untyped slots, first to fourth.
 * Each constructor sets kind and fills the slots with the objects its kind needs, sometimes
 * creating helpers or registering listeners. Every method casts the slots to the types one
 * particular constructor stored, so a method may only be called on an instance built that way;
 * otherwise the casts throw. Several methods fill a null slot lazily and reuse it on later calls,
 * so that slot is shared state across calls.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Handler
import android.os.LocaleList
import android.text.TextPaint
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.VelocityTracker

import androidx.camera.camera2.compat.quirk.DngCreatorSizeMismatchQuirk
import androidx.camera.camera2.compat.quirk.ExcludedSupportedSizesQuirk
import androidx.camera.camera2.compat.quirk.ExtraSupportedOutputSizeQuirk

import java.io.IOException
import java.net.Socket
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.Inflater

import org.intellij.markdown.MarkdownParsingException
import androidx.compose.runtime.SlotTable
import androidx.compose.ui.text.TextRange
import android.webkit.ValueCallback
import androidx.compose.ui.text.TextStyle as TextStyle3
import kotlin.jvm.internal.ClassReference
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.text.font.FontWeight
import androidx.media3.common.util.Util

class TaggedPayload : VectorAnimation, ScreenEventHandler, FrameDecoder, NonDismissible {
    /**
     * Discriminator set by every constructor; among the methods here only toString reads it, for
     * kinds 8 and 24.
     */
    @JvmField var kind: Byte = 0
    /**
     * Slot meanings depend entirely on which constructor ran; later methods cast them back without
     * checking kind.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    /**
     * Sets only kind and leaves all four slots null.
     */
    constructor(type: Byte, tag: Boolean) { kind = type }
    /**
     * Stores the four values as given. buildParameters expects first and second to be Int and
     * third and fourth ParamValue, which this constructor can supply.
     */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, type: Byte) { kind = type; first = a; second = b; third = c; fourth = d }
    /**
     * Preallocates containers by kind. For 18, decodeFrame uses first as the input reader, second
     * as the inflate target and third as the cue state, and creates the Inflater in fourth on
     * first use. Kind 22 matches the MapBundle layout. Any other value gives the list and maps
     * read by copyList, recycleAll and snapshotValues.
     */
    constructor(type: Byte) {
        kind = type
        when (type) {
            18.toByte() -> {
                first = ByteArrayReader()
                second = ByteArrayReader()
                third = BitmapCueState()
            }
            22.toByte() -> {
                first = HashMap<Any, Any>()
                second = HashMap<Any, Any>()
                third = HashMap<Any, Any>()
                fourth = HashMap<Any, Any>()
            }
            else -> {
                first = ArrayList<Any>()
                second = HashMap<Any, Any>()
                third = HashMap<Any, Any>()
            }
        }
    }

    @Throws(IOException::class)
    constructor(a: Socket?) { kind = 8; first = a; second = AtomicInteger(); third = SocketSource(this); fourth = SocketSink(this) }
    /**
     * Only the per-channel specs are stored. The compute methods allocate their output vectors
     * lazily into second, third and fourth.
     */
    constructor(a: ChannelSpecs?) { kind = 28; first = a }
    /**
     * Wraps the config in a TaggedSpecs tagged 23 and delegates, so kind and slots come from the
     * one-argument constructor that accepts it.
     */
    constructor(a: CurveConfig?) : this(TaggedSpecs(a, 23.toByte()))
    constructor(a: EntryQueue?, b: EntryMapper?) { kind = 5; first = a; second = b }
    /**
     * The suspend flow in fourth is built around a block that captures this instance, so it can
     * reach the other three slots.
     */
    constructor(a: StateController, b: UpdateSource, c: TaskHandle) { kind = 6; first = a; second = b; third = c; fourth = AppHelpers2.createSuspendFlow(ResumableBlock(this, null, 19.toByte())) }
    /**
     * Layout used by addKeyEntry: second is the identifier index and third stays null until a
     * primary entry is set. A null second is treated there as already built.
     */
    constructor(a: Class<*>?) { kind = 19; first = a; second = ConcurrentHashMap<Any, Any>(); fourth = KeysetInfo.defaultInfo
    }
    constructor(a: Context?) {
        // Keeps the application context rather than the one passed in. The fallback settings are
        // stored only when no context was given.
        kind = 2; first = a?.applicationContext; third = SetMerger.initialValue
        if (a == null) fourth = DefaultSettings.fallback
    }
    constructor(a: SessionCore, b: SessionConfig, c: SessionCallbacks, d: ScheduleConfig) { kind = 7; first = a; second = b; third = c; fourth = d }
    constructor(a: ContentSource?) { kind = 0; first = a; second = null; third = Timeline.initial; fourth = null }
    constructor(a: CameraInfoSource?) {
        kind = 15; first = a
        // Each quirk lookup runs once here and may yield null; SizeResolver receives the camera
        // info and the DNG quirk before it is stored.
        second = QuirkRegistry.current().find(ExcludedSupportedSizesQuirk::class.java) as ExcludedSupportedSizesQuirk?
        third = QuirkRegistry.current().find(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?
        fourth = SizeResolver().also {
            it.cameraInfo = a
            it.dngQuirk = QuirkRegistry.current().find(DngCreatorSizeMismatchQuirk::class.java) as DngCreatorSizeMismatchQuirk?
        }
    }
    constructor(score: TokenLexer) {
        kind = 12
        // Every token goes into measures. Only tokens whose type differs from the ignored kind
        // also go into measureBars.
        val measures = ArrayList<TokenInfo>()
        val measureBars = ArrayList<TokenInfo>()
        var m: TokenInfo; var bar: Boolean
        while (score.tokenType != null) {
            bar = score.tokenType!!.equals(ModifierFactory.ignoredKind)
            // Index is the position in measures; filteredIndex is the position in measureBars, or
            // -1 for ignored tokens. Example: A, ignored, B gives A(0,0), ignored(1,-1), B(2,1).
            m = TokenInfo(score.tokenType, score.tokenStart, score.tokenEnd, measures.size, if (bar) -1 else measureBars.size)
            measures.add(m)
            if (!bar) measureBars.add(m)
            // The next token starts where the current one ended. advance is only called while a
            // token remains, so the loop stops once the type is null.
            val n = score.nextTokenType; score.tokenType = n; score.tokenStart = score.tokenEnd; if (n != null) score.advance()
        }
        first = measures; second = measureBars; third = score.text; fourth = ComposeUiUtils.intRangeUntil(score.rangeStart, score.rangeEnd)
        // Both lists must be numbered densely from zero. Any gap throws a MarkdownParsingException
        // with an empty message.
        for (i in measures.indices) if (measures[i].index != i) throw MarkdownParsingException("")
        for (i in measureBars.indices) if (measureBars[i].filteredIndex != i) throw MarkdownParsingException("")
    }

    constructor(q: ContextStore?, r: String, s: ValueCallback?, t: ValueCallback?) { kind = 4; first = q; second = r; third = s; fourth = t }
    constructor(a: List<*>, b: DataHolder2) {
        // Keeps in third only the keys that this call newly added to the shared claimedKeys. A key
        // already claimed, by another holder or earlier in the same list, is left out, so
        // evictCacheEntries later releases only its own claims.
        kind = 27; first = a; second = b; val list = ArrayList<Any?>()
        for (i in a) {
            val key = i as String
            if ((b.value as CacheOwner).dataCache.claimedKeys.add(key)) list.add(i)
        }
        third = list
        fourth = AtomicBoolean(false)
    }
    constructor(q: Array<InputSlot>, rzs: Array<OutputSlot>) {
        kind = 10; first = q; second = rzs
        // Kotlin asList views are backed by the arrays, so writes to the arrays show through these
        // read-only lists.
        third = Collections.unmodifiableList(q.asList())
        fourth = Collections.unmodifiableList(rzs.asList())
    }
    /**
     * third is a private lock guarding the map in fourth, which scheduleDelayed and removeDelayed
     * both use.
     */
    constructor(q: HandlerHolder?, d: ScheduleConfig?) { kind = 26; first = q; second = d; third = Any(); fourth = LinkedHashMap<ZtaHolder, Runnable>() }
    constructor(q: ScopedContext, oi: CloseCallback?, e: FailureCallback?, oj: ItemConsumer?) {
        kind = 23; first = q; second = oj
        // Capacity Int.MAX_VALUE gives an effectively unbounded channel. The completion callback
        // is registered only if the context holds a task handle; without one nothing is
        // registered.
        third = ChannelFactory.createChannel(Int.MAX_VALUE, null, null, 6)
        fourth = PendingState(0.toByte())
        val handle = q.context.lookup(SetMerger.taskKey) as TaskHandle?
        handle?.onDone(CompletionCallback(oi, this, e, 12.toByte()))
    }
    /**
     * The helper in fourth serves only as the monitor that getOrCreateCachedValue locks on.
     */
    constructor(q: ModelStore, factory: ModelFactory, wg: Factory3) { kind = 29; first = q; second = factory; third = wg; fourth = MultiModeHelper(12.toByte()) }
    constructor(q: PrimarySource, ap: AppendSource?, y: RetryPolicy?, u: ResultSink?) { kind = 13; first = q; second = ap; third = y; fourth = u }
    constructor(wr: MapBundle) {
        kind = 22
        // Each map is copied, so later changes to the bundle do not reach this instance.
        first = HashMap(wr.firstMap); second = HashMap(wr.secondMap); third = HashMap(wr.thirdMap); fourth = HashMap(wr.fourthMap)
    }
    /**
     * The order is swapped relative to the parameters: first is the callback and second the
     * context. third caches mode wrappers and fourth caches menu wrappers per target.
     */
    constructor(context: Context?, q: ActionMode.Callback?) { kind = 25; second = context; first = q; third = ArrayList<ModeWrapper?>(); fourth = SmallMap(0) }
    constructor(q: ScreenDensity, list: LocaleList?, mv: DefaultsBridge) { kind = 16; first = q; second = list; third = mv; fourth = Rect() }
    /**
     * The counter starts at -1, meaning no position recorded yet, which dispatch compares against.
     */
    constructor(q: ChangeAction?, n1: ValueSupplier?, n2: ValueSupplier?) { kind = 17; first = q; second = n1; third = n2; fourth = CounterState(-1) }
    constructor(xx: ItemSequence?, al: SlotValue?, al1: SlotValue?, al2: SlotValue?) {
        kind = 14
        val list: FrozenList
        // A null sequence yields ItemSequence.DEFAULT_LIST; otherwise the items are copied into a
        // frozen list.
        if (xx != null) {
            list = FrozenList.copyOf(xx)
        } else {
            val empty = FrozenList.EMPTY
            list = ItemSequence.DEFAULT_LIST
        }
        first = list; second = al; third = al1; fourth = al2
    }
    constructor(q: AudioTrack, qa: AudioOutputCallback?) {
        kind = 1; first = q; second = qa
        // Routing callbacks are delivered on this handler, which is kept in third together with
        // the listener in fourth.
        val handler = Util.createHandlerForCurrentOrMainLooper(null)
        third = handler
        val listener = RoutingChangeListener(this)
        fourth = listener
        q.addOnRoutingChangedListener(listener, handler)
    }
    constructor(q: SlotTable, zs: BooleanArray?) {
        kind = 20; first = q; second = zs
        val count = q.count
        // Both flag arrays start all false and have one slot per table entry.
        third = BooleanArray(count); fourth = BooleanArray(count)
    }

    /**
     * Only valid on the kind 17 layout, whose fourth is the CounterState.
     */
    fun setStatus(n: Int) { (fourth as CounterState).update(n) }

    /**
     * The task is recorded under the lock before it is posted, so removeDelayed can always find
     * it. Scheduling the same holder again replaces its map entry with the new task.
     */
    fun scheduleDelayed(r: ZtaHolder) {
        val task = BackgroundTask(this, r, 19.toByte())
        synchronized((third as Any)) { (fourth as LinkedHashMap<ZtaHolder, Runnable>).put(r, task) }
        ((first as HandlerHolder).handler as Handler).postDelayed(task, 5400000L)
    }

    /**
     * A null result from the fetch task returns false. Otherwise the run uses mask 8, so the limit
     * is name and the default listener applies. The call succeeds only if that run returns true
     * and the job recorded no failures.
     */
    suspend fun checkConditionAsync(d: String, name: Int, v: Boolean, s: ProgressCallback): Boolean {
        val dispatcher = Dispatchers.IO
        val projected = CoroutineLauncher.runWithContext(DefaultContext.instance, ClassTableFetchTask(this, s, d, v, null)) as PendingJob? ?: return false
        val ok = runOnDispatcher(this, projected, name, s, null, 8) as Boolean
        return ok && projected.failureCount == 0
    }

    /**
     * Valid only on the socket layout (kind 8).
     */
    override fun getTimer(): StreamSink = fourth as SocketSink

    /**
     * Takes the longest duration over all channels. res starts at 0, so no channels yields 0;
     * durations 3, 7 and 5 yield 7.
     */
    override fun combineMax(a: Timeline2, b: Timeline2, c: Timeline2): Long {
        val n = a.size(); var res = 0L
        for (i in 0 until n) { res = maxOf(res, (first as ChannelSpecs).get(i).durationNanos(a.get(i), b.get(i), c.get(i))) }
        return res
    }

    override fun getStreamSink(): StreamSource = third as SocketSource
    override fun decodeFrame(a: ByteArray, b: Int, c: Int, d: OutputOptions, e: CueConsumer) {
        // Palette and bitmap buffer live in the shared cue state, so image data split across
        // segments accumulates between loop iterations.
        val res = third as BitmapCueState; val buffer = res.palette; val skipper = res.bitmapData
        val source = second as ByteArrayReader; val sink = first as ByteArrayReader
        // The reader covers a[b, b+c): its limit is b+c and its position starts at b.
        sink.wrap(a, b + c); sink.setPosition(b)
        // One Inflater is created on the first call and reused for every later frame.
        var scratch = fourth as Inflater?
        if (scratch == null) { scratch = Inflater(); fourth = scratch }
        val tag = Util.DEVICE_DEBUG_INFO
        // If the first byte is 120 and inflation succeeds, parsing continues over the inflated
        // bytes in source; otherwise the raw input is parsed.
        if (sink.bytesLeft() > 0 && sink.peekUnsignedByte() == 120 && Util.inflate(sink, source, scratch)) { sink.wrap(source.data, source.limit) }
        // Clears the state from the previous call so a partial image never leaks into this frame.
        res.planeWidth = 0; res.planeHeight = 0; res.bitmapX = 0; res.bitmapY = 0; res.bitmapWidth = 0; res.bitmapHeight = 0
        skipper.reset(0); res.hasPalette = false
        val list = ArrayList<SubtitleCue>()
        // Each segment is a 1-byte type, a 2-byte length and that many payload bytes, so fewer
        // than 3 bytes left cannot hold a header.
        while (sink.bytesLeft() >= 3) {
            val limit = sink.limit; val packetType = sink.readUnsignedByte(); val segmentLength = sink.readUnsignedShort()
            val nextOffset = sink.position + segmentLength
            var cue: SubtitleCue? = null
            // A segment that runs past the limit moves the position to the limit, which ends the
            // loop.
            if (nextOffset > limit) {
                sink.setPosition(limit)
            } else {
                when (packetType) {
                    20 -> { // Palette
                        // The payload is a 2-byte header plus 5-byte entries. Length 12 passes and
                        // yields 2 entries; other lengths are ignored. Clearing first makes
                        // unlisted indices fully transparent.
                        if (segmentLength % 5 == 2) {
                            sink.skipBytes(2); Arrays.fill(buffer, 0)
                            for (i in 0 until segmentLength / 5) {
                                val idx = sink.readUnsignedByte(); val y = sink.readUnsignedByte(); val cr = sink.readUnsignedByte(); val cb = sink.readUnsignedByte(); val alpha = sink.readUnsignedByte()
                                val luma = y.toDouble(); val cr2 = (cr - 128).toDouble(); val cb2 = (cb - 128).toDouble()
                                // Converts luma and chroma to RGB, clamps each channel to 0..255
                                // and packs them with alpha. Y=128 with Cr=Cb=128 gives gray
                                // 128,128,128.
                                buffer[idx] = (alpha shl 24) or (Util.constrainValue((1.402 * cr2 + luma).toInt(), 0, 255) shl 16) or
                                        (Util.constrainValue((luma - 0.34414 * cb2 - cr2 * 0.71414).toInt(), 0, 255) shl 8) or
                                        Util.constrainValue((cb2 * 1.772 + luma).toInt(), 0, 255)
                            }
                            res.hasPalette = true
                        }
                    }
                    21 -> run image@{ // Image
                        if (segmentLength < 4) return@image
                        // The high bit of the fourth byte marks the first fragment, which carries
                        // total length and dimensions. pBytes is the payload left after those 4
                        // bytes.
                        sink.skipBytes(3); val hasLong = (sink.readUnsignedByte() and 0x80) != 0; var pBytes = segmentLength - 4
                        if (hasLong) {
                            if (pBytes < 7) return@image
                            // The 24-bit total includes the 4 width/height bytes, hence total
                            // minus 4. The header grows to 11 bytes: 4 plus 3 for the length plus
                            // 4 for the dimensions.
                            var total = sink.readUnsignedInt24(); if (total < 4) return@image
                            res.bitmapWidth = sink.readUnsignedShort(); res.bitmapHeight = sink.readUnsignedShort()
                            total -= 4
                            skipper.reset(total); pBytes = segmentLength - 11
                        }
                        val skBase = skipper.position; val skLimit = skipper.limit
                        // Appends this fragment after the previous ones, never past the buffer
                        // limit. Bytes beyond the limit are skipped by the jump to nextOffset.
                        if (skBase < skLimit && pBytes > 0) {
                            val count = minOf(pBytes, skLimit - skBase)
                            sink.readBytes(skipper.data, skBase, count); skipper.setPosition(skBase + count)
                        }
                    }
                    22 -> {
                        // Requires 19 bytes before reading the plane size and the bitmap position.
                        if (segmentLength >= 19) {
                            res.planeWidth = sink.readUnsignedShort(); res.planeHeight = sink.readUnsignedShort(); sink.skipBytes(11)
                            res.bitmapX = sink.readUnsignedShort(); res.bitmapY = sink.readUnsignedShort()
                        }
                    }
                    128 -> {
                        val skLimit = skipper.limit
                        // Renders only when plane and bitmap sizes are known, all announced bitmap
                        // bytes have arrived and a palette exists. The state is reset below either
                        // way.
                        if (res.planeWidth != 0 && res.planeHeight != 0 && res.bitmapWidth != 0 && res.bitmapHeight != 0 && skLimit != 0 && skipper.position == skLimit && res.hasPalette) {
                            skipper.setPosition(0)
                            val total = res.bitmapWidth * res.bitmapHeight
                            val pixels = IntArray(total); var pIdx = 0
                            while (pIdx < total) {
                                // A nonzero byte is one pixel of that palette index. After a zero,
                                // code 0 marks a line end and adds nothing. Bit 0x40 selects a
                                // 14-bit length, otherwise 6 bits; bit 0x80 reads an explicit
                                // color, otherwise palette 0. Example: 00 85 03 gives 5 pixels of
                                // color 3.
                                val flag = skipper.readUnsignedByte()
                                val next: Int
                                if (flag != 0) {
                                    next = pIdx + 1
                                    pixels[pIdx] = buffer[flag]
                                } else {
                                    val code = skipper.readUnsignedByte(); if (code == 0) continue
                                    val len = if ((code and 0x40) == 0) (code and 0x3f) else ((code and 0x3f) shl 8) or skipper.readUnsignedByte()
                                    val color = if ((code and 0x80) == 0) buffer[0] else buffer[skipper.readUnsignedByte()]
                                    // Runs are clipped to the pixel count, so an overlong run
                                    // cannot write past the array.
                                    next = minOf(len + pIdx, total)
                                    Arrays.fill(pixels, pIdx, next, color)
                                }
                                pIdx = next
                            }
                            val bitmap = Bitmap.createBitmap(pixels, res.bitmapWidth, res.bitmapHeight, Bitmap.Config.ARGB_8888)
                            // Position and size become fractions of the plane: bitmapX 480 on a
                            // 1920-wide plane gives 0.25.
                            val frameX = res.bitmapX / res.planeWidth.toFloat(); val frameY = res.bitmapY / res.planeHeight.toFloat()
                            cue = SubtitleCue(null, null, null, bitmap, frameY, 0, 0, frameX, 0, Int.MIN_VALUE, -3.4028235E38f,
                                res.bitmapWidth / res.planeWidth.toFloat(), res.bitmapHeight / res.planeHeight.toFloat(), false, -16777216, Int.MIN_VALUE, 0.0f, 0)
                        }
                        res.planeWidth = 0; res.planeHeight = 0; res.bitmapX = 0; res.bitmapY = 0; res.bitmapWidth = 0; res.bitmapHeight = 0
                        skipper.reset(0); res.hasPalette = false
                    }
                }
                // Always resumes at the declared segment end, however many bytes the handler
                // consumed.
                sink.setPosition(nextOffset)
            }
            if (cue != null) list.add(cue)
        }
        // All cues from this input are delivered in one call; the list is empty if no image
        // completed.
        e.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, list))
    }

    override fun dispatch(rn: TextSnapshot) {
        // Acts only when there is exactly one entry and it spans one character, packed from its
        // start and end, while the selection is collapsed. Every other case resets the recorded
        // position to -1.
        if ((rn.state().entries as EntryList3).count == 1) {
            val entry = (rn.state().entries as EntryList3).items[0] as SelectionEntry
            if (TextRange.length(com.google.crypto.tink.shaded.protobuf.n.m(entry.start, entry.end)) == 1 && TextRange.isCollapsed(rn.selection)) {
                val isSupport = ((second as ValueSupplier).invoke() as ModeState).mode
                // Mode 1 proceeds at once and mode 3 proceeds only after the flag check; any other
                // mode resets to -1.
                if (isSupport != 1.toByte()) {
                    if (isSupport != 3.toByte()) {
                        setStatus(-1)
                        return
                    }
                    val flags = ((third as ValueSupplier).invoke() as SplitVisibility).value
                    val current = (rn.state().entries as EntryList3).items[0] as SelectionEntry
                    // Mode 3 needs flag bit 2 for a secondary entry and bit 1 otherwise. Flags 1
                    // with a secondary entry therefore reset.
                    if (if (current.useSecondary) (flags and 2) == 0 else (flags and 1) == 0) {
                        setStatus(-1)
                        return
                    }
                }
                val target = (rn.state().entries as EntryList3).items[0] as SelectionEntry
                val c = TextRange.start(com.google.crypto.tink.shaded.protobuf.n.m(target.start, target.end))
                // The action fires only when the start differs from the recorded one, so repeated
                // events at one position trigger it once.
                if ((fourth as CounterState).current() != c) {
                    (first as ChangeAction).invoke()
                    setStatus(c)
                }
                return
            }
        }
        setStatus(-1)
    }

    fun trackTouchEvent(motionEvent: MotionEvent) {
        // Works on a copy moved to raw screen coordinates, so velocity is measured in screen
        // space. The copy is recycled and the caller's event is untouched; a null tracker adds
        // nothing.
        val copy = MotionEvent.obtain(motionEvent)
        copy.offsetLocation(motionEvent.rawX - motionEvent.x, motionEvent.rawY - motionEvent.y)
        (third as VelocityTracker?)?.addMovement(copy); copy.recycle()
    }

    /**
     * Passes every value of the second map to consume, without clearing the map.
     */
    fun recycleAll() { for (item in (second as HashMap<*, *>).values) { ListFactory.consume(item) } }

    /**
     * Finds a wrapper by identity of its mode and skips null entries. When none matches, a new
     * wrapper built with the stored context is appended, so later calls reuse it.
     */
    fun getOrCreateWrapper(b1: ChaChaCipherBase): ModeWrapper {
        val list = third as ArrayList<ModeWrapper?>
        for (i5 in 0 until list.size) {
            list[i5]?.let { if (it.mode === b1) return it }
        }
        return ModeWrapper(second as Context, b1).also { list.add(it) }
    }

    /**
     * Returns a new list, so later map changes do not affect the result.
     */
    fun snapshotValues(): ArrayList<Any?> {
        val list = ArrayList<Any?>(); for (item in (second as HashMap<*, *>).values) { list.add(item) }
        return list
    }
    @Throws(GeneralSecurityException::class)
    fun addKeyEntry(o1: Any?, o2: Any?, sy: KeyRecord, z: Boolean) {
        if (second == null) { CoroutineErrors.illegalState("addPrimitive cannot be called after build"); return }
        if (o1 == null && o2 == null) { PlatformLogger.fail("at least one of the `fullPrimitive` or `primitive` must be set"); return }
        if (sy.status() != KeyState.ENABLED) { PlatformLogger.fail("only ENABLED key is allowed"); return }
        val indexList = second as ConcurrentHashMap<ByteArrayKey, List<KeyEntry>>
        val idValue = sy.keyId()
        val prefixIdValue = if (sy.prefixKind() == PrefixKind.RAW) null else idValue
        val prefixKeyId = KeyParserRegistry.shared.parse(SerializedKey.create(sy.keyData().typeUrl(), sy.keyData().value(), sy.keyData().materialType(), sy.prefixKind(), prefixIdValue))
        // The identifier depends on the prefix ordinal. Ordinal 1 gives byte 1 followed by the key
        // id, so id 0x01020304 gives 01 01 02 03 04. Ordinals 2 and 4 use byte 0 instead, and
        // ordinal 3 uses the shared raw prefix.
        val identifier: ByteArray = when (sy.prefixKind().ordinal) {
            1 -> ByteBuffer.allocate(5).put(1.toByte()).putInt(sy.keyId()).array()
            2 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(sy.keyId()).array()
            3 -> SharedConstants.rawPrefix
            4 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(sy.keyId()).array()
            else -> { PlatformLogger.fail("unknown output prefix type"); return }
        }
        val entry = KeyEntry(o1, o2, identifier, sy.status(), sy.prefixKind(), sy.keyId(), sy.keyData().typeUrl(), prefixKeyId)
        val items = ArrayList<KeyEntry>().apply { add(entry) }
        // The map key wraps a copy of the identifier, so changes to the entry's array cannot
        // change the key.
        val key = ByteArrayKey(entry.identifier.copyOf())
        // Entries sharing an identifier are grouped. If a list was already there, it is replaced
        // by old plus new in insertion order.
        indexList.put(key, Collections.unmodifiableList(items))?.let { old ->
            val merged = ArrayList<KeyEntry>()
            merged.addAll(old); merged.add(entry)
            indexList.put(key, Collections.unmodifiableList(merged))
        }
        // Only one primary is allowed: the first sets third, and a second one reports an illegal
        // state.
        if (z) {
            if (third == null) { third = entry; return }
            CoroutineErrors.illegalState("you cannot set two primary primitives")
        }
    }

    @Throws(GeneralSecurityException::class)
    fun buildParameters(): MacParams? {
        val keySize = first as Int?
        if (keySize == null) { PlatformLogger.fail("key size is not set"); return null }
        if ((second as Int?) == null) { PlatformLogger.fail("tag size is not set"); return null }
        if ((third as ParamValue?) == null) { PlatformLogger.fail("hash type is not set"); return null }
        if ((fourth as ParamValue?) == null) { PlatformLogger.fail("variant is not set"); return null }
        if (keySize < 16) throw InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", first as Int?))
        val i7 = second as Int; val hasValue = third as ParamValue
        if (i7 < 10) throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", i7))
        // The tag may not exceed the hash's limit: SHA1 20, SHA224 28, SHA256 32, SHA384 48,
        // SHA512 64. SHA256 with tag 33 throws, and 32 passes.
        when {
            hasValue === ParamValue.SHA1 -> if (i7 > 20) throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", i7))
            hasValue === ParamValue.SHA224 -> if (i7 > 28) throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", i7))
            hasValue === ParamValue.SHA256 -> if (i7 > 32) throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", i7))
            hasValue === ParamValue.SHA384 -> if (i7 > 48) throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", i7))
            hasValue === ParamValue.SHA512 -> if (i7 > 64) throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", i7))
            else -> { PlatformLogger.fail("unknown hash type; must be SHA256, SHA384 or SHA512"); return null }
        }
        // The variant in fourth is passed before the hash in third.
        return MacParams(first as Int?, second as Int?, fourth as ParamValue, third as ParamValue)
    }

    /**
     * The vector in third is allocated once, sized from c, and overwritten on every call. Callers
     * must copy the result before calling again.
     */
    override fun computeVelocity(any: Long, a: Timeline2, b: Timeline2, c: Timeline2): Timeline2 {
        if (third == null) { third = c.newVector() }
        val vec = third as Timeline2
        val count = vec.size()
        for (i5 in 0 until count) { vec.set(i5, (first as ChannelSpecs).get(i5).velocityAt(any, a.get(i5), b.get(i5), c.get(i5))) }
        return vec
    }

    /**
     * Removes the task under the lock and cancels it on the handler afterwards. An unknown holder
     * does nothing.
     */
    fun removeDelayed(r: ZtaHolder) {
        synchronized((third as Any)) { (fourth as LinkedHashMap<ZtaHolder, Runnable>).remove(r) }
            ?.let { ((first as HandlerHolder).handler as Handler).removeCallbacks(it) }
    }

    fun copyList(): List<*> {
        // The emptiness check runs without the lock; the copy is taken while holding the list's
        // own monitor.
        if ((first as ArrayList<*>).isEmpty()) return Collections.EMPTY_LIST
        val res = synchronized(first as Any) { ArrayList(first as ArrayList<*>) }
        return res
    }

    override fun toString(): String {
        // Only the socket and stream-map kinds have their own text; any other kind uses the
        // default.
        val fmt = when (kind) {
            8.toByte() -> (first as Socket).toString()
            24.toByte() -> StringBuilders.appendAndBuild(StringBuilder("StreamMap with indices of ").append((first as IntArray).size)
                .append(" folders, offsets of ").append((second as LongArray).size)
                .append(" packed streams, first files of ").append((third as IntArray).size)
                .append(" folders and folder indices for "), (fourth as IntArray).size, " files")
            else -> return super.toString()
        }
        return fmt
    }

    /**
     * Uses second as its buffer, separate from third and fourth. Value, velocity and end velocity
     * therefore never overwrite one another.
     */
    override fun computeValue(any: Long, a: Timeline2, b: Timeline2, c: Timeline2): Timeline2 {
        if (second == null) { second = a.newVector() }
        val vec = second as Timeline2
        val count = vec.size()
        for (i5 in 0 until count) { vec.set(i5, (first as ChannelSpecs).get(i5).valueAt(any, a.get(i5), b.get(i5), c.get(i5))) }
        return vec
    }

    override fun computeEndVelocity(a: Timeline2, b: Timeline2, c: Timeline2): Timeline2 {
        // fourth is allocated once and reused, so the returned vector changes on the next call.
        if (fourth == null) { fourth = c.newVector() }
        val vec = fourth as Timeline2
        val count = vec.size()
        for (i5 in 0 until count) { vec.set(i5, (first as ChannelSpecs).get(i5).endVelocity(a.get(i5), b.get(i5), c.get(i5))) }
        return vec
    }

    /**
     * Reads a character only when n lies within low..high inclusive. With low 2 and high 5, n=6
     * returns the NUL character.
     */
    fun safeCharAt(n: Int): Char {
        val lane = fourth as LaneSet
        if (n < lane.low) return '\u0000'
        if (n > lane.high) return '\u0000'
        val cs = third as CharSequence
        return cs.get(n)
    }

    /**
     * Lookup and creation run under one lock, so concurrent callers get a single instance per
     * name. An existing instance of the class is reused, with its saved state reattached when the
     * factory provides a registry.
     */
    fun getOrCreateCachedValue(sf: ClassReference, s: String): CloseableHolder {
        var existing: CloseableHolder?
        synchronized(fourth as MultiModeHelper) {
            val viewModelStore = first as ModelStore
            existing = viewModelStore.map[s] as CloseableHolder?
            if (sf.isInstance2(existing)) {
                val factory = second as ModelFactory
                if (factory is SavedStateFactory) {
                    val holder = existing!!
                    val registry = factory.registry
                    if (registry != null) {
                        val lifecycle = factory.lifecycle
                        ComposeUiUtils.observeSavedState(holder, lifecycle!!, registry)
                    }
                }
            } else {
                val store3 = Store3(third as Factory3)
                val tagKey = SharedConstants.nameKey
                store3.entries.put(tagKey, s)
                val creationStore = second as ModelFactory
                // Tries createFor with extras that carry the name, then createWithExtras, then
                // plain create. Each falls back only on AbstractMethodError.
                existing = try {
                    creationStore.createFor(sf, store3)
                } catch (e: AbstractMethodError) {
                    try {
                        creationStore.createWithExtras(sf.getJClass(), store3)
                    } catch (e2: AbstractMethodError) {
                        creationStore.create(sf.getJClass())
                    }
                }
                // Any instance previously stored under the name is closed after being replaced.
                viewModelStore.map.put(s, existing!!)?.let { it.closeAll() }
            }
        }
        return existing as CloseableHolder
    }

    fun onMenuItemSelected(b1: ChaChaCipherBase, item: MenuItem): Boolean {
        // Passes the cached mode wrapper and a fresh wrapper of the item to the callback.
        return (first as ActionMode.Callback).onActionItemClicked(getOrCreateWrapper(b1), MenuItemWrapper(second as Context, item as InternalMenuItem))
    }

    fun createContextMenu(b1: ChaChaCipherBase, target: LaneItem): Boolean {
        val handler = first as ActionMode.Callback
        val wrapper = getOrCreateWrapper(b1)
        val menu = fourth as SmallMap
        // Menu wrappers are cached per target in fourth, so each target gets a single wrapper.
        var menuView = menu.get(target) as Menu?
        if (menuView == null) {
            menuView = MenuWrapper(second as Context, target)
            menu.put(target, menuView)
        }
        return handler.onCreateActionMode(wrapper, menuView)
    }

    companion object {
        // Bit 2 of the mask selects the default limit, bit 8 the default listener.
        @JvmStatic
        suspend fun runOnDispatcher(ea: TaggedPayload, hm: PendingJob, i: Int, jz: ValueCallback, jx: ProgressListener?, i1: Int): Any? {
            // Mask 2 lifts the limit to Int.MAX_VALUE and mask 8 replaces the listener. Mask 8
            // with i=5 keeps limit 5 and uses the default listener.
            val limit = if ((i1 and 2) != 0) Int.MAX_VALUE else i
            val listener: ListenerBase? = if ((i1 and 8) != 0) DefaultListener(6.toByte()) else jx
            val dispatcher = Dispatchers.IO
            return CoroutineLauncher.runWithContext(DefaultContext.instance, LimitedRunBlock(hm, limit, ea, listener, jz, null))
        }
    }

    fun createTextPaint(ht: TextStyle3): TextPaint {
        val density = first as ScreenDensity; val spanStyle = ht.spanStyle
        // When the masked bits of the font size are zero, 14 sp is used instead of the style's
        // size.
        val fontSize = density.toPx(if ((0xff00000000L and spanStyle.fontSize) == 0L) UnitHelpers.sp(14) else spanStyle.fontSize)
        val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
        val loader = DefaultsBridge.callWithDefaults(third as DefaultsBridge, spanStyle.fontFamily ?: TypefaceFamily.defaultFamily, fontWeight, spanStyle.fontStyle?.value ?: 0, 0, 8)
        // If the loaded result is not a Typeface, a default typeface with the requested weight,
        // not italic, is used.
        val p = loader.typeface as Typeface? ?: Typeface.create(Typeface.DEFAULT, fontWeight.weight, false)
        val paint = TextPaint(1); paint.textSize = fontSize; paint.typeface = p
        paint.setTextLocales(second as LocaleList); return paint
    }

    fun evictCacheEntries() {
        // The compare-and-set lets only the first call release the keys; later calls do nothing.
        if ((fourth as AtomicBoolean).compareAndSet(false, true)) {
            val holder = second as DataHolder2
            for (item in third as ArrayList<*>) {
                val key = item as String
                (holder.value as CacheOwner).dataCache.claimedKeys.remove(key)
            }
        }
    }
}
