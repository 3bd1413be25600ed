/*
 * Packs many unrelated callbacks into one Function1 object: a byte selector picks the body that
 * invoke runs, and that body casts the four captured slots and the argument to the types it needs.
 * The secondary constructors only reorder their arguments into the primary slots, so which slot
 * holds a value depends on the constructor used. The bodies cover Compose UI work, mail syncing
 * into an SQLite cache, form submissions, navigation and permission results. Many bodies return
 * Unit. The mail-sync and drag-delta bodies return a Boolean, and the effect bodies return an
 * object that undoes what they registered.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle

import androidx.media3.exoplayer.ExoPlayer

import jakarta.mail.Session
import jakarta.mail.internet.MimeMessage

import java.io.ByteArrayInputStream
import java.io.SequenceInputStream
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.landevia.app.tigerduck.data.model.AppFeature
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.data.model.EditClocks
import org.landevia.app.tigerduck.mail.MailErrors
import org.landevia.app.tigerduck.shared.account.SignIn
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.DisposableEffectScope as DisposableScope
import kotlin.jvm.functions.Function3 as ComposableFunction3
import org.landevia.app.tigerduck.mail.MailRepository
import kotlin.jvm.internal.Ref

/**
 * Function object whose behaviour is selected by [caseIndex]; the captured values are
 * interpreted differently for each case.
 */
class StatefulLambda(
    @JvmField val context: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val caseIndex: Byte
) : Function1<Any?, Any?> {

    // The upcasts make every secondary constructor delegate to the primary one.
    constructor(owner: ObservableOwner, trackedValue: TrackedValue, firstState: MutableState3, secondState: MutableState3) :
        this(owner as Any?, firstState as Any?, trackedValue as Any?, secondState as Any?, 29)

    /**
     * Puts the state in captured1 and the next two arguments in captured2 and captured3, keeping
     * the caller's case index.
     */
    constructor(state: MutableState3, context: Any?, second: Any?, third: Any?, caseIndex: Byte) :
        this(context, state as Any?, second, third, caseIndex)

    /**
     * Stores target as context, index as captured1, dragOffset as captured2 and stepSize as
     * captured3, because case 8 reads them back in that layout. SliderHelpers.applyIndex therefore
     * receives them in this constructor's own parameter order: dragOffset, stepSize, target,
     * index.
     */
    constructor(dragOffset: FloatState, stepSize: FloatState, target: FloatState, index: MutableState3) :
        this(target as Any?, index as Any?, dragOffset as Any?, stepSize as Any?, 8)

    /**
     * Gives the same slot layout as the constructor that takes the state first. Only the argument
     * order differs: the state is the fourth parameter here but still lands in captured1.
     */
    constructor(context: Any?, second: Any?, third: Any?, state: MutableState3, caseIndex: Byte) :
        this(context, state as Any?, second, third, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each case casts the captured values to the types it expects, so a caseIndex that does
        // not match the constructor used fails with ClassCastException. Any index other than 0 to
        // 28 takes the else branch; so do 2, 3 and 4, whose bodies moved out to
        // StatefulLambdaCases.kt.
        return when (caseIndex.toInt()) {
            // Handles one drag increment on a gradient stop. p1 is the drag delta, captured2
            // accumulates drag since the last move, captured3 is the spacing between stops, and
            // captured1 holds the dragged stop's index; null means no stop is being dragged, so
            // the delta is ignored.
            0 -> {
                val tens = context as ProgressSlider
                val offset = captured1 as MutableState3
                val mutex = captured2 as androidx.compose.runtime.MutableFloatState
                val stepSpec = captured3 as FloatState
                val value = p1 as Float
                val current = offset.value as Int?
                if (current != null) {
                    val step: Int = current
                    // The accumulator keeps growing across calls until it passes half a step, so
                    // slow drags made of many small deltas still move the stop.
                    mutex.floatValue = mutex.floatValue + value
                    // Move to the neighbouring stop once the drag passes half a step.
                    val index = when {
                        // Worked example: with spacing 40 and 25 accumulated, 25 > 20, so the stop
                        // moves one place right unless it is already the last stop. A spacing of 0
                        // or less disables moves in both directions.
                        stepSpec.floatValue > 0f && mutex.floatValue > stepSpec.floatValue / 2f && step < tens.currentGradient().stops.lastIndex -> 1
                        stepSpec.floatValue > 0f && mutex.floatValue < -stepSpec.floatValue / 2f && step > 0 -> -1
                        else -> 0
                    }
                    if (index != 0) {
                        val newIndex = step + index
                        // moveStop is called before captured1 is updated, so it receives the old
                        // and new positions of the stop.
                        tens.moveStop(step, newIndex)
                        offset.value = newIndex
                        // Subtracting one full step keeps the leftover drag. With spacing 40, an
                        // accumulated 25 becomes -15 after moving right, and the drag must go past
                        // -20 before the stop moves back.
                        mutex.floatValue = mutex.floatValue - stepSpec.floatValue * index
                    }
                }
                Unit
            }
            // Runs on each frame of an animation. It syncs the animation state with the running
            // request and clamps the current value through coerceValue. When clamping changes the
            // value, it writes the clamped value to both value states, notifies the listener,
            // cancels the animation and sets captured3 so the caller can see the run was stopped
            // early.
            1 -> {
                val spring = context as DragState
                val previous = captured1 as ResultListener
                val listener = captured2 as ((DragState) -> Unit)?
                val result = captured3 as BooleanHolder
                val pendingRequest = p1 as PendingRequest3
                AnimationUtils.syncState(pendingRequest, spring.animationState)
                val currentValue = pendingRequest.currentValue
                val coerced = spring.coerceValue(currentValue.value)
                if (coerced != currentValue.value) {
                    spring.animationState.valueState.value = coerced
                    previous.valueState.value = coerced
                    listener?.invoke(spring)
                    pendingRequest.cancelAnimation()
                    result.value = true
                } else if (listener != null) {
                    listener.invoke(spring)
                }
                Unit
            }
            // Fills a lazy list with one item per building. The key function combines
            // ItemKeyFunction with the item index. The content receives the captured string, map
            // and selection callback along with the building list.
            5 -> {
                val requests = context as BuildingDirectory
                val extCtx = captured1 as String
                val mimeMessage = captured2 as Map<*, *>
                val onSelect = captured3 as Function1<Any?, Any?>
                val message = p1 as ListContentScope
                val buildings = requests.buildings
                val keyOf = ItemKeyFunction(22)
                val size = buildings.size
                val key = IndexedKeyFunction(keyOf, buildings, 6)
                val contentType = ListContentTypeFunction(buildings, 2)
                val content = BuildingItemContent(buildings, extCtx, mimeMessage, onSelect)
                message.items(size, key, contentType, ComposableFunction3(802480018, true, content))
                Unit
            }
            // Publishes the captured entries plus one new ExtensionEntry for the string. Its
            // action wraps the person and item. The + operator builds a new list, so the captured
            // ArrayList itself is not changed.
            6 -> {
                val queryEmailIdSet = context as ArrayList<ExtensionEntry>
                val extension = captured1 as String
                val mimeMessage = captured2 as ImportedPerson
                val item = captured3 as ActionItem
                val message = p1 as ActionsReceiver
                val mimeMessageDecoder = EntryAction(mimeMessage, item, 1)
                ReadyCallbackKt.setActions(message, queryEmailIdSet + ExtensionEntry(extension, mimeMessageDecoder))
                Unit
            }
            // The sheet event is only type-checked. The person's onSelect runs synchronously with
            // the item first, and only then is a coroutine launched to act on the sheet.
            7 -> {
                val person = context as ImportedPerson
                val item = captured1 as ActionItem
                val scope = captured2 as CoroutineScope
                val sheet = captured3 as SheetController
                p1 as SheetEvent
                (person.onSelect as Function1<Any?, Any?>).invoke(item)
                scope.launch(block = SuspendTask(sheet, null, 15))
                Unit
            }
            // The index arrives as a nullable Int in p1 and is passed on unchanged after the four
            // slots.
            8 -> {
                SliderHelpers.applyIndex(
                    captured2 as FloatState,
                    captured3 as FloatState,
                    context as FloatState,
                    captured1 as MutableState3,
                    p1 as Int?
                )
                Unit
            }
            // Disposable-effect body that starts text input only while the host is focused. If the
            // host is not focused, nothing is started, but the same DisposeResult is still
            // returned.
            9 -> {
                val host = context as TextInputHost
                val inputService = captured1 as InputServiceRef
                val editorValue = captured2 as EditorValue
                val imeSettings = captured3 as ImeSettings
                p1 as DisposableScope?
                if (host.isFocused()) {
                    val inputState = host.inputState
                    val onEdit = host.onEdit
                    val onImeAction = host.onImeAction
                    // The ref is created empty before the callback because the session exists only
                    // after startInput returns. It is filled below so the callback can reach the
                    // session later.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val callback = InputCallback(inputState, onEdit, sessionRef, 18)
                    val service = inputService.service
                    // startInput receives the editor value, IME settings, the callback and the
                    // host's IME-action handler. The session then wraps both the service reference
                    // and this service.
                    service.startInput(editorValue, imeSettings, callback, onImeAction)
                    val session = InputSession(inputService, service)
                    // The new session is stored in three places: the service's current-session
                    // holder, the callback's ref and the host. Code holding any of these sees the
                    // same session.
                    inputService.currentSession.set(session)
                    sessionRef.value = session
                    host.session = session
                }
                // Returned whether or not input was started.
                DisposeResult(2)
            }
            // Registers the course screen under the fixed route "classTable/course" with no
            // navigation arguments. Its content captures the view model, course id, back callback
            // and sheet state.
            10 -> {
                val viewModel = context as ClassTableViewModel
                val courseId = captured1 as String
                val onBack = captured2 as Function1<Any?, Any?>
                val sheetState = captured3 as CourseSheetState
                val builder = p1 as NavGraphScope
                val content = CourseScreenContent(viewModel, courseId, onBack, sheetState, 9)
                NavRoutes.addDestination(builder, "classTable/course", emptyList(), ComposableFunction3(1570892678, true, content))
                Unit
            }
            // Emits one header item, then one item per search result. The results are read from
            // the model's UI state when this body runs, so the list matches the state at that
            // moment.
            11 -> {
                val scope = context as CourseSearchController
                val controller = captured1 as String
                val onLongClick = captured2 as Function0<*>
                val fontSize = captured3 as String
                val listScope = p1 as ListContentScope
                val header = CourseSearchHeader(controller, scope, onLongClick, 0)
                listScope.item(content = ComposableFunction3(1018567044, true, header))
                // The cast to CourseSearchUiState assumes the model's current state is of that
                // type; any other state type throws here.
                val results = (scope.model.uiState.value as CourseSearchUiState).results
                val keyOf = CourseKeyFunction(2)
                val size = results.size
                val key = IndexedKeyFunction(keyOf, results, 15)
                val contentType = ListContentTypeSelector(results, 7)
                val content = CourseItemContent(results, fontSize, controller, scope, onLongClick, 1)
                listScope.items(size, key, contentType, ComposableFunction3(802480018, true, content))
                Unit
            }
            // Submits the field's key and content under the course code and class type with
            // RequestKind.STANDARD. It passes the HiddenMode's id, or null when no HiddenMode was
            // captured, and returns whatever submit returns.
            12 -> {
                val dao = context as FormService
                val courseCode = captured1 as String
                val classType = captured2 as String
                val stackFold = captured3 as HiddenMode?
                val field = p1 as FormField
                dao.submit(courseCode, classType, RequestKind.STANDARD, field.key(), field.content(), stackFold?.id)
            }
            // Applies alpha, scale and transform origin to a graphics layer. Each property follows
            // the same rule: start from the captured spec or a default, record it as the target,
            // then replace it while a transform is mutating or catching up. Each result is stored
            // back in the state only when that state is enabled.
            13 -> {
                val mutating = MutationPhase.Mutating
                val catchingUp = MutationPhase.MutatingCatchingUp
                val graphicsLayerState = context as TransformState
                val originAnimation = graphicsLayerState.originAnimation
                val scaleAnimation = graphicsLayerState.scaleAnimation
                val alphaAnimation = graphicsLayerState.alphaAnimation
                val alphaSpec = captured1 as AnimatedValue?
                val scaleSpec = captured2 as AnimatedValue?
                val originSpec = captured3 as AnimatedValue?
                val graphicsLayer = p1 as LayerProperties
                var scale = 1.0f
                // Defaults to fully opaque when no alpha spec is captured.
                var alpha = if (alphaSpec != null) (alphaSpec.value as Number).toFloat() else 1.0f
                val targets = graphicsLayerState.targets
                val alphaTarget = targets.alpha as FloatState
                val scaleTarget = targets.scale as FloatState
                graphicsLayerState.alphaTarget = alpha
                val animatesAlpha = graphicsLayerState.isEnabled() && targets.hasAlpha()
                // While catching up with a running alpha animation, the animated value is shifted
                // by the distance between target and start. Example: target 0.8, start 0.2 and
                // animated 0.3 give 0.8 - 0.2 + 0.3 = 0.9.
                if (animatesAlpha && graphicsLayerState.phase() == catchingUp && (alphaAnimation.value as DragState).isRunning()) {
                    val animated = ((alphaAnimation.value as DragState).currentValue() as Number).toFloat()
                    alpha = alphaTarget.floatValue - graphicsLayerState.alphaStart + animated
                } else if (animatesAlpha && (graphicsLayerState.phase() == catchingUp || graphicsLayerState.phase() == mutating)) {
                    alpha = alphaTarget.floatValue
                }
                if (graphicsLayerState.isEnabled()) {
                    graphicsLayerState.alpha = alpha
                }
                // The layer receives the alpha even when the state is disabled; only the stored
                // copy is skipped.
                graphicsLayer.setAlpha(alpha)

                if (scaleSpec != null) {
                    scale = (scaleSpec.value as Number).toFloat()
                }
                // The target is recorded before any override, so it always holds the spec value or
                // 1.0.
                graphicsLayerState.scaleTarget = scale
                val animatesScale = graphicsLayerState.isEnabled() && targets.hasScale()
                if (animatesScale && graphicsLayerState.phase() == catchingUp && (scaleAnimation.value as DragState).isRunning()) {
                    val animated = ((scaleAnimation.value as DragState).currentValue() as Number).toFloat()
                    scale = scaleTarget.floatValue - graphicsLayerState.scaleStart + animated
                } else if (animatesScale && (graphicsLayerState.phase() == catchingUp || graphicsLayerState.phase() == mutating)) {
                    scale = scaleTarget.floatValue
                }
                if (graphicsLayerState.isEnabled()) {
                    graphicsLayerState.scale = scale
                    if (animatesScale) {
                        scaleTarget.floatValue
                        // The tracker is created on first use and kept in the state, so later
                        // frames add samples to the same tracker.
                        val tracker = graphicsLayerState.scaleTracker
                            ?: PositionTracker().also { graphicsLayerState.scaleTracker = it }
                        val mark = graphicsLayerState.startMark
                        val now = MonotonicTime.now()
                        // A mark of +/- infinity has no finite elapsed time.
                        val elapsed = DurationMath.toWholeValue(
                            if (((mark - 1L) or 1L) == Long.MAX_VALUE) {
                                // The condition is true for exactly two marks, Long.MAX_VALUE and
                                // Long.MIN_VALUE. MIN_VALUE - 1 wraps to MAX_VALUE, and MAX_VALUE
                                // - 1 with the low bit set gives MAX_VALUE back. Any other mark,
                                // such as 0, gives -1 or another value.
                                DurationMath.negate(TimeMath.infiniteFromSign(mark))
                            } else {
                                TimeMath.elapsed(now, mark)
                            }
                        )
                        // The scale's float bits go in the upper 32 bits and the lower 32 stay
                        // zero. For example, scale 1.0f (bits 0x3F800000) packs to
                        // 0x3F80000000000000.
                        val packed = scale.toRawBits().toLong() shl 32
                        tracker.samples.record(elapsed, packed)
                    }
                }
                // The same scale is applied to both axes.
                graphicsLayer.setScaleX(scale)
                graphicsLayer.setScaleY(scale)

                var origin = if (originSpec != null) {
                    (originSpec.value as PackedOffset).packed
                } else {
                    // Defaults to the centre of the layer when no origin spec is captured.
                    TransformOrigins.pack(0.5f, 0.5f)
                }
                graphicsLayerState.originTarget = origin
                val animatesOrigin = graphicsLayerState.isEnabled() && ((targets.hasOrigin as StateCell).value as Boolean)
                if (animatesOrigin && graphicsLayerState.phase() == catchingUp && (originAnimation.value as DragState).isRunning()) {
                    // Unlike alpha and scale, the origin takes the animated value directly, with
                    // no offset by a start value.
                    origin = ((originAnimation.value as DragState).currentValue() as PackedOffset).packed
                } else if (animatesOrigin && (graphicsLayerState.phase() == catchingUp || graphicsLayerState.phase() == mutating)) {
                    origin = ((targets.origin as StateCell).value as PackedOffset).packed
                }
                if (graphicsLayerState.isEnabled()) {
                    graphicsLayerState.origin = origin
                }
                graphicsLayer.setTransformOrigin(origin)
                Unit
            }
            // Per-frame transition clock. p1 is the frame time. captured1 may hold a state whose
            // value replaces the frame time as play time, which allows seeking. captured2
            // remembers the duration scale used last.
            14 -> {
                val stateQuerySpec = captured1 as MutableState3
                val transition = context as TransitionClock
                val scaleRef = captured2 as FloatHolder
                val scope = captured3 as CoroutineScope
                val frameTime = p1 as Long
                val override = stateQuerySpec.value as ReadableState?
                val playTime = if (override != null) (override.value as Number).toLong() else frameTime
                val startTime = transition.startTime
                val animations = transition.animations
                // Restart every animation when the clock starts or the duration scale changes.
                if (startTime == Long.MIN_VALUE || scaleRef.value != AnimationUtils.durationScale(scope.coroutineContext)) {
                    // The start is set from the frame time, not the play time.
                    transition.startTime = frameTime
                    val content = animations.content
                    val size = animations.size
                    for (i in 0 until size) {
                        (content[i] as AnimationEntry).restartPending = true
                    }
                    scaleRef.value = AnimationUtils.durationScale(scope.coroutineContext)
                }
                val durationScale = scaleRef.value
                // A duration scale of 0 skips animation: every entry jumps to its target and is
                // marked to restart, and the running flag is left unchanged.
                if (durationScale == 0.0f) {
                    val content = animations.content
                    val size = animations.size
                    for (i in 0 until size) {
                        val entry = content[i] as AnimationEntry
                        val target = entry.animation.targetValue
                        entry.valueState.value = target
                        entry.restartPending = true
                    }
                } else {
                    // Elapsed time is divided by the scale. Example: play time 1000, start 200 and
                    // scale 2 give 400.
                    val scaledTime = ((playTime - transition.startTime) / durationScale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (i in 0 until size) {
                        val entry = content[i] as AnimationEntry
                        var finished = entry.finished
                        if (!finished) {
                            // Each unfinished entry clears its parent's refresh flag before it is
                            // advanced.
                            entry.parent.refreshState.value = false
                            // A pending restart anchors the entry at the current scaled time, so
                            // its local time starts at 0 on this frame.
                            if (entry.restartPending) {
                                entry.restartPending = false
                                entry.startOffset = scaledTime
                            }
                            val localTime = scaledTime - entry.startOffset
                            val animatedValue = entry.animation.valueAt(localTime)
                            entry.valueState.value = animatedValue
                            // Entries that are already finished are not advanced again; they keep
                            // their last value.
                            finished = entry.animation.isFinishedAt(localTime)
                            entry.finished = finished
                        }
                        if (!finished) {
                            allFinished = false
                        }
                    }
                    // The transition reports running while at least one entry is unfinished; an
                    // empty list reports not running.
                    transition.runningState.value = !allFinished
                }
                Unit
            }
            // Installs a new effect handle on the host, replacing any previous one, and returns a
            // disposer tied to that host.
            15 -> {
                val host = context as EffectHost
                val owner = captured1 as EffectOwner
                val config = captured2 as EffectConfig
                val listener = captured3 as EffectListener
                p1 as DisposableScope?
                host.handle = EffectHandle(owner, config, listener)
                EffectDisposer(host, 13)
            }
            // The Boolean argument is only type-checked and not used otherwise.
            16 -> {
                val model = context as MailSyncModel
                val account = captured1 as MailAccount
                val signIn = captured2 as SignIn
                val target = captured3 as String
                p1 as Boolean
                val loading = model.loadingState
                // Called with null as the expected value and false as the new one, before the
                // event is posted.
                loading.compareAndUpdate(null, false)
                val events = model.events
                // The event carries the MAIL source, the account, the sign-in and the target
                // string.
                val event = MailEvent(EventSource.MAIL, account, signIn, target)
                events.channel.post(event)
                Unit
            }
            // Syncs message bodies for the given UIDs into the local cache. It returns false
            // without fetching when the server's UID validity for the folder differs from the one
            // the sync holds. It returns true only after the rows are committed.
            17 -> {
                val sync = context as FolderSync
                val uids = captured1 as List<*>
                val repository = captured2 as MailRepository
                val sessionCheck = captured3 as SessionCheck
                val client = p1 as ImapMailClient
                if (client.uidValidity(sync.folder) != sync.uidValidity) {
                    return false
                }
                val folder = sync.folder
                // Raw messages are parsed one by one; a message that fails to parse gets an empty body.
                val bodies: Map<Any?, String> = try {
                    // An empty UID list skips the fetch, but summaries are still requested and the
                    // cache checks still run.
                    if (uids.isEmpty()) {
                        emptyMap()
                    } else {
                        val fetched = client.openFolder(1, folder).doCommand(FetchHeadersCommand(uids, 2)) as Map<Any?, Any?>
                        // Each raw message is rebuilt from its header and body bytes and parsed as
                        // MIME to extract its text. A message that fails here gets an empty body
                        // instead of aborting the whole batch.
                        fetched.mapValues { entry ->
                            val raw = entry.value as RawMessage
                            runCatching {
                                val session: Session = ImapMailClient.session
                                val header = raw.header as ByteArray
                                var length = header.size
                                // Trailing CR (13) and LF (10) bytes are trimmed so the header
                                // ends without a line break.
                                while (length > 0 && (header[length - 1] == 13.toByte() || header[length - 1] == 10.toByte())) {
                                    length--
                                }
                                // Appending exactly one CRLF CRLF marks the end of the header
                                // block for the MIME parser. Example: a 100-byte header ending in
                                // CRLF is trimmed to 98 bytes, then grows to 102.
                                val headerBytes = header.copyOf(length) + "\r\n\r\n".toByteArray()
                                val stream = SequenceInputStream(
                                    ByteArrayInputStream(headerBytes),
                                    ByteArrayInputStream(raw.body as ByteArray)
                                )
                                ImapMailClient.extractText(MimeMessage(session, stream))
                            }.getOrDefault("")
                        }
                    }
                } catch (e: Exception) {
                    // Failures outside the per-message parsing, such as opening the folder or
                    // fetching, are rethrown through MailErrors.wrap.
                    throw MailErrors.wrap(e)
                }
                val summaries = client.fetchSummaries(sync.folder, uids) as Iterable<MessageSummary>
                val records = summaries.map { summary ->
                    val from = summary.from
                    val name: String?
                    val address: String?
                    if (from != null) {
                        name = from.name
                        address = from.address
                    } else {
                        name = null
                        address = null
                    }
                    // The name and address are joined with a space, skipping nulls. A missing
                    // sender gives an empty string, and an address alone gives just the address.
                    val sender = listOfNotNull(name, address).joinToString(" ")
                    // UIDs that have no parsed body are stored with an empty body.
                    MailRecord(summary.uid, sender, summary.subject, bodies[summary.uid] ?: "", summary)
                }
                val cache = repository.cache as MailCache
                val accountId = sync.account.id
                val folderName = sync.folder
                val uidValidity = sync.uidValidity
                // The lock on the cache makes the checks and the writes one step with respect to
                // other code that locks the same cache.
                synchronized(cache) {
                    // Rows are written only if the session check still passes, the cache still
                    // belongs to the same account, and the stored UID validity matches. Otherwise
                    // nothing is written and the result is false.
                    if ((sessionCheck.invoke() as Boolean) && cache.currentAccount() == accountId) {
                        val storedValidity = cache.uidValidity(folderName)
                        if (storedValidity != null && storedValidity == uidValidity) {
                            // All rows are written in one transaction. If an insert throws,
                            // endTransaction runs without setTransactionSuccessful and the batch
                            // is rolled back.
                            cache.database().beginTransaction()
                            try {
                                for (record in records) {
                                    val database: SQLiteDatabase = cache.database()
                                    val values = ContentValues()
                                    values.put("folder", folderName)
                                    values.put("uid", record.uid)
                                    values.put("sender", record.sender)
                                    values.put("subject", record.subject)
                                    values.put("body", record.body)
                                    values.put("summary", cache.serializer.encode(SummaryMapper.toStored(record.source)))
                                    // CONFLICT_REPLACE makes a row that violates a unique
                                    // constraint replace the existing row instead of failing the
                                    // insert.
                                    database.insertWithOnConflict("mail", null, values, SQLiteDatabase.CONFLICT_REPLACE)
                                }
                                cache.database().setTransactionSuccessful()
                            } finally {
                                cache.database().endTransaction()
                            }
                            return true
                        }
                    }
                }
                false
            }
            // Applies flag or state updates for the given UIDs. As in case 17, it returns false
            // when the server's UID validity no longer matches the sync's. Otherwise it fetches
            // the updates, passes them to the cache with the session check, and returns true
            // whatever applyUpdates does with them.
            18 -> {
                val sync = context as FolderSync
                val repository = captured1 as MailRepository
                val uids = captured2 as List<*>
                val sessionCheck = captured3 as SessionCheck
                val client = p1 as ImapMailClient
                val current = client.uidValidity(sync.folder)
                val uidValidity = sync.uidValidity
                if (current == uidValidity) {
                    val cache = repository.cache as MailCache
                    val accountId = sync.account.id
                    val folder = sync.folder
                    cache.applyUpdates(accountId, folder, uidValidity, client.fetchUpdates(folder, uids), sessionCheck)
                    return true
                }
                false
            }
            // captured1 remembers whether the lock state was active on the previous call. The
            // field is reset and its selection updated only when the state changes from active to
            // inactive and the host has no pending snapshot.
            19 -> {
                val fieldValue = captured1 as MutableState3
                val imeVisible = context as FocusHost
                val beyondBoundsLayout = captured2 as Function1<Any?, Any?>
                val focusManager = captured3 as MutableState3
                val state = p1 as LockState
                if ((fieldValue.value as Boolean) && !state.isActive() && imeVisible.host.snapshot().pending == null) {
                    KeyEventExtensions.reset(imeVisible, focusManager)
                    imeVisible.update((beyondBoundsLayout.invoke(VkClub(10)) as FieldSnapshot).selection)
                }
                // Stored on every call, so the next call compares against this one.
                fieldValue.value = state.isActive()
                Unit
            }
            // Adds a player event observer to the lifecycle and returns an object that removes
            // that same observer.
            20 -> {
                val lifecycle = context as PlayerLifecycle
                val player = captured2 as ExoPlayer
                val playerState = captured3 as PlayerStateHolder
                val state = captured1 as MutableState3
                p1 as DisposableScope
                val observer = PlayerEventListener(player, playerState, state, 3)
                lifecycle.addObserver(observer)
                ObserverRemoval(lifecycle, observer, 16)
            }
            // Calls the captured focus function when enabled is false, or when an event exists and
            // the target function returns false for it. A non-null event requires a non-null
            // target, because the !! throws otherwise.
            21 -> {
                val enabled = context as BooleanSource
                val event = captured2
                val target = captured3 as Function1<Any?, Any?>?
                val focusRequested = captured1 as MutableState3
                p1 as LifecycleEventScope
                if (!(enabled.value as Boolean) || event != null && !(target!!.invoke(event) as Boolean)) {
                    (focusRequested.value as Function0<*>).invoke()
                }
                NoOpResult(2)
            }
            22 -> {
                // Per-frame step of a scroll animation. It converts the animated value to an
                // offset and scrolls by its difference from the offset already consumed, which is
                // held in captured1.
                val spring = context as DragSpring
                val clock = captured1 as ClockHolder
                val scope = captured2 as ScrollDragScope
                val opWillNeedMore = captured3 as StatefulLambda
                val result = p1 as PendingRequest3
                val value = result.currentValue.value
                val offset = spring.math.fromValue(value)
                val previous = clock.value
                val math = spring.math
                val delta = math.minus(offset, previous)
                // A zero difference skips dispatch but still runs the stop check below.
                if (!math.isZero(delta)) {
                    val scrollDelta = math.toDelta(delta)
                    val handler = scope.scrollHandler
                    // Stop when the scroll could not consume the whole delta.
                    if (!math.isZero(math.minus(delta, math.toOffset(handler.dispatchScroll(handler.source, scrollDelta, 1))))) {
                        result.cancelAnimation()
                        return Unit
                    }
                    clock.value = math.plus(clock.value, delta)
                }
                val consumed = clock.value
                // captured3 is another StatefulLambda. It receives the consumed offset, and a true
                // result cancels the animation.
                if (opWillNeedMore.invoke(OffsetValue(consumed)) as Boolean) {
                    result.cancelAnimation()
                }
                Unit
            }
            // Pulls the next pending drag delta. It returns false when none is queued; otherwise
            // it returns true after recording the delta.
            23 -> {
                val spring = context as DragSpring
                val result = captured1 as Ref.ObjectRef<Any?>
                val clock = captured2 as ClockHolder
                val opWillNeedMore = captured3 as BooleanHolder
                val delta = p1 as OffsetValue
                val events = spring.events
                val math = spring.math
                val anim = DragSpring.nextDelta(events)
                if (anim != null) {
                    val trackers = spring.trackers
                    val time = anim.time
                    val packed = anim.offset
                    (trackers.first as AxisTracker).addSample(Float.fromBits((packed shr 32).toInt()), time)
                    (trackers.second as AxisTracker).addSample(Float.fromBits((packed and 0xffffffffL).toInt()), time)
                    // The new delta is merged into the running total in captured1, and the clock
                    // is set to the merged offset.
                    val merged = (result.value as DragDelta).merge(anim)
                    result.value = merged
                    clock.value = math.toOffset(merged.offset)
                    // More input is needed while the clock differs from the target offset passed
                    // in p1.
                    val settled = math.isZero(math.minus(clock.value, delta.packed))
                    opWillNeedMore.value = !settled
                    true
                } else {
                    false
                }
            }
            // Marks the session flag true before navigating, so the flag is already set while
            // navigate runs. The navigation passes the target, the optional Bundle, the record
            // from p1 and an empty list.
            24 -> {
                val sessionState = context as BooleanHolder
                val block = captured1 as ScreenNavigator
                val session = captured2 as NavigationTarget
                val cancellationSignal = captured3 as Bundle?
                val success = p1 as NavigationRecord
                sessionState.value = true
                block.navigate(session, cancellationSignal, success, emptyList())
                Unit
            }
            // Updates the course entry with the captured map plus the field's pair. The + operator
            // builds a new map in which the pair replaces any entry with the same key, leaving the
            // captured map unchanged.
            25 -> {
                val dao = context as FormService
                val courseCode = captured1 as String
                val classType = captured2 as String
                val argsToUpsertMap = captured3 as Map<Any?, Any?>
                val field = p1 as FormField
                dao.update(courseCode, classType, argsToUpsertMap + FormFieldPairs.toPair(field))
            }
            // Works like case 25 but calls create instead of update. It also requires the captured
            // map to be a LinkedHashMap.
            26 -> {
                val dao = context as FormService
                val courseCode = captured1 as String
                val classType = captured2 as String
                val argsToUpsertMap = captured3 as LinkedHashMap<Any?, Any?>
                val field = p1 as FormField
                dao.create(courseCode, classType, argsToUpsertMap + FormFieldPairs.toPair(field))
            }
            // Handles a permission result. The result is stored first; a grant then runs the
            // permitted callback, and a denial is passed to the helper with false.
            28 -> {
                val setPermitted = context as Function0<*>
                val updateState = captured1 as MutableState3
                val helper = captured2 as NotificationPermissionHelper
                val permissionType = captured3 as PermissionType
                val granted = p1 as Boolean
                updateState.value = granted
                if (granted) {
                    setPermitted.invoke()
                } else {
                    helper.onDenied(permissionType, false)
                }
                Unit
            }
            else -> {
                // Reached with index 29 from the first secondary constructor, whose slot layout
                // matches these casts. A fresh BooleanHolder token is shared between the observer
                // and nothing else. The returned disposer holds the hub, the observer and the
                // tracked value so the observer can be unregistered later.
                val hub = context as ObservableOwner
                val b = captured2 as TrackedValue
                val action = captured1 as MutableState3
                val book = captured3 as MutableState3
                p1 as DisposableScope
                val token = BooleanHolder()
                val observer = StateObserver(b, token, action, book, 1)
                hub.registry().addObserver(observer)
                ObserverDisposer(hub, observer, b, 8)
            }
        }
    }
}
