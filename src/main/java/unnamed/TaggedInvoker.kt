/*
 * Packs many unrelated two-argument lambdas into one function object, and the byte tag picks which
 * branch of invoke runs. Arguments arrive as Any?, so each branch casts them to the types it
 * expects, and an argument of the wrong type throws ClassCastException. The branches cover
 * composable bodies driven by a Composer and its changed-flags int, layout-node updates from a
 * composition local map, coroutine context merging, comparing and copying pending course changes,
 * turning demo JSON into bulletins and calendar events, and small value builders. Tag 6 and any
 * tag without a branch return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import java.time.LocalDate
import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.data.model.CalendarEvent
import org.landevia.app.tigerduck.data.model.PendingCourseIgnore
import org.landevia.app.tigerduck.data.model.PendingCourseOverride
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.model.BulletinSummary
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.timeline.CourseMeetings
import androidx.compose.runtime.Composer as o14
import androidx.compose.ui.Modifier as r26
import androidx.compose.ui.unit.LayoutDirection as b15
import androidx.compose.runtime.CompositionLocalMap as wb7
import androidx.compose.ui.unit.Density as fw2
import androidx.compose.ui.platform.ViewConfiguration as eha
import unnamed.libext.s
import unnamed.libext.p
import unnamed.libext.i
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

// One two-argument function whose behaviour is chosen by the tag.
class TaggedInvoker(
    @JvmField val tag: Byte,
) : (Any?, Any?) -> Any? {
    /**
     * The Int argument is ignored, so instances built through either constructor behave only by
     * tag.
     */
    constructor(ignored: Int, tag: Byte) : this(tag)

    /**
     * The result type depends on the tag. Branches that only run side effects return Unit, and
     * some branches ignore one of the two arguments.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (tag.toInt()) {
            // Composable body that passes c.u() and the localized action_back string to ih4.a. It
            // runs only when shouldExecute allows it.
            0 -> {
                val composer = first as o14
                val changed = second as Int
                // Low two bits equal to 2 mean the inputs are unchanged, so Compose may skip the
                // body. The low bit is forwarded as the force flag.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ih4.a(
                        c.u(),
                        op3.t0(R.string.action_back, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12,
                    )
                } else {
                    // On a skip the composer must still jump past this group, or the slot table
                    // stays misaligned.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Empty composable body. It only honours the skip protocol, so nothing is emitted.
            1 -> {
                val composer = first as o14
                val changed = second as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = first as o14
                val changed = second as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                (first as t15).f0(second as r26)
                Unit
            }
            // Copies density, layout direction and view configuration from the new local map into
            // the node.
            4 -> {
                val node = first as t15
                val localMap = second as j22
                node.f1 = localMap
                val nodes = node.j1
                node.b0(x37.Q(localMap as wb7, LocalDensity) as fw2)
                val layoutDirection = x37.Q(localMap as wb7, LocalLayoutDirection) as b15
                // Work on layout direction runs only when the direction changes. Each modifier
                // node in the chain, starting at nodes.g and following J0, then gets c0 called on
                // it.
                if (node.d1 != layoutDirection) {
                    node.d1 = layoutDirection
                    node.G()
                    val parent = node.v()
                    // Invalidation goes to the parent when there is one. Otherwise it goes to R0,
                    // which may be null.
                    if (parent != null) {
                        parent.E()
                    } else {
                        node.R0?.invalidate()
                    }
                    node.F()
                    var modifierNode = nodes.g as q26?
                    while (modifierNode != null) {
                        modifierNode.c0()
                        modifierNode = modifierNode.J0
                    }
                }
                node.g0(x37.Q(localMap as wb7, LocalViewConfiguration) as eha)
                // Invalidate every node that consumes composition locals, walking delegates too.
                val head = nodes.g as q26
                // The Y mask on the head gates the whole scan. When the bit is clear, no node in
                // the chain is visited.
                if ((head.Y and 0x8000) != 0) {
                    var current: q26? = head
                    while (current != null) {
                        // Only nodes whose own X mask has the bit are expanded, including any
                        // delegates they hold.
                        if ((current.X and 0x8000) != 0) {
                            var pending: q26? = current
                            var stack: oj6? = null
                            while (pending != null) {
                                // For h22 nodes, a target with R0 set is passed to gq6.c right
                                // away. Otherwise N0 is set on the target for later handling.
                                if (pending is h22) {
                                    val target = pending.p
                                    if (target.R0) {
                                        gq6.c(target)
                                    } else {
                                        target.N0 = true
                                    }
                                } else if ((pending.X and 0x8000) != 0 && pending is st2) {
                                    var child = pending.T0
                                    var count = 0
                                    while (child != null) {
                                        if ((child.X and 0x8000) != 0) {
                                            // A single matching child becomes the next pending
                                            // node without using the stack. Once a second child
                                            // matches, the first child and every later match are
                                            // pushed onto a stack, which is created the first time
                                            // it is needed.
                                            count++
                                            if (count == 1) {
                                                pending = child
                                            } else {
                                                if (stack == null) {
                                                    stack = oj6(0, arrayOfNulls<q26>(16))
                                                }
                                                if (pending != null) {
                                                    stack.c(pending)
                                                    pending = null
                                                }
                                                stack.c(child)
                                            }
                                        }
                                        child = child.J0
                                    }
                                    // When exactly one child matched, the loop goes straight to it
                                    // and skips the pop below.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // n90.P(stack) supplies the next node to process. This loop ends
                                // when that gives null.
                                pending = n90.P(stack)
                            }
                        }
                        // The scan stops at the first node whose Y lacks the bit, so nodes after
                        // it are never visited.
                        if ((current.Y and 0x8000) == 0) {
                            break
                        }
                        current = current.J0
                    }
                }
                Unit
            }
            5 -> {
                (first as t15).e0(second as vv5)
                Unit
            }
            6 -> Unit
            // Fold step for combining coroutine contexts. It keeps the continuation interceptor as
            // the last element added, so it can be found quickly.
            7 -> {
                val lifecycle2 = first as kotlin.coroutines.CoroutineContext
                val element = second as kotlin.coroutines.CoroutineContext.Element
                var resultContext: kotlin.coroutines.CoroutineContext = element
                val lifecycleDrivenEmptyElement = element.key
                // Removing the element's key first means an element with the same key replaces the
                // old one instead of appearing twice. If nothing is left, the element alone is the
                // result.
                val removed = lifecycle2.minusKey(lifecycleDrivenEmptyElement)
                // Keeps the interceptor as the outermost element of the combined context.
                if (removed !== kotlin.coroutines.EmptyCoroutineContext) {
                    val key = kotlin.coroutines.ContinuationInterceptor.Key
                    val interceptor = removed.get(key) as kotlin.coroutines.ContinuationInterceptor?
                    resultContext =
                        if (interceptor == null) {
                            kotlin.coroutines.CombinedContext(removed, element)
                        } else {
                            val filtered = removed.minusKey(key)
                            // Example: if the accumulated context holds only an interceptor, the
                            // result is (element, interceptor). With other elements too, the
                            // result is ((others, element), interceptor).
                            if (filtered === kotlin.coroutines.EmptyCoroutineContext) {
                                kotlin.coroutines.CombinedContext(resultContext, interceptor)
                            } else {
                                kotlin.coroutines.CombinedContext(kotlin.coroutines.CombinedContext(filtered, element), interceptor)
                            }
                        }
                }
                resultContext
            }
            // Returns the first argument unchanged and ignores the second.
            8 -> first as Boolean
            // Tags 9 and 10 both add the element to the context, and an element with the same key
            // replaces the existing one.
            9 -> {
                val third = second as kotlin.coroutines.CoroutineContext.Element
                (first as kotlin.coroutines.CoroutineContext).plus(third)
            }
            10 -> {
                val secondField = second as kotlin.coroutines.CoroutineContext.Element
                (first as kotlin.coroutines.CoroutineContext).plus(secondField)
            }
            11 -> {
                timetablePreviewRuntime(gl3.Z(1), first as o14)
                Unit
            }
            // Tags 12 to 16 forward to the models. They compare pending changes, copy a change
            // with a new lastAttemptAt, or list a course's meetings on a date.
            12 -> (first as PendingCourseIgnore).isSameChange(second as PendingCourseIgnore)
            13 -> (first as PendingCourseIgnore).copy(lastAttemptAt = second as Long)
            14 -> CourseMeetings.meetingsOn(first as Course, second as LocalDate)
            15 -> (first as PendingCourseOverride)
                .isSameChange(second as PendingCourseOverride)
            16 ->
                (first as PendingCourseOverride).copy(
                    lastAttemptAt = second as Long,
                )
            // Reads a pair from the second argument and decrements its first component. The second
            // component is kept. Example: (3, 500) gives (2, 500), while (1, 500) gives null
            // because 0 is not positive.
            17 -> {
                val outputs = second as a57<*, *>
                val targetWeek = (outputs.p as Number).toInt()
                val delay = (outputs.q as Number).toLong()
                val decremented = targetWeek.minus(1).takeIf { it > 0 }
                if (decremented != null) {
                    a57(decremented, delay)
                } else {
                    null
                }
            }
            // Hands the given Throwable to updateDataScope.b. When the argument is null, a new
            // CancellationException carrying a fixed message is used instead.
            18 -> {
                val updateDataScope = first as t06
                updateDataScope.b.q0(
                    second as Throwable? ?: CancellationException(
                        "DataStore scope was cancelled before updateData could complete",
                    ),
                )
                Unit
            }
            19 -> ud3.d(v50.U(1.0f, 1600.0f, null, 4), 0.0f, 2)
            20 -> ud3.g(null, 0.7f, 5)
            // Builds a key array from the pager state. The offset fraction is clamped to [-0.5,
            // 0.5], so an offset of 0.8 is stored as 0.5.
            21 -> {
                val state = second as androidx.compose.foundation.pager.PagerState
                gv1.Y(
                    arrayOf<Any?>(
                        state.currentPage,
                        state.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f),
                        state.pageCount,
                    ),
                )
            }
            22 -> {
                // Builds a bulletin from a demo JSON object, falling back to the list position.
                val json = first as tv4
                val index = second as Int
                // An id is accepted only when the JSON value is a wv4 whose content is a Number. A
                // quoted number falls back to the position.
                val safeInt: (String) -> Int? =
                    { key ->
                        val element = json.s(key)
                        if (element is wv4 && element.p is Number) element.i() else null
                    }
                val safeString: (String) -> String? =
                    { key -> JsonFields.string(json, key) }
                // Example: the element at index 0 with no numeric id gets id 1. Its externalId
                // then comes from HashMix.j(1, "demo-").
                val id = safeInt("id") ?: (index + 1)
                val title = safeString("title").orEmpty()
                val ext = safeString("externalId") ?: HashMix.j(id, "demo-")
                // A blank title is passed as null for the fourth field, while the title field
                // itself keeps the empty string. If tags is missing or not an ov4, the result is
                // an empty list, and entries that give no string are dropped.
                BulletinSummary(
                    id,
                    ext,
                    title,
                    if (title.isBlank()) null else title,
                    safeString("org"),
                    (json.s("tags") as? ov4)?.p
                        ?.mapNotNull { JsonFields.asString(it as rv4) }
                        ?: emptyList(),
                    safeString("importance"),
                    safeString("summary"),
                    safeString("sourceUrl"),
                    safeString("postedAt"),
                )
            }
            23 -> {
                // Builds a calendar event from a demo JSON object; skipped when the date does not parse.
                val json = first as tv4
                val index = second as Int
                // A missing date becomes an empty string before parsing. When parseDate gives
                // null, the whole branch returns null, so callers must handle a skipped event.
                JsonFields.parseDate(JsonFields.string(json, "date") ?: "")?.let { parsed ->
                    val id = JsonFields.string(json, "id") ?: HashMix.j(index.plus(1), "demo-cal-")
                    val title = JsonFields.string(json, "title").orEmpty()
                    val source = JsonFields.string(json, "source") ?: "school"
                    CalendarEvent(
                        id,
                        title,
                        parsed,
                        source,
                    )
                }
            }
            24 -> {
                x37.i(gl3.Z(1), first as o14)
                Unit
            }
            // The replace group must be closed even though wp3 produces a value, so start and end
            // stay paired around the call.
            25 -> {
                val composer = first as o14
                composer.startReplaceGroup(-1909770099)
                val result = wp3()
                composer.endReplaceGroup()
                result
            }
            // Ignores the first argument and returns the result of b() on the second.
            26 -> (second as ey2).b()
            27 -> {
                AppearanceSettingsPreviewKt.FontSizePreview(gl3.Z(1), first as o14)
                Unit
            }
            28 -> {
                jr3.h(gl3.Z(1), first as o14)
                Unit
            }
            else -> Unit
        }
}
