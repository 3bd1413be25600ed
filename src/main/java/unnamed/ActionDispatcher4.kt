/*
 * Routes two-argument calls from bound function references to one of many bodies chosen by a
 * stored kind code. Most kinds cast the bound receiver and both arguments and forward them to a
 * single method. A few kinds carry their whole logic inline: building a case-insensitive search
 * pattern from a plain or regex query, preparing an isolated-cookie SSO login call, reordering and
 * deduplicating a request queue, choosing and applying the next pending item for a request
 * builder, and reacting to lock-state flips. Kinds that take a Continuation act as suspend bodies
 * and pass COROUTINE_SUSPENDED back unchanged so the caller can resume later.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.google.re2j.Pattern
import com.google.re2j.PatternSyntaxException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.CourseGrade
import org.landevia.app.tigerduck.data.model.HomeSection
import org.landevia.app.tigerduck.network.SsoHttpClient
import org.landevia.app.tigerduck.network.SsoLoginClient
import org.landevia.app.tigerduck.network.SsoLoginError
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.account.SignInBound
import kotlinx.coroutines.coroutineScope

/**
 * Each instance is bound to one receiver, and its kind is fixed when it is constructed, so a given
 * instance always takes the same branch of invoke and always applies the same casts. If the kind
 * and the receiver type do not match, invoke fails with a ClassCastException instead of falling
 * through to another branch.
 */
class ActionDispatcher4(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Byte) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * Branches that forward a Continuation return either the callee's value or
     * COROUTINE_SUSPENDED. Kinds 7, 15 and 23 replace any finished value with Unit, so their
     * callers only ever see Unit or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val p1 = p1 as SignIn
                val p2 = p2 as Continuation<Any?>
                return (receiver as AccountApiRepository).onSignIn(p1, p2)
            }
            1 -> {
                val p1 = p1 as String
                val p2 = p2 as String
                // Uses the English matcher only. If forLanguage finds none, the result is false
                // and no comparison runs.
                val matcher = (receiver as SsoClient).forLanguage("en")
                return matcher != null && matcher.matches(p1, p2, matcher.options)
            }
            2 -> {
                val p1 = p1 as SignIn
                val p2 = p2 as Continuation<Any?>
                return (receiver as SsoClient).onSignIn(p1, p2)
            }
            3 -> {
                // Turns a query into a PatternQuery, or returns null. It returns null for a blank
                // plain query, for a query over 1000 characters, for an unknown mode, when a
                // boundary cannot be rewritten, when the pattern fails to compile, and when a
                // named target group is missing.
                val query = p1 as String
                val mode = p2 as SearchMode
                val translator = receiver as RegexTranslator
                val noFlags = emptyList<Boolean>()
                var spec: CompiledQuery? = null
                // A blank query is rejected only in PLAIN mode. In any mode the length limit is
                // checked before any scanning or parsing starts.
                if ((mode != SearchMode.PLAIN || !query.isBlank()) && query.length <= 1000) {
                    val ordinal = mode.ordinal
                    if (ordinal == 0) {
                        // Plain text: literal runs are escaped, any whitespace run matches any whitespace
                        val builder = StringBuilder()
                        var start = 0
                        // Splits the query into alternating runs of whitespace and non-whitespace.
                        // For example, "a.b  c" becomes the runs "a.b", "  " and "c", which
                        // produce the escaped text a\.b, then one whitespace class, then c.
                        while (start < query.length) {
                            val whitespace = query[start].isWhitespace()
                            var end = start
                            while (end < query.length && query[end].isWhitespace() == whitespace) {
                                end++
                            }
                            // A run of any length becomes a single class followed by +. Because of
                            // this, "a b", "a   b" and "a\tb" all match the same texts.
                            val piece = if (whitespace) {
                                "[\\t-\\r\\x{85}\\p{Z}]+"
                            } else {
                                val literal = query.substring(start, end)
                                val escaped = StringBuilder(literal.length shl 1)
                                for (ch in literal) {
                                    // Every regex metacharacter, including the backslash itself,
                                    // gets a leading backslash. For example, "1+1" becomes 1\+1
                                    // and "(x)" becomes \(x\), so all user punctuation is matched
                                    // as literal text.
                                    if ("\\.+*?()|[]{}^$".indexOf(ch) >= 0) {
                                        escaped.append('\\')
                                    }
                                    escaped.append(ch)
                                }
                                escaped.toString()
                            }
                            builder.append(piece)
                            start = end
                        }
                        // A plain query has no word boundaries, so the spec gets no group name and
                        // an empty list of deferred flags.
                        spec = RegexSupport.spec(builder.toString(), null, noFlags)
                    } else {
                        // Only ordinals 0 and 1 are handled. Any other mode logs an
                        // unexpected-state failure and returns null.
                        if (ordinal != 1) {
                            PlatformLogger.failUnexpected()
                            return null
                        }
                        // Every text passed to RegexSupport in this branch first goes through
                        // unicodeShorthands. Marker positions, however, are measured on the raw
                        // query, before this translation.
                        val shorthands = translator::unicodeShorthands
                        if (query.length <= 1000) {
                            // Collect \b / \B outside quoted sections and character classes
                            val markers = ArrayList<BoundaryMarker>()
                            var index = 0
                            var inClass = false
                            while (index < query.length) {
                                val ch = query[index]
                                // A \Q...\E span is skipped as a whole, so a \b written inside it
                                // is not treated as a boundary. If \E is missing, the rest of the
                                // query counts as quoted and the scan ends.
                                if (!inClass && query.startsWith("\\Q", index)) {
                                    index = query.indexOf("\\E", index + 2)
                                    if (index < 0) {
                                        index = query.length
                                        continue
                                    }
                                    index += 2
                                    continue
                                }
                                // Each escape uses two characters. A \b or \B is recorded only
                                // when it sits outside a character class, because inside a class
                                // it does not mean a word boundary.
                                if (ch == '\\' && index + 1 < query.length) {
                                    val next = query[index + 1]
                                    if (!inClass && (next == 'b' || next == 'B')) {
                                        markers.add(BoundaryMarker(index, next == 'b'))
                                    }
                                    index += 2
                                    // For \p, \P and \x followed by a brace, the scan jumps past
                                    // the closing brace so the braced name is consumed in one
                                    // step. If the closing brace is missing, the scan ends.
                                    if ((next != 'p' && next != 'P' && next != 'x') || !query.startsWith("{", index)) {
                                        continue
                                    }
                                    index = query.indexOf('}', index)
                                    if (index < 0) {
                                        index = query.length
                                        continue
                                    }
                                    index++
                                    continue
                                }
                                if (!inClass) {
                                    if (ch == '[') {
                                        // Handles the class openers "[" and "[^". A "]" that comes
                                        // right after the opener is literal, so in "[]a]" the
                                        // class closes only at the final bracket.
                                        index = if (query.startsWith("^", index + 1)) index + 2 else index + 1
                                        if (query.startsWith("]", index)) {
                                            index++
                                        }
                                        inClass = true
                                        continue
                                    }
                                } else if (query.startsWith("[:", index)) {
                                    // Skips a POSIX name such as [:alpha:] inside a class, so that
                                    // its "]" does not end the surrounding class.
                                    val close = query.indexOf(":]", index + 2)
                                    if (close >= 0) {
                                        index = close + 2
                                        continue
                                    }
                                }
                                if (inClass && ch == ']') {
                                    index++
                                    inClass = false
                                    continue
                                }
                                index++
                            }
                            // If no boundaries were found, the translated query is used as it is,
                            // with no target group.
                            if (markers.isEmpty()) {
                                spec = RegexSupport.spec(shorthands(query), null, noFlags)
                            } else {
                                val root = RegexSupport.parse(shorthands(query))
                                if (root != null) {
                                    val groupNames = RegexSupport.groupNames(root)
                                    // Picks a marker-group prefix that no existing group name
                                    // starts with. If a user group already begins with the prefix,
                                    // X is appended until no collision remains.
                                    var boundary = "tigerduckBoundary"
                                    while (groupNames.isNotEmpty() && groupNames.any { it.startsWith(boundary) }) {
                                        boundary += "X"
                                    }
                                    // The end-group name only needs to differ from every existing
                                    // group name exactly, so X is appended while any exact match
                                    // exists.
                                    var endName = "tigerduckEnd"
                                    while (groupNames.contains(endName)) {
                                        endName += "X"
                                    }
                                    // Replace each boundary with an empty named group to locate it in the parsed tree
                                    val marked = StringBuilder(query)
                                    // Each \b or \B is replaced by an empty named group that
                                    // carries its marker index. Replacements go from last to first
                                    // so that earlier recorded positions stay valid. For markers
                                    // at 0 and 5, replacing position 5 first leaves position 0
                                    // unchanged.
                                    for ((markerIndex, marker) in markers.withIndex().reversed()) {
                                        marked.replace(marker.position, marker.position + 2, "(?P<" + boundary + markerIndex + ">)")
                                    }
                                    val markedRoot = RegexSupport.parse(shorthands(marked.toString()))
                                    var rewrites: List<BoundaryRewrite>? = null
                                    if (markedRoot != null) {
                                        // Maps each marker group name, formed as the prefix plus
                                        // an index, back to the index of that marker.
                                        val groupIndexes = markers.indices.associateBy { boundary + it }
                                        val resolved = arrayOfNulls<BoundaryRewrite>(markers.size)
                                        val seen = BooleanArray(markers.size)
                                        val failed = Ref.BooleanRef()
                                        // Walks the marked parse tree and fills resolved with one
                                        // rewrite per marker. It also sets seen for each marker it
                                        // finds and sets failed when a marker cannot be handled.
                                        RegexSupport.resolveBoundaries(groupIndexes, markers, seen, failed, resolved, markedRoot, endName, markedRoot, null)
                                        // The rewrite is accepted only if every marker was located
                                        // and rewritten. Otherwise spec stays null and the whole
                                        // query yields null.
                                        if (!failed.element && seen.all { it } && resolved.all { it != null }) {
                                            rewrites = resolved.filterNotNull()
                                        }
                                    }
                                    if (rewrites != null) {
                                        val rewritten = StringBuilder(query)
                                        // Each two-character \b or \B in the raw query is replaced
                                        // by its rewrite text. This again runs back to front, so
                                        // the recorded positions still line up with the text.
                                        for ((marker, rewrite) in markers.zip(rewrites).asReversed()) {
                                            rewritten.replace(marker.position, marker.position + 2, rewrite.text)
                                        }
                                        // Keeps the wordBoundary value of each marker whose
                                        // rewrite is the DeferredRewrite singleton, in query
                                        // order, for checks made after the match.
                                        val deferredFlags = markers.zip(rewrites)
                                            .filter { it.second == DeferredRewrite.INSTANCE }
                                            .map { it.first.wordBoundary }
                                        val translated = shorthands(rewritten.toString())
                                        // If any rewrite is anchored to an end group, the
                                        // end-group name is passed on as the target group.
                                        // Otherwise the target is the whole match.
                                        val needsEnd = rewrites.any { it is EndAnchoredRewrite }
                                        spec = RegexSupport.spec(translated, if (needsEnd) endName else null, deferredFlags)
                                    }
                                }
                            }
                        }
                    }
                }

                if (spec != null) {
                    // A syntax error and a StackOverflowError during compilation both end in the
                    // same null result as every other failure.
                    try {
                        val patternText = spec.pattern
                        // The pattern is always compiled with CASE_INSENSITIVE, so "ABC" finds
                        // "abc" in both modes.
                        val pattern = Pattern.compile(patternText, Pattern.CASE_INSENSITIVE)
                        val groupName = spec.groupName
                        // The target group is group 0, which is the whole match, unless the spec
                        // names one. If that name is not among the compiled pattern's groups, the
                        // result is null.
                        val targetGroup = if (groupName != null) {
                            pattern.namedGroups()[groupName] ?: return null
                        } else {
                            0
                        }
                        return PatternQuery(pattern, targetGroup, spec.flags, 4.toByte())
                    } catch (ignored: PatternSyntaxException) {
                    } catch (ignored: StackOverflowError) {
                    }
                }
                return null
            }
            4 -> {
                // Builds a login call whose cookies stay in a jar of its own, then runs a login
                // step against the given URL.
                val url = p1 as String
                val p2 = p2 as Continuation<Any?>
                val client = receiver as SsoLoginClient
                val network = client.network
                // A URL that OkHttp cannot parse throws InvalidResponse instead of returning a
                // value.
                val httpUrl = url.toHttpUrlOrNull() ?: throw SsoLoginError.InvalidResponse()
                // The host is lowercased with Locale.ROOT, so the result does not depend on the
                // device language.
                val host = httpUrl.host.lowercase(Locale.ROOT)
                val cookieJar = client.cookieJarFactory.invoke() as MemoryCookieJar
                // Seed the dedicated jar with the cookies the shared client holds for the SSO site
                val cookies = network.api.client.cookieJar.loadForRequest(SsoUrls.base)
                cookieJar.saveFromResponse(SsoUrls.base, cookies)
                val tracker = CallTracker()
                // newBuilder copies the shared client's settings and changes only the cookie jar
                // and the event listener. Cookies set during login therefore land in the dedicated
                // jar, and the tracker sees every call this client makes.
                val http = network.api.client.newBuilder()
                    .cookieJar(cookieJar)
                    .eventListener(tracker)
                    .build()
                val session = SsoHttpClient(http)
                // tracker::cancelAll is passed as the cancel action. The step receives both the
                // dedicated jar and the cookies that were seeded into it.
                return CancellableCall.run(tracker::cancelAll, SsoLoginStep(session, url, cookieJar, host, cookies, 10.toByte()), p2)
            }
            5 -> {
                val p1 = p1 as String
                val p2 = p2 as Continuation<Any?>
                return (receiver as HttpHeadFetcher).fetch(p1, p2)
            }
            6 -> {
                // Rewrites the queue in place in three passes: promote priority requests, drop
                // everything ahead of the last barrier, and remove superseded requests. It then
                // returns whether the queue blocks the incoming request.
                val queue = p1 as MutableList<BaseRequest>
                val incoming = p2 as BaseRequest?

                // Priority requests move to the front, keeping their relative order
                val priority = ArrayList<BaseRequest>()
                for (request in queue) {
                    if (request is PriorityRequest) {
                        priority.add(request)
                    }
                }
                queue.removeAll(priority)
                // Inserting the priority requests at index 0 in reverse keeps their order. For
                // example, [A, P1, B, P2] becomes [P1, P2, A, B].
                for (request in priority.reversed()) {
                    queue.add(0, request)
                }

                // Everything ahead of the last barrier is dropped and reported to that barrier
                val backwards = queue.listIterator(queue.size)
                var barrierIndex = -1
                while (backwards.hasPrevious()) {
                    if (backwards.previous() is BarrierRequest) {
                        // After previous() has returned the barrier, nextIndex() equals the
                        // barrier's own index.
                        barrierIndex = backwards.nextIndex()
                        break
                    }
                }
                // A barrier at index 0 has nothing ahead of it. When no barrier exists, the index
                // stays at -1 and this pass does nothing.
                if (barrierIndex > 0) {
                    val barrier = queue[barrierIndex] as BarrierRequest
                    for (i in 0 until barrierIndex) {
                        // Removing index 0 barrierIndex times takes out exactly the requests ahead
                        // of the barrier, which leaves the barrier first in the queue.
                        val dropped = queue.removeAt(0)
                        val completion: Completion? = when (dropped) {
                            is KeyedRequest -> dropped.completion
                            is BarrierRequest -> dropped.completion
                            else -> null
                        }
                        if (completion != null) {
                            // A dropped request's completion is relayed once the barrier
                            // completes, so callers waiting on dropped work are still notified.
                            barrier.completion.whenDone(CompletionRelay(completion, 0.toByte()))
                        }
                        if (dropped is ScopedRequest) {
                            dropped.handle.close(null)
                        }
                    }
                }

                // A request superseded by a later one is removed
                val duplicates = LinkedHashSet<Int>()
                var index = 0
                for (current in queue) {
                    val next = index + 1
                    var match: Int? = null
                    // A scoped request is compared with later entries by its handle key and by its
                    // key set, to which its own handle key is added.
                    if (current is ScopedRequest) {
                        val key = current.handle.key
                        val keys = (current.keys + RequestKey(key)).toSet()
                        for (j in next until queue.size) {
                            val other = queue[j]
                            val conflicts = when (other) {
                                is KeyedRequest -> keys.contains(RequestKey(other.key))
                                is ScopedRequest -> {
                                    val otherKey = other.handle.key
                                    val otherKeys = (other.keys + RequestKey(otherKey)).toSet()
                                    key == otherKey || keys != otherKeys
                                }
                                else -> false
                            }
                            if (conflicts) {
                                match = j
                                break
                            }
                        }
                    } else if (current is KeyedRequest) {
                        // A keyed request is superseded by a later keyed request that has the same
                        // key.
                        for (j in next until queue.size) {
                            val other = queue[j]
                            if (other is KeyedRequest && other.key == current.key) {
                                match = j
                                break
                            }
                        }
                    }
                    if (match != null) {
                        val duplicate = queue[match]
                        Objects.toString(current)
                        Objects.toString(duplicate)
                        duplicates.add(index)
                        if (current is KeyedRequest && duplicate is KeyedRequest) {
                            // When both requests are keyed, the removed earlier request gets a
                            // callback once the later duplicate completes.
                            duplicate.completion.whenDone(RequestCallback(current, 22.toByte()))
                        }
                    }
                    index = next
                }
                val removed = ArrayList<BaseRequest>()
                // Positions are removed in ascending order and shifted by the number already
                // removed. For duplicates {1, 3}, the code removes index 1 and then index 3 - 1 =
                // 2.
                for (position in duplicates.sorted()) {
                    removed.add(queue.removeAt(position - removed.size))
                }
                // Removed scoped requests have their handles closed.
                for (request in removed) {
                    if (request is ScopedRequest) {
                        request.handle.close(null)
                    }
                }

                // Only a scoped incoming request can be blocked. A null or any other incoming
                // request always gets false.
                if (incoming is ScopedRequest) {
                    val key = incoming.handle.key
                    val keys = (incoming.keys + RequestKey(key)).toSet()
                    if (queue.isNotEmpty()) {
                        for (request in queue) {
                            // A queued request blocks the incoming one in three cases: it is a
                            // barrier, it is a keyed request whose key is in the incoming key set,
                            // or it is a scoped request with a different identity. That identity
                            // is the handle key when the request has no extra keys, and otherwise
                            // its full key set.
                            val blocks = when (request) {
                                is BarrierRequest -> true
                                is KeyedRequest -> keys.contains(RequestKey(request.key))
                                is ScopedRequest -> {
                                    val otherKey = request.handle.key
                                    val otherKeys = request.keys
                                    val same = if (otherKeys.isEmpty()) {
                                        key == otherKey
                                    } else {
                                        keys == (otherKeys + RequestKey(otherKey)).toSet()
                                    }
                                    !same
                                }
                                else -> false
                            }
                            if (blocks) {
                                return true
                            }
                        }
                        // An empty queue never blocks, and neither does a queue where no entry
                        // matches.
                        return false
                    }
                }
                return false
            }
            7 -> {
                val p1 = p1 as SignIn
                val p2 = p2 as Continuation<Any?>
                val result = (receiver as SignInCoordinator4).onSignIn(p1, p2)
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
                return Unit
            }
            8 -> {
                val p1 = p1 as MutableList<Any?>
                val p2 = p2 as MoodleEnrolledCourse
                // Hands the list and the enrolled course to GradeRules and returns its result
                // without change.
                return GradeRules.withCourse(p1, p2)
            }
            9 -> {
                val option = p1 as LocaleOption
                val value = (p2 as Number).toFloat()
                val store = (receiver as CourseListState).scaleStore
                // The raw value is clamped by the option before it is compared or stored.
                val normalized = option.clamp(value)
                val slider = store.sliders.getValue(option) as ProgressSlider
                // Nothing is written when the slider already holds the clamped value, which avoids
                // redundant preference writes and widget callbacks.
                if (slider.current() != normalized) {
                    slider.update(normalized)
                    // The value is stored asynchronously with apply(), under the option's
                    // preference key.
                    store.prefs.sharedPreferences.edit().putFloat(option.prefKey, option.clamp(normalized)).apply()
                    // Only the WidgetUi and WidgetText options notify widgets of a change.
                    if (option == LocaleOption.WidgetUi || option == LocaleOption.WidgetText) {
                        store.onWidgetChanged.invoke()
                    }
                }
                return Unit
            }
            10 -> {
                // Reacts only when the node is attached and the lock state actually flips between
                // two calls.
                val oldState = p1 as LockState
                val newState = p2 as LockState
                val disposablesRegistry = receiver as SessionHost
                if (disposablesRegistry.attached) {
                    val locked = newState.isLocked()
                    if (locked != oldState.isLocked()) {
                        if (locked) {
                            val holder = Ref.ObjectRef<CancelState?>()
                            // The ReadObserver places a CancelState into holder. That handle is
                            // acquired and kept in pinHandle until the state unlocks.
                            NodeObservation.observeReads(disposablesRegistry, ReadObserver(holder, disposablesRegistry, 22.toByte()))
                            val disposable = holder.element
                            disposable?.acquire()
                            disposablesRegistry.pinHandle = disposable
                        } else {
                            // On unlock the pinned handle is released and cleared, so a second
                            // unlock does nothing.
                            disposablesRegistry.pinHandle?.release()
                            disposablesRegistry.pinHandle = null
                        }
                    }
                }
                return Unit
            }
            11 -> {
                // Does the same pin handling as kind 10, and also notifies onFocusChanged,
                // invalidates the node and tracks focus interactions.
                val oldState = p1 as LockState
                val newState = p2 as LockState
                val disposablesRegistry = receiver as ComposeKeys
                if (disposablesRegistry.attached) {
                    val locked = newState.isLocked()
                    if (locked != oldState.isLocked()) {
                        disposablesRegistry.onFocusChanged?.invoke(locked)
                        if (locked) {
                            wn2.E(disposablesRegistry.coroutineScope(), null, CoroutineStart.UNDISPATCHED, SuspendStepContinuation(disposablesRegistry, null, 23.toByte()), 1)
                            val holder = Ref.ObjectRef<CancelState?>()
                            NodeObservation.observeReads(disposablesRegistry, ReadObserver(holder, disposablesRegistry, 24.toByte()))
                            val disposable = holder.element
                            disposable?.acquire()
                            disposablesRegistry.pinHandle = disposable
                        } else {
                            disposablesRegistry.pinHandle?.release()
                            disposablesRegistry.pinHandle = null
                        }
                        // The node is invalidated on every flip, whether it locks or unlocks.
                        NodeInvalidation.invalidate(disposablesRegistry)
                        val observerOrNull = disposablesRegistry.interactionSource
                        if (observerOrNull != null) {
                            val underlying = disposablesRegistry.focusInteraction
                            // At most one interaction is kept open in focusInteraction. On lock,
                            // any previous interaction is ended before a new one starts. On
                            // unlock, the open one is ended. Nothing is emitted when there is no
                            // interaction source.
                            if (locked) {
                                if (underlying != null) {
                                    disposablesRegistry.emit(observerOrNull, CounterDecrementAlt(underlying))
                                    disposablesRegistry.focusInteraction = null
                                }
                                val wrapped = CounterIncrementAlt()
                                disposablesRegistry.emit(observerOrNull, wrapped)
                                disposablesRegistry.focusInteraction = wrapped
                            } else if (underlying != null) {
                                disposablesRegistry.emit(observerOrNull, CounterDecrementAlt(underlying))
                                disposablesRegistry.focusInteraction = null
                            }
                        }
                    }
                }
                return Unit
            }
            12 -> {
                // Picks one pending item, applies it, and removes it together with the earlier
                // items it makes obsolete. Only the FLUSH and flag paths can suspend.
                val p1 = p1 as MutableList<Any?>
                val p2 = p2 as Continuation<Any?>
                val self = receiver as RequestBuilder
                var lastMeaningfulIndex = -1
                // A list with a single item always selects index 0.
                if (p1.size != 1) {
                    // The newest control item wins; otherwise the newest flag item
                    var index = p1.size - 1
                    if (index >= 0) {
                        var flagIndex = -1
                        while (true) {
                            val item = p1[index] as PendingItem
                            // Scanning from the end, the first control item found wins. If there
                            // is none, the newest flag item wins. For example, [Flag, Start,
                            // CLOSE, Flag] selects CLOSE at index 2.
                            if (item == PendingKind.RESET || item == PendingKind.SKIP || item == PendingKind.CLOSE || item == PendingKind.FLUSH) {
                                lastMeaningfulIndex = index
                                break
                            }
                            if (item is PendingFlagItem && flagIndex < 0) {
                                flagIndex = index
                            }
                            if (index - 1 < 0) {
                                lastMeaningfulIndex = flagIndex
                                break
                            }
                            index--
                        }
                    }
                    // Looks at the leading run of group, single and marker items, stopping at the
                    // first item of another kind.
                    if (lastMeaningfulIndex < 0) {
                        val size = p1.size
                        var lastGroupIndex = -1
                        var lastSingleIndex = -1
                        var scan = 0
                        while (scan < size) {
                            val item = p1[scan] as PendingItem
                            // For example, [Single, Group, Marker, Start] stops at Start and
                            // selects the group at index 1. A group always takes precedence over a
                            // single.
                            when (item) {
                                is PendingGroupItem -> { lastGroupIndex = scan; scan++; continue }
                                is PendingSingleItem -> { lastSingleIndex = scan; scan++; continue }
                                is PendingMarkerItem -> { scan++; continue }
                                else -> break
                            }
                        }
                        if (lastGroupIndex >= 0) {
                            lastMeaningfulIndex = lastGroupIndex
                        } else if (lastSingleIndex >= 0) {
                            lastMeaningfulIndex = lastSingleIndex
                        } else {
                            var inputIndex = -1
                            // Start and update items are considered only when a session exists and
                            // the gate is enabled.
                            if (self.session != null && self.gate.isEnabled()) {
                                for (i in p1.indices) {
                                    val item = p1[i]
                                    if (item is PendingStartItem || item is PendingUpdateItem) {
                                        inputIndex = i
                                        break
                                    }
                                }
                            }
                            if (inputIndex >= 0) {
                                lastMeaningfulIndex = inputIndex
                            } else {
                                // Falls back to the last leading marker, or to index 0 when the
                                // list does not begin with a marker.
                                var trailingMarkerEnd = -1
                                for (i in p1.indices) {
                                    if (p1[i] !is PendingMarkerItem) break
                                    trailingMarkerEnd = i
                                }
                                lastMeaningfulIndex = if (trailingMarkerEnd < 0) 0 else trailingMarkerEnd
                            }
                        }
                    }
                } else {
                    lastMeaningfulIndex = 0
                }
                val item = p1[lastMeaningfulIndex] as PendingItem
                // SKIP is simply removed, with no other effect.
                if (item == PendingKind.SKIP) {
                    p1.removeAt(lastMeaningfulIndex)
                    return Unit
                }
                if (item == PendingKind.FLUSH) {
                    val result = self.flush(p1, p2)
                    return if (result === COROUTINE_SUSPENDED) result else Unit
                }
                if (item == PendingKind.RESET) {
                    // RESET cancels the close token and drops the session. It then removes itself
                    // and every earlier CLOSE, RESET, marker and update item.
                    self.closeToken?.cancel()
                    self.session = null
                    p1.removeAt(lastMeaningfulIndex)
                    var index = 0
                    // Each removal decrements lastMeaningfulIndex, so the loop only examines items
                    // that were originally before the RESET.
                    while (index < lastMeaningfulIndex) {
                        val pending = p1[index] as PendingItem
                        if (pending == PendingKind.CLOSE || pending == PendingKind.RESET || pending is PendingMarkerItem || pending is PendingUpdateItem) {
                            p1.removeAt(index)
                            lastMeaningfulIndex--
                        } else if (pending is PendingStartItem) {
                            // An earlier start item is finished with null before it is removed, so
                            // no start is left open after a reset.
                            self.finish(null)
                            p1.removeAt(index)
                            lastMeaningfulIndex--
                        } else {
                            index++
                        }
                    }
                    return Unit
                }
                if (item == PendingKind.CLOSE) {
                    val subj = self.closeToken
                    if (subj != null) {
                        // The close callback runs while holding the holder's lock.
                        val holder = subj.holder as CloseCallbackHolder
                        synchronized(holder.lock) {
                            holder.toString()
                            holder.callback.onClosed()
                        }
                    }
                    self.session = null
                    p1.removeAt(lastMeaningfulIndex)
                    var index = 0
                    while (index < lastMeaningfulIndex) {
                        val pending = p1[index] as PendingItem
                        // CLOSE removes only earlier CLOSE and marker items. Start, update and
                        // other earlier items stay in the list.
                        if (pending == PendingKind.CLOSE || pending is PendingMarkerItem) {
                            p1.removeAt(index)
                            lastMeaningfulIndex--
                        } else {
                            index++
                        }
                    }
                    return Unit
                }
                when (item) {
                    is PendingFlagItem -> {
                        // A flag item is applied through applyFlag, and only COROUTINE_SUSPENDED
                        // is passed through. Any finished value becomes Unit.
                        val result = self.applyFlag(p1, lastMeaningfulIndex, item, p2)
                        return if (result === COROUTINE_SUSPENDED) result else Unit
                    }
                    is PendingStartItem -> {
                        self.start(p1, lastMeaningfulIndex, item, true)
                    }
                    is PendingUpdateItem -> {
                        self.update(p1, lastMeaningfulIndex, item)
                    }
                    is PendingGroupItem -> {
                        // The owned groups are put first and the base groups after them, so base
                        // values win on duplicate keys. For owned {a: 1} and base {a: 2}, the
                        // merged map holds a: 2.
                        var mergedGroup = self.baseGroups
                        self.groupLabel = item.label
                        val ownedGroup = item.groups
                        self.ownedGroups = ownedGroup
                        if (ownedGroup.isNotEmpty()) {
                            val base = mergedGroup
                            mergedGroup = buildMap {
                                putAll(ownedGroup)
                                putAll(base)
                            }
                        }
                        self.mergedGroups = mergedGroup
                        p1.removeAt(lastMeaningfulIndex)
                        var index = 0
                        while (index < lastMeaningfulIndex) {
                            // Earlier group items are superseded by this one and removed.
                            if (p1[index] is PendingGroupItem) { p1.removeAt(index); lastMeaningfulIndex-- } else index++
                        }
                        self.refresh()
                    }
                    is PendingSingleItem -> {
                        // The new singles list has its duplicates removed through a set, in
                        // first-seen order, and earlier single items are then dropped.
                        self.singles = fv1.k1(null, self.singleSource).toMutableSet().toList()
                        p1.removeAt(lastMeaningfulIndex)
                        var index = 0
                        while (index < lastMeaningfulIndex) {
                            if (p1[index] is PendingSingleItem) {
                                p1.removeAt(index); lastMeaningfulIndex--
                            } else index++
                        }
                        self.refresh()
                    }
                    is PendingMarkerItem -> {
                        self.consumeMarkers(lastMeaningfulIndex, p1, true)
                    }
                    else -> {
                        // Any item kind not handled above logs an unexpected-state failure and
                        // returns null.
                        PlatformLogger.failUnexpected()
                        return null
                    }
                }
                return Unit
            }
            13 -> {
                val uuid = p1 as String
                val id = p2 as String
                val self = receiver as CourseSyncRepository
                // Sends the result of SectionEditor.withWidget for the current sections to
                // updateSections.
                self.updateSections(SectionEditor.withWidget(uuid, id, self.sectionsState.value as List<HomeSection>))
                return Unit
            }
            14 -> {
                val cardUuid = p1 as String
                val widgetUuid = p2 as String
                val self = receiver as CourseSyncRepository
                val sections = self.sectionsState.value as List<HomeSection>
                // If the card is missing, or does not contain the widget, updateSections is still
                // called, with the unchanged list.
                val card = sections.find { it.id == cardUuid }
                if (card == null || card.widgets.isEmpty() || card.widgets.none { it.id == widgetUuid }) {
                    self.updateSections(sections)
                    return Unit
                }
                // Only the matching card is copied, without the widget. Every other section is
                // kept as the same instance.
                val updated = sections.map { if (it.id == cardUuid) it.copy(widgets = it.widgets.filter { w -> w.id != widgetUuid }) else it }
                self.updateSections(updated)
                return Unit
            }
            15 -> {
                val p1 = p1 as SignIn
                val p2 = p2 as Continuation<Any?>
                val result = (receiver as AssignmentSyncer).onSignIn(p1, p2)
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
                return Unit
            }
            16 -> {
                val p1 = p1 as SignIn
                val p2 = p2 as Continuation<Any?>
                val self = receiver as CourseRepository
                // Passes Dispatchers.IO and a CourseSignInTask to wn2.T and returns its result,
                // which may be COROUTINE_SUSPENDED.
                return wn2.T(Dispatchers.IO, CourseSignInTask(self, p1, null, 1.toByte()), p2)
            }
            17 -> {
                // Any Number is accepted and converted to Long before it is stored.
                val p1 = (p1 as Number).toLong()
                val p2 = p2 as SignIn
                (receiver as SignInBound).set(p1, p2)
                return Unit
            }
            18 -> {
                val p1 = p1 as String
                val p2 = p2 as String
                (receiver as CookieHolder).cookieManager.setCookie(p1, p2)
                return Unit
            }
            19 -> {
                val p1 = p1 as String
                val p2 = p2 as Continuation<Any?>
                return (receiver as DataCache).fetch(p1, p2)
            }
            20 -> {
                val p1 = p1 as String
                val p2 = p2 as String
                val self = receiver as SettingsSync
                // The token is read at the time of the call, before the task that receives it is
                // created.
                val authToken = self.auth.tokens.current()
                wn2.E(self.viewModelScope, null, null, SuspendTaskLambda2(p1, p2, authToken, self, null, 4.toByte()), 3)
                return Unit
            }
            21 -> {
                val p1 = p1 as SignIn
                val p2 = p2 as Continuation<Any?>
                return (receiver as DeleteDeviceSource).deviceApi.register(p1, p2)
            }
            22 -> {
                val p1 = p1 as SignIn
                val p2 = p2 as Continuation<Any?>
                return (receiver as DeleteDeviceSource).deviceApi.register(p1, p2)
            }
            23 -> {
                val account = p1 as DemoAccount
                val p2 = p2 as Continuation<Any?>
                val self = receiver as DeleteDeviceSource
                // Gives Dispatchers.IO and a ForwardLambda for the account to wn2.T. A finished
                // result is turned into Unit.
                val result = wn2.T(Dispatchers.IO, ForwardLambda(self, account, null, 16.toByte()), p2)
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
                return Unit
            }
            24 -> {
                // The new flag value and the mode are wrapped in a ToggleLambda and passed to the
                // settings' update.
                val mode = p1 as Mode
                val p2 = p2 as Boolean
                (receiver as AlarmSettings).update(ToggleLambda(p2, mode, 11.toByte()))
                return Unit
            }
            25 -> {
                val p1 = p1 as String
                val p2 = p2 as String
                (receiver as KeyValueStore).put(p1, p2)
                return Unit
            }
            26 -> {
                val p1 = p1 as CourseGrade
                val p2 = p2 as Continuation<Any?>
                return (receiver as TermGradesViewModel).loadGrade(p1, p2)
            }
            27 -> {
                val p1 = p1 as String
                val p2 = p2 as Continuation<Any?>
                return (receiver as DownloadRepository).downloader.download(p1, p2)
            }
            28 -> {
                val p1 = p1 as String
                val p2 = p2 as Class<*>
                // Passes the Class first and the string second, which is the reverse of the
                // argument order.
                return (receiver as com.google.gson.a).c(p2, p1)
            }
            else -> {
                // Any kind not matched above, including every value greater than 28, takes this
                // same path as kind 28.
                val p1 = p1 as String
                val p2 = p2 as Class<*>
                return (receiver as com.google.gson.a).c(p2, p1)
            }
        }
    }
}
