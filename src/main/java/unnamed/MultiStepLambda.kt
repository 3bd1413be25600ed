/*
 * Packs many unrelated one-argument function bodies into one class. The byte stateIndex picks the
 * body, and receiver and context carry the values that body captured. Each branch casts receiver,
 * context and the call argument to its own types, so an index paired with the wrong values fails
 * with ClassCastException. Some branches build new instances that point at other branches: 9
 * creates menu actions run by 8, 17 runs 18 to upsert a rule, and 21 wraps 22 as a draw step.
 * Index 13 and any index above 28 fall through to the final else branch.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.model.WidgetItem
import org.landevia.app.tigerduck.network.model.SubscriptionRule
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import java.util.UUID
import androidx.compose.runtime.MutableState as kj6
import androidx.compose.ui.graphics.Shape as hx8
import androidx.compose.ui.unit.Density as fw2
import unnamed.libext.AnyA57 as a57
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys

/**
 * Shared function object; [stateIndex] selects which body [invoke] runs on [receiver] and [context].
 */
class MultiStepLambda(
    val receiver: Any?,
    val context: Any?,
    val stateIndex: Byte,
) : (Any?) -> Any? {

    /**
     * The second parameter is ignored. The view model becomes receiver and the MutableState
     * becomes context for branch 17.
     */
    constructor(viewModel: we9, ignored: p93?, pendingRule: kj6<Any?>) : this(viewModel, pendingRule, 17)

    /**
     * The ms9 parameter is ignored. The selection and style holder feed branch 26.
     */
    constructor(ignored: ms9, selection: ds, styleHolder: gc5) : this(selection, styleHolder, 26)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The Byte is widened to Int before matching, so negative bytes also reach the else
        // branch.
        when (stateIndex.toInt()) {
            0 -> {
                val destination = receiver as ud8
                val options = context as le8
                val state = arg as ae8
                // A non-null destination.c selects FORMATTED, otherwise PLAIN.
                val format = if (destination.c != null) be8.FORMATTED else be8.PLAIN
                // The light-mode flag is true only when options.q holds exactly Boolean true under
                // that key. A missing key or a null value gives false.
                return ae8.a(state, destination, format, null, false, null, false, null, null, null, null, null, null, 0, false, false, null, null, (options.q.a("viewInLight") as Boolean?) == true, 2097145)
            }
            1 -> {
                val onChipToggle = (receiver as pm5).e
                onChipToggle.invoke(context as qm5, arg as Boolean)
                return Unit
            }
            2 -> {
                val host = receiver as pm5
                val pendingTab = context as kj6<Any?>
                val tab = arg as tm5
                host.f.invoke(tab)
                // The pending tab is cleared only after host.f has received it.
                pendingTab.value = null
                return Unit
            }
            3 -> {
                val owner = receiver as sa5
                val tab = context as of8
                val observer = x6(tab, 4)
                // The observer is registered with owner.h() first. The returned g10 holds both
                // owner and observer under index 27.
                owner.h().a(observer)
                return g10(owner, observer, 27)
            }
            4 -> {
                val padding = receiver as xi8
                val fling = context as aj8
                val velocity = arg as r33
                // For example, velocity.b = true with velocity.a = 3 gives -1 applied to the built
                // vector.
                val last = if (velocity.b) -1.0f else 1.0f
                // velocity.a goes into a vector built with 1 when fling.d is Horizontal, otherwise
                // with 2.
                padding.a(1, cu6.h(last, if (fling.d == sy6.Horizontal) cu6.a(velocity.a, 0.0f, 1) else cu6.a(velocity.a, 0.0f, 2)))
                return Unit
            }
            5 -> {
                val padding = receiver as wh8
                val scope = context as w90
                val velocity = arg as v15
                velocity.a()
                // Only the low 32 bits of p.h() are read and reinterpreted as a float. Low bits
                // 0x3F800000 would give 1.0f.
                val fling = dv5.c0(padding, Float.intBitsToFloat((velocity.p.h() and 0xffffffffL).toInt()))
                // velocity.a() has already run even when c0 returns null and w is skipped.
                if (fling != null) {
                    dv5.w(velocity, fling, scope)
                }
                return Unit
            }
            6 -> {
                val scope = receiver as CoroutineScope
                val function = context as rq1
                val text = arg as es
                // The launched coroutine starts in the calling thread and returns control here at
                // its first suspension.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = wo7(function, text, null, 15) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            7 -> {
                val mgr = receiver as no8
                val end = context as (Any?) -> Any?
                val newRange = arg as mn8
                // mgr is updated before end is notified, so the callback sees the new range
                // already applied.
                mgr.o(newRange)
                end.invoke(newRange)
                return Unit
            }
            8 -> {
                val action = receiver as () -> Any?
                val closeCondition = context as rn8?
                val session = arg as en9
                action.invoke()
                // With no condition the session always closes. Otherwise the condition's result
                // must be Boolean, and true closes it.
                if (closeCondition == null || closeCondition.invoke() as Boolean) {
                    session.close()
                }
                return Unit
            }
            9 -> {
                val manager = receiver as no8
                val androidContext = context as Context
                val menu = arg as pm9
                // menu.a() is called both before and after the items are added.
                menu.a()
                val items = menu.a
                val canCopy = manager.k()
                val copyAction = rn8(manager, 7)
                val resources = androidContext.resources
                // Uses branch 8 with a null condition, so choosing Copy always closes the session.
                // The item is only added when manager.k() is true.
                val copyItem = MultiStepLambda(copyAction, null, 8)
                if (canCopy) {
                    items.a(zm9(TextContextMenuKeys.CopyKey, resources.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, copyItem))
                }
                val registrar = manager.p
                val selectables = registrar.e(manager.m())
                // "Select all" is only offered while some non-empty text is not fully selected.
                var allSelected = true
                // A text of length 5 whose selection runs from 5 back to 0 counts as fully
                // selected, because abs ignores direction. Empty texts are skipped, so with only
                // empty texts allSelected stays true and no item is added.
                for (index in 0 until selectables.size) {
                    val selectable = selectables[index] as nh6
                    val text = selectable.e()
                    if (text.q.length != 0) {
                        val selection = registrar.a().e(selectable.a) as mn8?
                        if (selection == null || Math.abs(selection.a.b - selection.b.b) != text.q.length) {
                            allSelected = false
                            break
                        }
                    }
                }
                val afterSelectAll = rn8(manager, 8)
                val selectAllAction = rn8(manager, 9)
                val selectAllResources = androidContext.resources
                // Runs selectAllAction, then closes the session only if afterSelectAll returns
                // true.
                val selectAllItem = MultiStepLambda(selectAllAction, afterSelectAll, 8)
                if (!allSelected) {
                    items.a(zm9(TextContextMenuKeys.SelectAllKey, selectAllResources.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, selectAllItem))
                }
                menu.a()
                return Unit
            }
            10 -> {
                val block = receiver as (Any?, Any?) -> Any?
                val item = context as WidgetItem
                val index = arg as Int
                // The block receives the item's id and the index, and its result must cast to ub4.
                return block.invoke(item.id, index) as ub4
            }
            11 -> {
                val placeable = receiver as de7
                val coordinates = context as c09
                // Places the placeable at offset 0,0, passing coordinates.g1 and 4.
                ce7.o(arg as ce7, placeable, 0, 0, coordinates.g1, 4)
                return Unit
            }
            12 -> {
                val onClicked = receiver as o29
                val next = context as (Any?) -> Any?
                onClicked.c(arg as Float, next)
                return Unit
            }
            14 -> {
                val waiters = receiver as List<oy1>
                val owner = context as d99
                val error = arg as Throwable?
                if (error != null) {
                    // With an error, each waiter gets q0(error). Otherwise each gets d0(Unit).
                    for (waiter in waiters) {
                        waiter.q0(error)
                    }
                } else {
                    for (waiter in waiters) {
                        waiter.d0(Unit)
                    }
                }
                // Waiters are signalled before this lock on owner.Y is taken. Only the removal
                // from J0 happens under it.
                synchronized(owner.Y) {
                    owner.J0.removeAll(waiters)
                }
                return Unit
            }
            15 -> {
                val handler = receiver as ka9
                val pending = context as kj6<Any?>
                val request = arg as e20
                // A non-null result from lm3.H is stored in the state, and the handler is not
                // called. Otherwise the request goes to handler.e.
                val resolved = lm3.H(request)
                if (resolved != null) {
                    pending.value = resolved
                } else {
                    handler.e(request)
                }
                return Unit
            }
            16 -> {
                val entries = receiver as HashMap<Any?, Any?>
                val factory = context as f51
                val key = arg as cca
                val entry = entries[key]
                // A missing key calls x53.l with a message, and the branch returns null.
                if (entry == null) {
                    x53.l("Required value was null.")
                    return null
                }
                val pair = entry as t71<*, *>
                return key.o(factory, pair.a, pair.b)
            }
            17 -> {
                val viewModel = receiver as we9
                val pendingRule = context as kj6<Any?>
                val rule = arg as SubscriptionRule
                var signIn: SignIn? = viewModel.L0
                // A stale sign-in makes the view model run h() and skips saving. pendingRule is
                // still cleared below.
                if (signIn != null && !signIn.isCurrent()) {
                    viewModel.h()
                    signIn = null
                }
                val account = signIn
                if (account != null) {
                    // Branch 18 with a null position, so a rule with no match is appended at the
                    // end.
                    val upsert: (Any?) -> Any? = MultiStepLambda(rule, null, 18)
                    val editor = viewModel.Z
                    val rules = upsert.invoke((viewModel.J0.value as ue9).a) as List<*>
                    // The draft is read, replaced and published under editor.c. A base with e = 3
                    // yields next.e = 4, which is also recorded in editor.d.
                    val updated = synchronized(editor.c) {
                        val current = editor.f.value as de9?
                        // Drafts of another account are discarded.
                        val base = if (current != null && current.a === account) current else de9(account, rules, rules, qe9.a, 0, 0)
                        val next = de9.a(base, rules, null, se9.a, base.e + 1, 0, 37)
                        editor.d = nl(account, rules, next.e)
                        editor.f.m(null, next)
                        next
                    }
                    // Signals editor.h only after the lock has been released.
                    editor.h.e(Unit)
                    val uiState = viewModel.J0
                    // Compare-and-set retry: if another writer changes J0 between the read and k,
                    // the copy is rebuilt from the fresh value.
                    while (true) {
                        val current = uiState.value
                        if (uiState.k(current, ue9.a(current as ue9, updated.b, null, null, updated.d, 6))) {
                            break
                        }
                    }
                }
                pendingRule.value = null
                return Unit
            }
            18 -> {
                var rule = receiver as SubscriptionRule
                val position = context as Int?
                val list = arg as List<Any?>
                // The incoming client id is kept before a random UUID may replace it, because
                // matching depends on whether the rule arrived without one.
                val originalClientId = rule.clientId
                if (rule.clientId == null) {
                    rule = rule.copy(clientId = UUID.randomUUID().toString())
                }
                var index = 0
                val iterator = list.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    val existing = iterator.next() as SubscriptionRule
                    // Rules without a client id are matched by their server id.
                    val matches = if (existing.clientId == null && originalClientId == null) {
                        // Two rules with null ids never match each other.
                        existing.id != null && existing.id == rule.id
                    } else {
                        // An incoming rule without a client id never matches an existing rule that
                        // has one, since it is compared against the fresh UUID. Such a rule is
                        // appended.
                        existing.clientId == rule.clientId
                    }
                    if (matches) {
                        break
                    }
                    index++
                }
                // The input list is copied, never modified.
                val result = ArrayList(list)
                if (index >= 0) {
                    result[index] = rule
                } else {
                    // Size 3 with position 7 inserts at 3, with -2 at 0, and with null appends at
                    // 3.
                    result.add((position ?: list.size).coerceIn(0, list.size), rule)
                }
                return result
            }
            19 -> {
                val delegate = receiver as nj9
                val apiVersion = context as lj9
                val c = arg as uf9
                delegate.b.F(c, apiVersion)
                return Unit
            }
            20 -> {
                val filter = receiver as b5a
                val selectedCourses = context as Set<Any?>
                val course = arg as Course
                // With no filter set in filter.b every course passes. Otherwise the course passes
                // only if its courseNo is in the set.
                return filter.b == null || selectedCourses.contains(course.courseNo)
            }
            21 -> {
                val shape = receiver as hx8
                val next = context as no9
                val drawScope = arg as wx0
                // The outline is built from drawScope.p's size and layout direction, plus
                // drawScope itself.
                val outline = shape.a(drawScope.p.h(), drawScope.p.layoutDirection, drawScope)
                val draw = MultiStepLambda(outline, next, 22)
                // Wraps the outline and next into branch 22 and hands it to drawScope.a through n1
                // with 20.
                return drawScope.a(n1(draw, 20))
            }
            22 -> {
                val callback = receiver as wi3
                val action = context as no9
                val applyMod = arg as j53
                ej3.r(applyMod, callback, action.a(), null, 60)
                return Unit
            }
            23 -> {
                val scale = receiver as () -> Any?
                val state = context as kj6<Any?>
                val size = arg as d19
                // The high 32 bits of size.a hold width and the low bits hold height. For example,
                // 100x50 with factor 2 gives 200x100.
                val factor = (scale.invoke() as Number).toFloat()
                val width = Float.intBitsToFloat((size.a shr 32).toInt()) * factor
                val height = Float.intBitsToFloat((size.a and 0xffffffffL).toInt()) * factor
                // The state is written only when a component differs, so an unchanged size does
                // not trigger a state write.
                if (Float.intBitsToFloat(((state.value as d19).a shr 32).toInt()) != width ||
                    Float.intBitsToFloat(((state.value as d19).a and 0xffffffffL).toInt()) != height
                ) {
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    state.value = d19(packed)
                }
                return Unit
            }
            24 -> {
                val target = receiver as kj6<Any?>
                val anim = context as di6
                // Returns a g10 over the state and animation with index 29.
                return g10(target, anim, 29)
            }
            25 -> {
                val action = receiver as () -> Any?
                val closeCondition = context as nq9?
                val session = arg as en9
                action.invoke()
                // Same close rule as branch 8, but with an nq9 condition.
                if (closeCondition == null || closeCondition.invoke() as Boolean) {
                    session.close()
                }
                return Unit
            }
            26 -> {
                val selection = receiver as ds
                // Bits 1, 2 and 4 of flags.g() select parts b, c and d of source.b(), while part a
                // joins whenever it is non-null. Flags 5 give ((a.d(b)).d(null)).d(d).
                val flags = (context as gc5).b
                val scope = arg as jm9
                val source = selection.a as ac5
                val first = source.b()?.a
                var combined: f69? = if ((flags.g() and 1) != 0) source.b()?.b else null
                if (first != null) {
                    combined = first.d(combined)
                }
                var merged: f69? = if ((flags.g() and 2) != 0) source.b()?.c else null
                if (combined != null) {
                    merged = combined.d(merged)
                }
                val last: f69? = if ((flags.g() and 4) != 0) source.b()?.d else null
                val result = if (merged != null) merged.d(last) else last
                val holder = iw7()
                // scope.b is replaced by the result of scope.a.b with an n97 holding the new
                // holder, the selection and the combined value.
                scope.b = scope.a.b(n97(holder, selection, result, 17))
                return Unit
            }
            27 -> {
                val handle = receiver as ms9
                val bounds = context as ds
                val scope = arg as f28
                val text = handle.b
                val layoutState = handle.a
                val layout = layoutState.value as es9?
                var rect: nm? = null
                // Works only when the current layout belongs to handle.b. With no layout, or a
                // layout for other text, no highlight is made.
                if (text.equals(if (layout != null) layout.a.a else null)) {
                    val current = layoutState.value as es9?
                    if (current != null) {
                        val paragraphs = current.b
                        val range = ms9.c(bounds, current)
                        if (range != null) {
                            val end = range.c
                            val start = range.b
                            val path = current.k(start, end)
                            rect = path
                            val startBox = current.b(start)
                            // end is exclusive, so the last covered character is end - 1.
                            val lastIndex = end - 1
                            val endBox = current.b(lastIndex)
                            // The minimum of the two boxes' a is used only when start and the last
                            // character share the same paragraphs.d value. Otherwise left is 0.
                            val left = if (paragraphs.d(start) == paragraphs.d(lastIndex)) Math.min(endBox.a, startBox.a) else 0.0f
                            val top = startBox.b
                            // Moves the path so that its top-left corner lands on the origin.
                            path.l(((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)) xor 0x8000000080000000uL.toLong())
                        }
                    }
                }
                // With a path, scope gets the highlight and f(true). Otherwise scope is left
                // untouched.
                if (rect != null) {
                    val highlight = ls9(rect)
                    scope.o(highlight)
                    scope.f(true)
                }
                return Unit
            }
            28 -> {
                val placed = receiver as ArrayList<Any?>?
                val offsetPlaced = context as ArrayList<Any?>?
                val scope = arg as ce7
                if (placed != null) {
                    // Fixed offsets come from each pair's sr4 value.
                    for (index in 0 until placed.size) {
                        val pair = placed[index] as a57
                        ce7.i(scope, pair.p as de7, (pair.q as sr4).a)
                    }
                }
                if (offsetPlaced != null) {
                    for (index in 0 until offsetPlaced.size) {
                        val pair = offsetPlaced[index] as a57
                        val placeable = pair.p as de7
                        val offset = pair.q as (() -> Any?)?
                        ce7.i(scope, placeable, if (offset != null) (offset.invoke() as sr4).a else 0L)
                    }
                }
                return Unit
            }
            else -> {
                // Takes the low 32 bits of zr4.a, converts them through the Density's a0, and
                // stores the result in heightState.b wrapped in w23.
                val heightState = receiver as hl3
                val height = (context as fw2).a0(((arg as zr4).a and 0xffffffffL).toInt())
                heightState.b.value = w23(height)
                return Unit
            }
        }
    }
}
