/*
 * Runs one of many unrelated coroutine bodies from a single suspend lambda class, chosen by a byte
 * selector and fed by up to four captured values. createRaw makes a fresh copy with the same
 * captures, casting each one to the type its case expects. For cases 1, 2, 9 and 10 the value
 * handed to create becomes the receiver, while the other cases keep the receiver captured at
 * construction. invoke builds that copy from its two arguments and runs it at once through
 * resumeRaw, and invokeSuspend sends a resumed Result into the same resumeRaw. Each branch of
 * resumeRaw passes the incoming outcome to o.u0 before doing its own work, which ranges from
 * typography baseline tuning to mail draft storage, nested map updates, course flag merging and UI
 * state handoffs.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.widget.Toast
import androidx.glance.appwidget.protobuf.o
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import org.landevia.app.tigerduck.data.cache.PortalLinksSnapshot
import org.landevia.app.tigerduck.data.model.mail.HeldAttachmentDto
import org.landevia.app.tigerduck.data.model.mail.HeldSendDto
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.timeline.CourseChanges
import org.landevia.app.tigerduck.shared.timeline.CourseMeetings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController as Navigator
import kotlin.jvm.internal.Ref

/**
 * Suspend body shared by several coroutine tasks; [caseIndex] selects which task runs.
 */
class MultiTaskSuspendLambda : SuspendLambdaBase, TwoArgFunction {
    /**
     * Selects the branch in createRaw, invoke and resumeRaw. createRaw sends any value it does not
     * list into its else branch, which builds a copy with selector 15.
     */
    @JvmField val caseIndex: Byte
    /**
     * The captured values, whose meaning and type depend on caseIndex. They are fixed at
     * construction and read back by casting inside each branch.
     */
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField var receiver: Any?

    constructor(
        receiver: Any?,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: CoroutineContinuation?,
        caseIndex: Byte,
    ) : super(2, completion) {
        // The superclass gets arity 2, which matches the two parameters that invoke takes, along
        // with the completion continuation.
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Leaves the receiver unset. createRaw uses this form for cases 1, 2, 9 and 10 and then
     * assigns the receiver from the value passed to create.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: CoroutineContinuation?,
        caseIndex: Byte,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.receiver = null
    }

    /**
     * Delegates to createRaw and only adapts the types of the continuation on the way in and out.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation) as Continuation<Unit>

    /**
     * Builds a new instance on every call, so each run keeps its own state and the original
     * captures are never touched. Every capture is cast to the type its case needs; a capture of
     * the wrong type fails here with a ClassCastException before any body runs.
     */
    fun createRaw(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (caseIndex) {
            0.toByte() -> MultiTaskSuspendLambda(
                receiver as AppTypography?, firstArg as ScreenDensity?, secondArg as LocaleList?,
                thirdArg as FontResolver?, completion, 0
            )
            // Here the create value becomes the receiver; in case 1 that is the outer map being
            // updated.
            1.toByte() -> MultiTaskSuspendLambda(
                firstArg as String?, secondArg as String?, thirdArg as String?, completion, 1
            ).also { it.receiver = value }
            2.toByte() -> MultiTaskSuspendLambda(
                firstArg as SyncSource?, secondArg as SyncTarget?, thirdArg as SyncListener?, completion, 2
            ).also { it.receiver = value }
            4.toByte() -> MultiTaskSuspendLambda(
                receiver as WeekScheduleBuilder?, firstArg as DayRange?, secondArg as PlaceTable?,
                thirdArg as LinkedHashMap<*, *>?, completion, 4
            )
            5.toByte() -> MultiTaskSuspendLambda(
                receiver as String?, firstArg as FocusTarget?, secondArg as String?,
                thirdArg as FocusTarget?, completion, 5
            )
            6.toByte() -> MultiTaskSuspendLambda(
                receiver as MailRepository?, firstArg as String?, secondArg as MailBody?,
                thirdArg as SignIn?, completion, 6
            )
            7.toByte() -> MultiTaskSuspendLambda(
                receiver as MoodleDiscussion?, firstArg as MoodleForum?, secondArg as MutableStateHolder?,
                thirdArg as MutableStateHolder?, completion, 7
            )
            8.toByte() -> MultiTaskSuspendLambda(
                receiver as SignIn?, firstArg as PortalService?, secondArg as String?,
                thirdArg as PortalLinksSnapshot?, completion, 8
            )
            9.toByte() -> MultiTaskSuspendLambda(
                firstArg as BatchingCollector?, secondArg as Ref.ObjectRef<Any?>?, thirdArg as Ref.ObjectRef<Any?>?, completion, 9
            ).also { it.receiver = value }
            10.toByte() -> MultiTaskSuspendLambda(
                firstArg as LinkedHashMap<*, *>?, secondArg as CourseSyncPolicy?, thirdArg as String?, completion, 10
            ).also { it.receiver = value }
            11.toByte() -> MultiTaskSuspendLambda(
                receiver as Context?, firstArg as PendingActionSlot?, secondArg as NoArgFunction?,
                thirdArg as MutableStateHolder?, completion, 11
            )
            12.toByte() -> MultiTaskSuspendLambda(
                receiver as MailComposeViewModel?, firstArg as String?, secondArg as MailComposeState?,
                thirdArg as SignIn?, completion, 12
            )
            13.toByte() -> MultiTaskSuspendLambda(
                receiver as Navigator?, firstArg as MailListViewModel?, secondArg as MutableStateHolder?,
                thirdArg as MutableStateHolder?, completion, 13
            )
            14.toByte() -> MultiTaskSuspendLambda(
                receiver as ProjectionController?, firstArg as MutableStateHolder?,
                secondArg as MutableStateHolder?, thirdArg as MutableStateHolder?, completion, 14
            )
            else -> MultiTaskSuspendLambda(
                receiver as TimelineViewModel?, firstArg as List<*>?, secondArg as CourseChanges?,
                thirdArg as SkipDateSet?, completion, 15
            )
        }
    }

    /**
     * Creates a fresh copy and resumes it straight away with the unit value. Cases 1, 10, 0, 3, 6,
     * 8 and 12 return whatever resumeRaw returns, such as the updated map for case 1, the mapped
     * course list for case 10 or the Boolean for cases 6 and 12. Case 9 and the else group throw
     * that result away and return unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (caseIndex) {
            1.toByte() ->
                (createRaw(p1 as Map<*, *>?, p2 as CoroutineContinuation) as MultiTaskSuspendLambda).resumeRaw(unit)
            10.toByte() ->
                (createRaw(p1 as List<*>?, p2 as CoroutineContinuation) as MultiTaskSuspendLambda).resumeRaw(unit)
            9.toByte() -> {
                (createRaw(p1, p2 as CoroutineContinuation) as MultiTaskSuspendLambda).resumeRaw(unit)
                unit
            }
            0.toByte(), 3.toByte(), 6.toByte(), 8.toByte(), 12.toByte() ->
                (createRaw(p1 as CoroutineScope?, p2 as CoroutineContinuation) as MultiTaskSuspendLambda)
                    .resumeRaw(unit)
            else -> {
                (createRaw(p1 as CoroutineScope?, p2 as CoroutineContinuation) as MultiTaskSuspendLambda)
                    .resumeRaw(unit)
                unit
            }
        }
    }

    /**
     * A successful value is unwrapped as it is, and a failure is wrapped by ResultUtils.failure,
     * so resumeRaw receives both kinds of outcome through one parameter.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Runs the body for caseIndex. Each branch casts its captures back to concrete types and
     * returns that case's result directly.
     */
    fun resumeRaw(outcome: Any?): Any? {
        return when(caseIndex) {
            // Returns one nullable CjkBaselineShift for each of the fifteen typography styles, in
            // order from displayLarge to labelSmall. A style gets null when it lacks the sample
            // glyphs, needs no shift, has no positive size or finds no better scale.
            0.toByte() -> {
                o.u0(outcome)
                val receiver = receiver as AppTypography
                val text = firstArg as ScreenDensity
                val layoutDirection = secondArg as LocaleList
                val kern = thirdArg as FontResolver

                // Splits the comma-separated language tags and trims each one, so a list such as
                // "en-US, zh-CN" gives two LocaleSpec entries.
                val availableLabsIDs = layoutDirection.toLanguageTags().split(",")

                val result = mutableListOf<LocaleSpec>()
                for(availableLabsID in availableLabsIDs) {
                    val newTag = availableLabsID.trim()
                    result.add(LocaleSpec(newTag))
                }

                val localeList = LocaleSpecList(result)

                // One shared measurer, with left-to-right direction, serves every style. It is
                // wrapped in GlyphMetricsMeasurer, which measureSample and baselineOffset below
                // rely on.
                val defaultFont = TextMeasureEngine(kern, localeList, text, LayoutDirectionMode.Ltr, 0).let {
                        GlyphMetricsMeasurer(it, 19)
                    }

                val measurer = TextPaintFactory(text, layoutDirection, kern)

                listOf(
                    receiver.displayLarge,
                    receiver.displayMedium,
                    receiver.displaySmall,
                    receiver.headlineLarge,
                    receiver.headlineMedium,
                    receiver.headlineSmall,
                    receiver.titleLarge,
                    receiver.titleMedium,
                    receiver.titleSmall,
                    receiver.bodyLarge,
                    receiver.bodyMedium,
                    receiver.bodySmall,
                    receiver.labelLarge,
                    receiver.labelMedium,
                    receiver.labelSmall
                ).map { ht ->
                    val measured = measurer.paintFor(ht)
                    // The style is tuned only if the paint has a glyph for every code point of the
                    // sample text; if even one is missing, the style yields null.
                    val hasRuleSample =
                        "中文字".codePoints().allMatch { measured.hasGlyph(String(Character.toChars(it))) }
                    if (!hasRuleSample) {
                        return@map null
                    }
                    // The offset at scale 0 is the value to beat. When its rounded size is zero or
                    // less, the style needs no shift and yields null.
                    val baselineWidth = TypographyMetrics.baselineOffset(ht, 0f, defaultFont, measurer)
                    val baselineRun = NumberUtil.roundToWhole(baselineWidth)
                    if (baselineRun <= 0) {
                        return@map null
                    }
                    val measuredPaint = measurer.paintFor(ht)
                    // The negated ascent is used as the style's size for turning pixel steps into
                    // scales. If it is zero or less, the style yields null, which also keeps the
                    // division below from using a non-positive divisor.
                    val baselineSize = -measuredPaint.ascent()
                    if (baselineSize <= 0f) {
                        return@map null
                    }
                    val baselineMetrics = defaultFont.measureSample("Hxg", ht, 0f)
                    // The vertical centre of the sample at scale 0 is the reference that each
                    // candidate is compared against.
                    val baselineCentred =
                        baselineMetrics.baseline - baselineMetrics.height / 2.0f
                    var bestScale: Float? = null
                    var bestScore = abs(baselineWidth)
                    // The search counts down from one step above the rounded offset. For example,
                    // a rounded offset of 3 with baselineSize 20 tries scale values 4, 3, 2 and 1,
                    // which give rawScale values of 0.225, 0.175, 0.125 and 0.075.
                    var scale = baselineRun + 1
                    // Keeps the shift with the smallest residual offset; stops once the nudge is within half a pixel.
                    while (scale > 0) {
                        val rawScale = (scale + 0.5f) / baselineSize
                        val candidateMetrics = defaultFont.measureSample("Hxg", ht, rawScale)
                        val candidateCentred =
                            candidateMetrics.baseline - candidateMetrics.height / 2.0f
                        // Rounds the raw shift upward. With baselineSize 20 and rawScale 0.225 the
                        // raw shift is -4.5, which gives -4.
                        val baseline = ceil(-baselineSize * rawScale)
                        // The nudge adds the rounded shift to how far the sample's centre has
                        // moved from the reference.
                        val nudge = baseline + candidateCentred - baselineCentred
                        val widthDelta = TypographyMetrics.baselineOffset(ht, rawScale, defaultFont, measurer)
                        // A candidate is scored by the worse of its width offset and its nudge.
                        // Only a strictly smaller score replaces the best one, so on a tie the
                        // earlier and larger scale is kept.
                        val score = max(abs(widthDelta), abs(nudge))
                        if (score < bestScore) {
                            bestScore = score
                            bestScale = rawScale
                        }
                        // The candidate is recorded before this check, so the scale that ends the
                        // loop can still be the one returned.
                        if (abs(nudge) <= 0.5f) {
                            break
                        }
                        scale--
                    }
                    // Stays null when no candidate scored below the starting offset.
                    return@map bestScale?.let { CjkBaselineShift(it) }
                }
            }
            // Updates a nested map of user to key to value without changing the receiver. A
            // non-null value sets the key and a null value removes it. A user whose inner map ends
            // up empty is dropped, so {"a":{"k":"v"}} with key k and a null value gives an empty
            // map.
            1.toByte() -> {
                val receiver = receiver as Map<String?, Map<String?, String?>>
                o.u0(outcome)

                val user = firstArg as String?
                val key = secondArg as String?
                val value = thirdArg as String?

                var perUser = receiver[user] ?: emptyMap<String?, String?>()
                var newValue = if (value != null) {
                    if (perUser.isEmpty()) {
                        // When the inner map is empty, a single-entry map is enough; otherwise the
                        // inner map is copied in order and the key is set on the copy.
                        Collections.singletonMap(key, value)
                    } else {
                        val mutable = LinkedHashMap(perUser)
                        mutable[key] = value
                        mutable
                    }
                } else {
                    perUser - key
                }

                // When the inner map becomes empty, the whole user entry is removed rather than
                // kept as an empty map.
                if (newValue.isEmpty()) {
                    return receiver - user
                }
                // When the outer map is empty, the result is just the one user entry.
                if (receiver.isEmpty()) {
                    return Collections.singletonMap(user, newValue)
                }
                val mutable = LinkedHashMap(receiver)
                mutable[user] = newValue
                return mutable
            }
            // Starts two coroutines in the receiver scope that share one source. The first pairs
            // the source with the target, the second pairs it with the listener, and both use the
            // undispatched start mode.
            2.toByte() -> {
                val receiver = receiver as CoroutineScope
                o.u0(outcome)

                val start = CoroutineStartMode.UNDISPATCHED
                val source = firstArg as SyncSource
                CoroutineLauncher.launch(receiver, null, start, StateSyncLambda(source, secondArg as SyncTarget, null, 0), 1)
                CoroutineLauncher.launch(receiver, null, start, StateWatchLambda(source, thirdArg as SyncListener, null, 11), 1)
                UnitValue.INSTANCE
            }
            // Hands the day range, place table and event map to the builder's fill.
            4.toByte() -> {
                o.u0(outcome)
                val receiver = receiver as WeekScheduleBuilder

                val daysOfWeek = firstArg as DayRange
                val places = secondArg as PlaceTable
                val events = thirdArg as LinkedHashMap<*, *>
                receiver.fill(daysOfWeek, places, events)
                UnitValue.INSTANCE
            }

            // Moves focus to the first blank field in order. A blank receiver string focuses the
            // first target; otherwise a blank second string focuses the second target; if both
            // strings have text, focus stays where it is.
            5.toByte() -> {
                o.u0(outcome)
                if ((receiver as String).isBlank()) {
                    FocusTarget.focus(firstArg as FocusTarget)
                } else if ((secondArg as String).isBlank()) {
                    FocusTarget.focus(thirdArg as FocusTarget)
                }
                UnitValue.INSTANCE
            }

            // Stores the body only while the sign-in is still current and returns whether it did.
            // The check and the store both happen under the cache's lock, so no other code that
            // locks the same cache can run between them.
            6.toByte() -> {
                o.u0(outcome)
                val synchronizationObject = (receiver as MailRepository).cache

                val id = firstArg as String
                val content = secondArg as MailBody
                val signIn = thirdArg as SignIn

                synchronized(synchronizationObject) {
                    if (!signIn.isCurrent()) {
                        return false
                    }

                    synchronizationObject.store(id, content)
                    return true
                }
            }

            // Opens the discussion at most once. The fired flag is set before opening, so a later
            // run with the same holders skips it, and nothing happens until both the discussion
            // and the opener are present.
            7.toByte() -> {
                val fired = thirdArg as MutableStateHolder
                o.u0(outcome)

                val cachedPost = secondArg as MutableStateHolder
                val opener = cachedPost.value as DiscussionOpener?
                val discussion = receiver as MoodleDiscussion?
                if (discussion != null && opener != null && !(fired.value as Boolean)) {
                    fired.value = true
                    opener.open(discussion, firstArg as MoodleForum)
                }
                UnitValue.INSTANCE
            }

            // Returns whatever ifCurrent returns for a PortalLinksAction built from the service,
            // the referrer URL and the snapshot.
            8.toByte() -> {
                o.u0(outcome)
                val receiver = receiver as SignIn

                val teacherService = firstArg as PortalService
                val referrerURL = secondArg as String
                val snapshot = thirdArg as PortalLinksSnapshot

                return receiver.ifCurrent(
                    PortalLinksAction(
                        teacherService, referrerURL, snapshot, 8
                    )
                )
            }

            // Adds the receiver, which is the element passed to create, to the buffer, then moves
            // every element already waiting in the channel after it, keeping their order.
            9.toByte() -> {
                o.u0(outcome)

                val layer = firstArg as BatchingCollector
                val path = layer.buffer as EventBuffer
                path.addLast(receiver)

                // Drains every element already waiting in the channel into the batch.
                val initialValue = layer.channel as EventChannel
                var current: Any? = initialValue.tryReceive()
                // tryReceive returns a ReceiveFailure once the channel has nothing more to give,
                // which ends the drain without suspending.
                while (current !is ReceiveFailure) {
                    ChannelResults.ensureValue(current)
                    path.addLast(current)
                    current = initialValue.tryReceive()
                }

                path.toString()
                val operation = layer.predicate as TwoArgFunction
                // The predicate sees the whole buffer together with the current element of the
                // second ref. When it answers true, the signal in the third ref is completed, and
                // a null signal is skipped.
                val matches = operation.invoke(path, (secondArg as Ref.ObjectRef<Any?>).element) as Boolean

                if (matches) {
                    val task = (thirdArg as Ref.ObjectRef<Any?>).element as CompletionSignal?
                    task?.complete(UnitValue.INSTANCE)
                }
                UnitValue.INSTANCE
            }

            // Brings each course's server flag into line with the enrollments map. A course is
            // returned unchanged when it is not manual, has no Moodle ID number, has no entry in
            // the map, already holds the same flag, or the policy does not allow syncing it. For
            // example, a manual course with a flag of false, a map entry of true and canSync true
            // is copied with the flag set to true.
            10.toByte() -> {
                val receiver = receiver as List<Course>
                o.u0(outcome)

                val enrollments = firstArg as LinkedHashMap<Any?, Boolean?>
                val channel = secondArg as CourseSyncPolicy
                val semester = thirdArg as String

                return receiver.map { course ->
                    val isUserAdded = enrollments[course.courseNo]
                        .takeIf { course.isManual && !course.moodleIdNumber.isNullOrEmpty() }
                    if (isUserAdded == null
                        || isUserAdded.equals(course.isUserAddedOnServer)
                        || !channel.canSync(course, semester)
                    ) {
                        course
                    } else {
                        course.copy(isUserAddedOnServer =  isUserAdded)
                    }
                }
            }

            // Acts only once the compose state is done. It shows a toast if the draft was saved,
            // then runs the pending action, or the fallback function when the slot is empty.
            11.toByte() -> {
                o.u0(outcome)
                val callbackScheduled = thirdArg as MutableStateHolder

                if ((callbackScheduled.value as MailComposeState).isDone) {
                    if ((callbackScheduled.value as MailComposeState).wasSaved) {
                        Toast.makeText(
                            receiver as Context,
                            R.string.school_mail_saved,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    (firstArg as PendingActionSlot).action.let {
                        (firstArg as PendingActionSlot).action = null
                        // The slot is cleared before the action runs, so the same pending action
                        // cannot run a second time on a later pass.
                        it
                    }.let {
                        (it ?: secondArg as NoArgFunction)
                    }.invoke()
                }
                UnitValue.INSTANCE
            }

            // Writes the draft to its own directory as a held send. It returns false when the
            // account is signed out, when the sign-in is no longer current, or when any step
            // throws, and true once the record is written and stray files are removed.
            12.toByte() -> {
                o.u0(outcome)
                val receiver = receiver as MailComposeViewModel
                val id = firstArg as String
                val expiration = secondArg as MailComposeState
                val sign = thirdArg as SignIn
                receiver.account.let {
                    if (it.session.isSignedOut()) {
                        null
                    } else {
                        it.address()
                    }
                }?.let { address ->
                    val semester = receiver.mode.name
                    val partition = receiver.sourceFolder
                    val category = receiver.sourceUid
                    val serverReceivedAt = receiver.quoteOriginal
                    val signatures = receiver.inReplyTo
                    val threadReferences = receiver.referencesHeader

                    // These values come from the compose state's to, cc and bcc addresses, its
                    // subject and its body, in that order.
                    val files = expiration.to.addresses()
                    val ciphertextFiles = expiration.cc.addresses()
                    val keyFiles = expiration.bcc.addresses()
                    val originalFilenames = expiration.subject
                    val wrappedKeys = expiration.body
                    // Turns every compose attachment into a PendingAttachment. A local source
                    // brings its stream opener and file, and a remote source brings its folder,
                    // section and UID.
                    val attachments = expiration.attachments.map { attachment ->
                        when (val ref = attachment.source) {
                            is LocalAttachmentSource -> PendingAttachment(
                                attachment.id,
                                attachment.fileName,
                                attachment.mimeType,
                                attachment.size,
                                openStream = ref.openStream,
                                file = ref.file,
                            )
                            is RemoteAttachmentSource -> PendingAttachment(
                                attachment.id,
                                attachment.fileName,
                                attachment.mimeType,
                                attachment.size,
                                remote = RemoteAttachmentRef(ref.folder, ref.section, ref.uid),
                            )
                        }
                    }

                    val store = receiver.heldSends
                    // All work on the store runs under its lock. The ID is marked active and its
                    // sign-in recorded before any file is written.
                    synchronized(store) {
                        if (!sign.isCurrent()) {
                            return false
                        }
                        store.activeIds.add(id)
                        store.signIns[id] = sign
                        val dir = File(store.rootDir, id)
                        // Records the names already in the directory, so a failed attempt deletes
                        // only the files this attempt created.
                        val existing = dir.listFiles()?.mapTo(mutableSetOf()) { it.name }.orEmpty()
                        try {
                            dir.mkdirs()
                            val heldAttachments = ArrayList<HeldAttachmentDto>(attachments.size)
                            for (attachment in attachments) {
                                val copy: String?
                                val file = attachment.file
                                val opener = attachment.openStream
                                // A file that already sits in this directory is reused by its name
                                // without copying. An attachment with no opener gets no local
                                // copy, and any other attachment is streamed into a new file with
                                // a random name.
                                if (file != null && file.parentFile == dir && file.isFile) {
                                    copy = file.name
                                } else if (opener == null) {
                                    copy = null
                                } else {
                                    copy = "a-" + UUID.randomUUID()
                                    (opener.invoke() as Closeable).use { closeable ->
                                        val stream = closeable as InputStream
                                        FileOutputStream(File(dir, copy)).use { output ->
                                            stream.copyTo(output)
                                        }
                                    }
                                }
                                val remote = attachment.remote
                                heldAttachments.add(
                                    HeldAttachmentDto(
                                        attachment.id,
                                        attachment.fileName,
                                        attachment.mimeType,
                                        attachment.size,
                                        copy,
                                        remote?.folder,
                                        remote?.uid ?: -1L,
                                        remote?.section,
                                    )
                                )
                            }
                            // Keeps the saved time from an existing record when it is positive, so
                            // saving again does not reset it; otherwise the store's clock provides
                            // the time.
                            val savedAt = store.readRecord(dir)?.savedAtMillis?.takeIf { it > 0L }
                            val savedAtMillis = savedAt ?: (store.clock.invoke() as Number).toLong()
                            store.writeRecord(
                                dir,
                                HeldSendDto(
                                    1,
                                    address.lowercase(Locale.ROOT),
                                    savedAtMillis,
                                    0L,
                                    semester,
                                    partition,
                                    category,
                                    serverReceivedAt,
                                    signatures,
                                    threadReferences,
                                    files,
                                    ciphertextFiles,
                                    keyFiles,
                                    originalFilenames,
                                    wrappedKeys,
                                    heldAttachments,
                                )
                            )
                            // Removes files in the directory that neither the record nor an attachment refers to.
                            val keep = mutableSetOf("record.json")
                            // Any file that is not the record and not referred to by an attachment
                            // is deleted. For example, if the directory holds record.json, a-x and
                            // a-y but only a-x is still referred to, then a-y is deleted.
                            for (held in heldAttachments) {
                                held.copy?.let { keep.add(it) }
                            }
                            dir.listFiles()?.filter { !keep.contains(it.name) }?.forEach { it.delete() }
                            true
                        } catch (e: Exception) {
                            // Rolls back by deleting only the files that were not there before.
                            dir.listFiles()?.filter { !existing.contains(it.name) }?.forEach { it.delete() }
                            // Returning false here tells the caller that the draft was not stored.
                            false
                        }
                    }
                } ?: false
            }

            // When a pending open exists, it sets the selection, navigates to the target's route
            // and then clears the pending open in the view model.
            13.toByte() -> {
                o.u0(outcome)
                val mailboxIdentity = secondArg as MutableStateHolder

                val pendingOpen = (mailboxIdentity.value as MailListUiState).pendingOpen
                if (pendingOpen != null) {
                    (thirdArg as MutableStateHolder).value = pendingOpen.selection
                    (receiver as Navigator).navigate(MailRoutes.routeTo(pendingOpen.target))
                    val currentIdentity = (firstArg as MailListViewModel).uiState
                    // The compareAndSet loop retries until the copy with pendingOpen set to null
                    // replaces the value it was built from, so a change made at the same moment is
                    // not overwritten.
                    while (true) {
                        val expectedIdentity = currentIdentity.value
                        if (currentIdentity.compareAndSet(
                            expectedIdentity,
                            (expectedIdentity as MailListUiState).copy(
                                pendingOpen = null,
                            )
                        )
                        ) {
                            break
                        }
                    }
                }
                UnitValue.INSTANCE
            }

            // Reloads the projection only when the first flag is true and the second is false, and
            // sets the third flag to false before reloading.
            14.toByte() -> {
                o.u0(outcome)
                val authState = firstArg as MutableStateHolder

                if (authState.value as Boolean && !((secondArg as MutableStateHolder).value as Boolean)) {
                    (thirdArg as MutableStateHolder).value = false
                    val projection = receiver as ProjectionController
                    projection.reload()
                }
                UnitValue.INSTANCE
            }

            else -> {
                // Loads the courses, changes and skip rules into the view model and refreshes it
                // at the current time.
                o.u0(outcome)
                val vm = receiver as TimelineViewModel

                val courseInstances = firstArg as List<Any>
                val weeklyConflictContext = secondArg as CourseChanges
                val suppressCheckCourses = thirdArg as SkipDateSet

                // Passes the skip set's contains as the date predicate, so any date found in the
                // set counts as skipped.
                val resolvedConflictContext = suppressCheckCourses::contains

                val isEnabled = CourseMeetings.NO_SKIPS

                // The inputs are assigned before refresh so that refresh works from them.
                vm.courses = courseInstances
                vm.changes = weeklyConflictContext
                vm.skipPolicy = isEnabled
                vm.skipDatePredicate = resolvedConflictContext

                val currentClockState = Date(
                    AppClock.nowMillis()
                )

                vm.refresh(currentClockState)

                // The selected date moves to now only when the user has not picked a date by hand.
                val authState = vm.hasManualSelection.value as Boolean
                if (!authState) {
                    vm.selectedDate.value = Date(AppClock.nowMillis())
                }

                return UnitValue.INSTANCE
            }
        }
    }

}
