@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.hardware.SensorManager
import android.view.View

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler

import androidx.compose.ui.materialize
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.text.Format
import java.text.NumberFormat
import java.time.Instant
import java.util.Arrays

import org.landevia.app.tigerduck.data.model.ManualCheckResult
import org.landevia.app.tigerduck.data.model.WhatsNewSummary
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import androidx.compose.runtime.Composer as o14
import androidx.compose.ui.Modifier as r26
import androidx.compose.ui.graphics.Shape as hx8
import androidx.compose.ui.graphics.vector.ImageVector as zj4
import androidx.compose.ui.unit.LayoutDirection as b15
import androidx.compose.runtime.CompositionLocalMap as wb7
import androidx.compose.runtime.internal.ComposableLambdaImpl as mz1
import androidx.compose.ui.unit.Density as fw2
import androidx.compose.ui.focus.FocusManager as fu3
import androidx.lifecycle.ViewModelStoreOwner as rha
import androidx.compose.material3.SnackbarHostState as r39
import unnamed.CourseSyncViewModel as SettingsViewModel
import unnamed.AppEntryPoint as ru8
import unnamed.AppComponent as yk2
import unnamed.WhatsNewRepository as loa
import unnamed.ShowState as xna
import unnamed.WhatsNewItems as una
import unnamed.ScreenScaffold as nn3
import unnamed.ActionsPlacement as o37
import unnamed.MailAccountViewModel as al5
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * Base class whose open methods read and write fields of f3 and e3 objects, so subclasses can
 * replace any of them. Each cas method holds the monitor of the given future for the compare and
 * the write together and compares by reference (!==), never with equals: an equal but distinct
 * object counts as a mismatch, and null matches only null. A false return means nothing was
 * written.
 */
abstract class SettingsLink {

    /**
     * Swaps future.q from expect to update; expect null with a non-null update is a valid first
     * install, since null === null holds.
     */
    open fun casListeners(future: f3, expect: b3?, update: b3?): Boolean {
        synchronized(future) {
            if (future.q !== expect) {
                return false
            }
            future.q = update
        }
        return true
    }

    /**
     * Same rule for future.p, typed Any? so any value, null included, can be stored and compared.
     */
    open fun casValue(future: f3, expect: Any?, update: Any?): Boolean {
        synchronized(future) {
            if (future.p !== expect) {
                return false
            }
            future.p = update
        }
        return true
    }

    /**
     * Same rule for future.X, which holds an e3; e3 objects link to one another through field b,
     * which putNext sets.
     */
    open fun casWaiters(future: f3, expect: e3?, update: e3?): Boolean {
        synchronized(future) {
            if (future.X !== expect) {
                return false
            }
            future.X = update
        }
        return true
    }

    /**
     * Plain write with no lock and no compare: unlike the cas methods it always takes effect and
     * reports nothing, so ordering against other threads has to come from the caller.
     */
    open fun putNext(waiter: e3, next: e3?) {
        waiter.b = next
    }

    /**
     * Stores the thread, or null, in waiter.a, again without locking.
     */
    open fun putThread(waiter: e3, thread: Thread?) {
        waiter.a = thread
    }

    companion object {
        @JvmField
        val defaultFlags: Int = 0

        @JvmField
        var cachedIconPrimary: zj4? = null

        @JvmField
        var cachedIconSecondary: zj4? = null

        const val DEFAULT_MODE = 0

        /**
         * Shared i3 instance; AndroidView passes it as onRelease on every call and as update when
         * its default bit is set, and AndroidViewImpl uses it when onRelease is defaulted.
         */
        @JvmField
        val noOpUpdate = i3(26.toByte())

        /**
         * Composable lambda instances created once when the class loads, each with a fixed key,
         * the tracked flag false and a block built from a tag byte; because they live in static
         * fields, every use shares the same instance, so a changedInstance comparison on them
         * always sees no change.
         */
        @JvmField
        val lambda96833524 = mz1(96833524, false, qz1(0.toByte()))

        @JvmField
        val lambda953269775 = mz1(953269775, false, uz1(6.toByte()))

        @JvmField
        val lambdaMinus2005085588 = mz1(-2005085588, false, uz1(7.toByte()))

        @JvmField
        val lambdaMinus91345560 = mz1(-91345560, false, xz1(9.toByte()))

        @JvmField
        val lambda84982697 = mz1(84982697, false, xz1(10.toByte()))

        @JvmField
        val lambdaMinus583499474 = mz1(-583499474, false, wz1(14.toByte()))

        @JvmField
        val lambda1485582917 = mz1(1485582917, false, c02(3.toByte()))

        @JvmField
        val lambdaMinus325984284 = mz1(-325984284, false, c02(4.toByte()))

        @JvmField
        val lambda345848610 = mz1(345848610, false, c02(5.toByte()))

        @JvmField
        val lambdaMinus1465718591 = mz1(-1465718591, false, c02(6.toByte()))

        @JvmField
        val defaultCallback = ru0(14.toByte())

        @JvmField
        val defaultTransform = xv4(4.toByte())

        /**
         * Five tg5 pairs, each joining an o98 and an n98 whose tag bytes rise together, 6 with 21
         * through 10 with 25.
         */
        @JvmField
        val vectorConverter1 = tg5(o98(6.toByte()), n98(21.toByte()))

        @JvmField
        val vectorConverter2 = tg5(o98(7.toByte()), n98(22.toByte()))

        @JvmField
        val vectorConverter3 = tg5(o98(8.toByte()), n98(23.toByte()))

        @JvmField
        val vectorConverter4 = tg5(o98(9.toByte()), n98(24.toByte()))

        @JvmField
        val vectorConverter5 = tg5(o98(10.toByte()), n98(25.toByte()))

        /**
         * Zero-length array kept for reuse; it has no element a caller could overwrite, so one
         * instance serves every caller.
         */
        @JvmField
        val emptyIntArray = IntArray(0)

        // SettingsSwitchRow stands in SettingsSwitchRow.kt (ComposeHelpers6.SettingsToggleItem calls it).

        @JvmStatic
        fun SettingsSwitchRowWithSubtitle(
            title: String,
            subtitle: String,
            checked: Boolean,
            enabled: Boolean,
            onCheckedChange: Function1<Any?, Any?>,
            composer: o14,
            changed: Int
        ) {
            // Draws a full-width row: a column that takes the remaining width (weight 1.0, fill
            // true) holding the title over the subtitle, then a toggle from bz8.u built from
            // checked, onCheckedChange and enabled. Each parameter owns a 3-bit slot in changed
            // and dirty: title bits 1–3, subtitle 4–6, checked 7–9, enabled 10–12, onCheckedChange
            // 13–15. In every slot the larger value (4, 32, 256, 2048, 16384) marks a changed
            // value and half of it an unchanged one.
            composer.startRestartGroup(2095259155)
            // Title and subtitle are compared on every pass, even when the caller already filled
            // their slots; the other three are compared only when their slot in changed is still
            // zero. Example: changed 0, new title, same subtitle gives 4 or 16 = 20 before the
            // remaining slots are added.
            var dirty = (if (composer.changed(title)) 4 else 2) or changed or (if (composer.changed(subtitle)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(checked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCheckedChange)) 16384 else 8192)
            }
            // Mask 0x2493 picks bit 0 and the low bit of the five slots (bits 1, 4, 7, 10, 13);
            // 9362 is 0x2492, every such slot bit set and bit 0 clear. Only that exact pattern,
            // each slot at a value such as 2 or 6 and never 4, lets the group skip; any changed or
            // unknown slot runs the body.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val modifier = fx2.N(mq3.c(Modifier.fillMaxWidth(1.0f), title, null, null, 14), 16.0f, 12.0f)
                val verticalAlignment = Alignment.CenterVertically
                val rowPolicy = RowPolicies.row(w40(12.0f, true, x53(15.toByte())), verticalAlignment, composer, 54)
                val compositeKey = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                // Node protocol: startReusableNode, then createNode on first insertion or useNode
                // to take the existing node, then the setters, then endNode. The column repeats
                // it, so the first endNode closes the column and the last one closes the row; the
                // toggle call sits between them and so lands in the row after the column.
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = t15.w1
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = u9.s1
                // Setters run in a fixed order for each node: measure policy, composition locals,
                // composite key, then the modifier.
                dg3.X(setMeasurePolicy, composer, rowPolicy)
                val setLocals = u9.r1
                dg3.X(setLocals, composer, locals)
                val setCompositeKey = u9.t1
                dg3.X(setCompositeKey, composer, compositeKey)
                dg3.T(composer)
                val setModifier = u9.q1
                // The row's materialized modifier and the modifier setter both go to t31.f, whose
                // result becomes the column's modifier with weight 1.0 and fill true.
                val weight = t31.f(composer, materialized, setModifier, 1.0f, true)
                val columnPolicy = rw1.a(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKey = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                dg3.X(setMeasurePolicy, composer, columnPolicy)
                dg3.X(setLocals, composer, columnLocals)
                t31.u(columnKey, composer, setCompositeKey, composer)
                dg3.X(setModifier, composer, columnModifier)
                val colorScheme = cv5.a
                // Title text uses the bodyMedium style of the theme value read from cv5.a; it
                // takes the title's slot unchanged (dirty and 0xe), since the title is also the
                // first argument here.
                bs9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(colorScheme) as av5).typography.bodyMedium, composer, dirty and 0xe, 0, 131070)
                val subtitleStyle = (composer.consume(colorScheme) as av5).typography.bodySmall
                // Subtitle color is onSurface at 0.6 alpha through mv1.b; its slot moves from bits
                // 4–6 down to 1–3 by shr 3, so a changed subtitle (32) arrives as 4.
                bs9.b(subtitle, null, mv1.b(0.6f, (composer.consume(colorScheme) as av5).colorScheme.onSurface), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, (dirty shr 3) and 0xe, 0, 131066)
                composer.endNode()
                // Changed bits are moved to the callee's slots: checked from bits 7–9 by shr 6 to
                // bits 1–3, onCheckedChange from bits 13–15 by shr 9 to bits 4–6, enabled from
                // bits 10–12 by shl 3 to bits 13–15. Example: a changed checked (256) arrives as
                // 4.
                bz8.u(checked, onCheckedChange, null, enabled, null, composer,
                    ((dirty shr 6) and 0xe) or ((dirty shr 9) and 0x70) or ((dirty shl 3) and 0xe000), 108)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when there is no scope to restart; otherwise rr1, built
            // from the same five arguments and the caller's changed value, is registered as the
            // scope's rerun.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(rr1(title, subtitle, checked, enabled, onCheckedChange, changed))
            }
        }

        /**
         * Returns one xj0 wrapping content, kept in the composer's slots across recompositions,
         * and hands pj.d the holder together with an n1 lambda built from it. Two remember slots
         * are used in this order: the holder, then the n1 lambda; swapping the steps would make
         * each read the other's stored value on the next pass.
         */
        @JvmStatic
        fun rememberContentHolder(content: mz1, composer: o14, changed: Int): xj0 {
            // Trace of the caller's slot bits (changed and 0xe): 4 means known changed, so the
            // second clause gives true without asking the composer; 2 and 6 give false with no
            // compare (2 xor 6 = 4 and 6 xor 6 = 0 are not above 4); 0 gives 6 > 4, so
            // composer.changed(content) decides. Only that last case compares against the stored
            // value.
            val contentChanged = ((changed and 0xe) xor 6) > 4 && composer.changed(content) || (changed and 6) == 4
            var rememberedHolder = composer.rememberedValue()
            val empty = o14.Empty
            // A new holder is stored only when content changed or the slot still holds Composer.Empty.
            // Otherwise the same xj0 instance survives recomposition.
            if (contentChanged || rememberedHolder === empty) {
                rememberedHolder = xj0(content)
                composer.updateRememberedValue(rememberedHolder)
            }
            val holder = rememberedHolder as xj0
            val holderChanged = composer.changed(holder)
            var rememberedDisposal = composer.rememberedValue()
            // holderChanged is true right after a new holder was stored, so a fresh n1 is built
            // for every new holder; the lambda passed to pj.d always captures the holder passed
            // beside it.
            if (holderChanged || rememberedDisposal === empty) {
                rememberedDisposal = n1(holder, 15.toByte())
                composer.updateRememberedValue(rememberedDisposal)
            }
            pj.d(holder, rememberedDisposal as Function1<Any?, Any?>, composer)
            return holder
        }

        /**
         * Returns null when handler is null; otherwise returns a java.lang.reflect.Proxy whose
         * calls all go to handler.
         */
        @JvmStatic
        fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
            if (handler == null) {
                return null
            }
            // The proxy implements only type and is defined in the class loader that loaded
            // SettingsLink; Proxy.newProxyInstance throws IllegalArgumentException when type is
            // not an interface or is not visible from that loader. The cast cannot fail, as the
            // proxy implements type.
            return type.cast(Proxy.newProxyInstance(SettingsLink::class.java.classLoader, arrayOf(type), handler))
        }

        /**
         * True only when enabled holds and theme.k() returns oja.Tint; enabled is tested first, so
         * theme.k() is not called for a disabled item.
         */
        @JvmStatic
        fun shouldTint(theme: pja, enabled: Boolean): Boolean {
            return enabled && theme.k() == oja.Tint
        }

        // Checks whether the position lies inside the node's bounds in root coordinates
        @JvmStatic
        fun containsPosition(node: i33, position: Long): Boolean {
            // Both node.p.R0 and the coordinator's F1.R0 must be true; otherwise the method
            // returns false without reading any coordinates. The coordinator comes from
            // n90.T(node).j1.d and is cast to aq4, which throws ClassCastException for any other
            // type.
            if (node.p.R0) {
                val coordinator = n90.T(node).j1.d as aq4
                if (coordinator.F1.R0) {
                    // 0L packs the point (0, 0), since 0.0f has all-zero bits, so origin is where
                    // coordinator.T maps that point; it is taken as the top-left corner.
                    val origin = coordinator.T(0L)
                    val left = Float.fromBits((origin shr 32).toInt())
                    val top = Float.fromBits((origin and 0xffffffffL).toInt())
                    // Packing differs: position and origin hold Float bits (x in the high 32 bits,
                    // y in the low), while node.V0 holds plain ints (width high, height low), so
                    // size halves go through toInt and are added as numbers rather than decoded
                    // with fromBits.
                    val size = node.V0
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Float.fromBits((position shr 32).toInt())
                    // Edges count as inside. Example: origin (10, 20) and size 100 by 50 accept x
                    // 10..110 and y 20..70, so (110, 70) gives true and (110.5, 70) false. y is
                    // decoded only after x passed.
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Returns a remembered kp built from context, factory, the parent reference from wn2.O,
         * the value from x88.a, the view from qj.f and the composite key; a change in any of them
         * replaces it with a new kp built from all six current values.
         */
        @JvmStatic
        fun createViewFactory(factory: Function1<Any?, Any?>, composer: o14, changed: Int): Function0<Any?> {
            val compositeKey = composer.compositeKeyHashCode.hashCode()
            val context = composer.consume(LocalContext) as Context
            val parentReference = wn2.O(composer)
            val stateRegistry = composer.consume(x88.a) as v88
            val ownerView = composer.consume(qj.f) as View
            // Uses the bitwise or, not ||, so each of the context, parent, registry, key and view
            // checks runs on every pass in the same order whatever an earlier one returned. The
            // factory check follows the same slot rule as rememberContentHolder: slot value 4
            // counts as changed, 2 and 6 as unchanged, 0 asks the composer.
            val invalid = composer.changedInstance(context) or
                (((changed and 0xe) xor 6) > 4 && composer.changed(factory) || (changed and 6) == 4) or
                composer.changedInstance(parentReference) or composer.changedInstance(stateRegistry) or composer.changed(compositeKey) or
                composer.changedInstance(ownerView)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === o14.Empty) {
                val created = kp(context, factory, parentReference, stateRegistry, compositeKey, ownerView)
                composer.updateRememberedValue(created)
                remembered = created
            }
            return remembered as Function0<Any?>
        }

        /**
         * One element is returned itself, not wrapped, so a caller may get back the very object it
         * passed; zero elements give a new g31 on each call, and two or more go into f31 as a list
         * backed by the parts array, since Arrays.asList copies nothing.
         */
        @JvmStatic
        fun combineAll(vararg parts: e31): e31 {
            val list = Arrays.asList(*parts)
            if (list.isEmpty()) {
                return g31()
            }
            if (list.size == 1) {
                return list[0]
            }
            return f31(list)
        }

        /**
         * Builds a bit set from the code points on either side of a position. Negative before sets
         * 5 (bits 0 and 2) and before 10 ('\n') sets bit 0; negative after sets 0xa (bits 1 and 3)
         * and after 10 sets bit 1. Then exactly one of 0x10 (one side is a word character, the
         * other not) or 0x20 (both or neither) is added. Examples: before -1, after 'a' (97) gives
         * 5 or 0x10 = 21; 'a' then 'b' gives 32; 10 then 10 gives 3 or 0x20 = 35.
         */
        @JvmStatic
        fun computeRangeFlags(before: Int, after: Int): Int {
            var flags: Int
            if (before < 0) {
                flags = 5
            } else {
                flags = 0
            }
            if (before == 10) {
                flags = flags or 1
            }
            if (after < 0) {
                flags = flags or 0xa
            }
            if (after == 10) {
                flags = flags or 2
            }
            if (isWordChar(before) != isWordChar(after)) {
                return flags or 0x10
            }
            return flags or 0x20
        }

        // Printable characters are appended as they are, everything else as an escape sequence
        @JvmStatic
        fun appendEscapedCodePoint(codePoint: Int, builder: StringBuilder) {
            // Up to 255 a code point needs escaping only in 0–31, 127–160 or at 173; 32–126 and
            // the rest of 161–255 pass through. Above 255 it needs escaping unless nn3.I finds it
            // in one of n9a.I, n9a.J, n9a.K, n9a.E or n9a.F.
            val needsEscape = if (codePoint <= 255) {
                (codePoint < 32 || codePoint >= 127) && (codePoint < 161 || codePoint == 173)
            } else {
                !nn3.I(n9a.I, codePoint) && !nn3.I(n9a.J, codePoint) && !nn3.I(n9a.K, codePoint) &&
                    !nn3.I(n9a.E, codePoint) && !nn3.I(n9a.F, codePoint)
            }
            if (needsEscape) {
                // Seven code points have short forms; every other escaped one takes the hex
                // branch, two digits below 256 and braces above. Examples: 9 becomes \t, 7 becomes
                // \x07, 127 becomes \x7f, 200 is not escaped at all, and 4096 found in none of the
                // five sets becomes \x{1000}.
                when (codePoint) {
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    34 -> builder.append("\\\"")
                    92 -> builder.append("\\\\")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    else -> {
                        val hex = Integer.toHexString(codePoint)
                        if (codePoint < 256) {
                            builder.append("\\x")
                            if (hex.length == 1) {
                                builder.append('0')
                            }
                            builder.append(hex)
                        } else {
                            builder.append("\\x{")
                            builder.append(hex)
                            builder.append('}')
                        }
                    }
                }
                return
            }
            // Unescaped code points that are regex metacharacters, such as '.', '(' or '$', get a
            // backslash first, so '.' is written as \. and a backslash as \\.
            if ("\\.+*?()|[]{}^\$".indexOf(codePoint.toChar()) >= 0) {
                builder.append('\\')
            }
            // appendCodePoint writes a code point above 0xFFFF as its surrogate pair.
            builder.appendCodePoint(codePoint)
        }

        /**
         * Wraps handler in mu3 and that in ku3, then returns what modifier.E gives for the
         * wrapper.
         */
        @JvmStatic
        fun withEventHandler(modifier: r26, handler: Function1<Any?, Any?>): r26 {
            return modifier.E(ku3(mu3(handler)))
        }

        /**
         * Returns element only when st4.t reports its key equal to key, else null; minusKey uses
         * the same key test.
         */
        @JvmStatic
        fun getElement(element: h72, key: i72): h72? {
            if (st4.t(element.key, key)) {
                return element
            }
            return null
        }

        /**
         * Sends one client.c call per group, in list order, all with the same semester and
         * timestamp. An empty groups list sends nothing, and a group with no matching course still
         * produces a call with an empty number list and an empty course list under semester.
         */
        @JvmStatic
        suspend fun uploadCourses(
            client: nl4,
            semester: String,
            groups: ArrayList<vu2>,
            timestamp: Instant,
            callback: ta0
        ) {
            for (group in groups) {
                val matching = ArrayList<Course>()
                for (item in group.c) {
                    // Every item of group.c is cast to Course, throwing ClassCastException for any
                    // other type; only courses whose courseNo passes mf2.x.f are kept, in their
                    // original order.
                    val course = item as Course
                    if (mf2.x.f(course.courseNo)) {
                        matching.add(course)
                    }
                }
                val courseNumbers = matching.map { it.courseNo }
                val entries = listOf(wl1(semester, courseNumbers))
                // The payload carries vl1.TIGER_DUCK, group.a, the shared timestamp and exactly
                // one wl1 entry; group.b and a one-key map from semester to the kept courses are
                // passed beside it.
                val payload = xl1(vl1.TIGER_DUCK, group.a, timestamp, entries)
                client.c(payload, group.b, mapOf(semester to matching), callback)
            }
        }

        /**
         * True only for ASCII A–Z (65–90), a–z (97–122), 0–9 (48–57) and '_' (95); letters outside
         * ASCII and negative values give false. computeRangeFlags compares its result on both
         * sides of a position.
         */
        @JvmStatic
        fun isWordChar(codePoint: Int): Boolean {
            return 65 <= codePoint && codePoint <= 90 || 97 <= codePoint && codePoint <= 122 ||
                48 <= codePoint && codePoint <= 57 || codePoint == 95
        }

        /**
         * Same ranges as isWordChar without '_', so 95 gives false here and true there.
         */
        @JvmStatic
        fun isAlnumChar(codePoint: Int): Boolean {
            return 48 <= codePoint && codePoint <= 57 || 65 <= codePoint && codePoint <= 90 ||
                97 <= codePoint && codePoint <= 122
        }

        /**
         * On a key match returns bc3.p in place of element; otherwise element itself.
         */
        @JvmStatic
        fun minusKey(element: h72, key: i72): j72 {
            return if (st4.t(element.key, key)) bc3.p else element
        }

        /**
         * Wraps callback in nv6 and returns what modifier.E gives for it.
         */
        @JvmStatic
        fun withCallbackModifier(modifier: r26, callback: Function1<Any?, Any?>): r26 {
            return modifier.E(nv6(callback))
        }

        /**
         * bc3.p is checked by identity: combining with it returns element unchanged; any other
         * context goes through context.s with an e02 combiner, and the result is cast to j72,
         * which throws if s returns another type.
         */
        @JvmStatic
        fun plusContext(element: h72, context: j72): j72 {
            if (context === bc3.p) {
                return element
            }
            return context.s(e02(7.toByte()), element) as j72
        }

        /**
         * Values of type vy1 are replaced by what o.B returns for their field a; every other
         * value, null included, is returned as is.
         */
        @JvmStatic
        fun unwrapResult(state: Any?): Any? {
            return if (state is vy1) androidx.glance.appwidget.protobuf.o.B(state.a) else state
        }

        /**
         * Throws the exception that f72.r builds, with the message "Required value was null.",
         * when node.S0 is null; otherwise the fha is returned and is never null.
         */
        @JvmStatic
        fun requireOwner(node: t15): fha {
            val owner = node.S0
            if (owner == null) {
                throw f72.r("Required value was null.")
            }
            return owner
        }

        /**
         * Gathers fourteen values into one SettingsFeatures from the uu8 view model, three of its
         * streams read through o.t, the sensor service, the package manager and the lifecycle
         * owner. Without a ViewModelStoreOwner it reports the message through x53.n and returns
         * null. Remember slots are read in a fixed order (sensor flag, status, package state,
         * observer, refresh lambda, initial value), and that order must match on every pass, since
         * each rememberedValue call takes the next slot.
         */
        @JvmStatic
        fun rememberSettingsFeatures(defaults: Int, composer: o14, hasPendingChanges: Boolean): SettingsFeatures? {
            // When bit 0 of defaults is set, hasPendingChanges is ignored and false is used; e.g.
            // defaults 1 with true still yields false.
            val pendingChanges = if ((defaults and 1) != 0) false else hasPendingChanges
            val owner = qh5.a(composer)
            var sensorManager: SensorManager? = null
            if (owner != null) {
                val factory = di3.A(lm3.L(owner), composer)
                val extras = lm3.K(owner)
                // The view model is looked up by class uu8 from the owner, with a factory from
                // di3.A over lm3.L(owner) and extras from lm3.K(owner); the cast throws if another
                // type comes back.
                val viewModel = em3.h0(uu8::class, owner, factory, extras, composer) as uu8
                val capabilities = androidx.glance.appwidget.protobuf.o.t(viewModel.J0, composer, 0)
                val accounts = androidx.glance.appwidget.protobuf.o.t(viewModel.Y, composer, 0)
                val flagState = androidx.glance.appwidget.protobuf.o.t(viewModel.Z, composer, 0)
                val contextLocal = LocalContext
                val context = composer.consume(contextLocal) as Context
                val contextChanged = composer.changed(context)
                var rememberedSensor = composer.rememberedValue()
                val empty = o14.Empty
                // Recomputed only when the context changes. getSystemService("sensor") may return
                // null or another type; both leave sensorManager null and the flag false.
                if (contextChanged || rememberedSensor === empty) {
                    val systemService = context.getSystemService("sensor")
                    if (systemService is SensorManager) {
                        sensorManager = systemService
                    }
                    // 11 is the rotation vector sensor
                    rememberedSensor = sensorManager != null && sensorManager.getDefaultSensor(11) != null
                    composer.updateRememberedValue(rememberedSensor)
                }
                val rotationSensorAvailable = rememberedSensor as Boolean
                var rememberedStatus = composer.rememberedValue()
                // Computed once with no key, so a later change in what sn7.u() reports is not
                // picked up while this slot lives.
                if (rememberedStatus === empty) {
                    val status = sn7.u()
                    rememberedStatus = status.c() && status.b()
                    composer.updateRememberedValue(rememberedStatus)
                }
                val statusReady = rememberedStatus as Boolean
                // LocalContext is consumed a second time; within one pass the value equals
                // context, but this changed call keeps its own slot, so removing either call would
                // shift every slot read after it.
                val currentContext = composer.consume(contextLocal) as Context
                val currentContextChanged = composer.changed(currentContext)
                var rememberedPackageState = composer.rememberedValue()
                // A kj6 state seeded from gl3.M for the package manager; a new state replaces it
                // only when the context changes.
                if (currentContextChanged || rememberedPackageState === empty) {
                    val packageManager = currentContext.packageManager
                    rememberedPackageState = dg3.Q(gl3.M(packageManager))
                    composer.updateRememberedValue(rememberedPackageState)
                }
                val packageState = rememberedPackageState as kj6
                val lifecycleOwner = composer.consume(LocalLifecycleOwner) as sa5
                val observerChanged = composer.changed(packageState) or composer.changedInstance(currentContext) or
                    composer.changedInstance(lifecycleOwner)
                var rememberedObserver = composer.rememberedValue()
                // m46 is rebuilt when the package state, context or lifecycle owner changes, and
                // pj.e receives it with lifecycleOwner and context.
                if (observerChanged || rememberedObserver === empty) {
                    rememberedObserver = m46(lifecycleOwner, currentContext, packageState, 0.toByte())
                    composer.updateRememberedValue(rememberedObserver)
                }
                pj.e(lifecycleOwner, currentContext, rememberedObserver as Function1<Any?, Any?>, composer)
                val refreshChanged = composer.changed(packageState) or composer.changedInstance(currentContext)
                var rememberedRefresh = composer.rememberedValue()
                if (refreshChanged || rememberedRefresh === empty) {
                    // m00 holds the context and the package state; pj.d receives the context with
                    // it, and a new context or state brings a new m00.
                    rememberedRefresh = m00(currentContext, packageState, 1.toByte())
                    composer.updateRememberedValue(rememberedRefresh)
                }
                pj.d(currentContext, rememberedRefresh as Function1<Any?, Any?>, composer)
                val packageStateValue = packageState.value as Boolean
                val settings = viewModel.q
                val capabilityA = (capabilities.value as wz8).a
                val capabilityB = (capabilities.value as wz8).b
                val capabilityC = (capabilities.value as wz8).c
                val settingM = settings.M.value as Boolean
                val language = settings.F.value as String
                // xz.g(language) must equal "en" exactly; any other result, including one in
                // different letter case, gives false.
                val isEnglish = xz.g(language) == "en"
                val settingA = settings.A.value as Boolean
                val flagValue = flagState.value as Boolean
                // hasAccounts is true when the list in field a of the ol4 value has at least one
                // item.
                val hasAccounts = !(accounts.value as ol4).a.isEmpty()
                val viewModelChanged = composer.changed(viewModel)
                var rememberedInitial = composer.rememberedValue()
                // Read once per view model instance, so later changes behind viewModel.X are not
                // reflected until the view model itself changes.
                if (viewModelChanged || rememberedInitial === empty) {
                    rememberedInitial = viewModel.X.c().a.a
                    composer.updateRememberedValue(rememberedInitial)
                }
                val initialValue = rememberedInitial as Boolean
                // Argument order matters: capabilities a, b and c, settings M, isEnglish, settings
                // A, rotation sensor, flag, status, a fixed false, pendingChanges, package state,
                // accounts, initial value.
                return SettingsFeatures(capabilityA, capabilityB, capabilityC, settingM, isEnglish, settingA,
                    rotationSensorAvailable, flagValue, statusReady, false, pendingChanges, packageStateValue,
                    hasAccounts, initialValue)
            }
            x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return null
        }

        /**
         * Resolves dialog styling values and hands everything to nf.c. Slots: onDismissRequest 0,
         * confirmButton 1, modifier 2, dismissButton 3, icon 4, title 5, text 6, shape 7,
         * containerColor 8, iconContentColor 9; the title and text colors and properties have no
         * slot in changed.
         */
        @JvmStatic
        fun AlertDialogWithDefaults(
            onDismissRequest: Function0<Any?>,
            confirmButton: mz1,
            modifier: r26?,
            dismissButton: mz1,
            icon: mz1?,
            title: mz1,
            text: mz1,
            shape: hx8?,
            containerColor: Long,
            iconContentColor: Long,
            titleContentColor: Long,
            textContentColor: Long,
            properties: mz2?,
            composer: o14,
            changed: Int,
            defaults: Int
        ) {
            var containerColorValue = containerColor
            var iconColorValue = iconContentColor
            var titleColorValue = titleContentColor
            var textColorValue = textContentColor
            composer.startRestartGroup(94478519)
            // confirmButton is never compared, and or-ing 0x180 sets both low bits of the
            // modifier's slot (value 6), so neither asks the composer whether it changed.
            var dirty = (if ((changed and 6) == 0) {
                (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(dismissButton)) 2048 else 1024)
            }
            // Value 0x10 in defaults marks icon as defaulted: its slot is set to 0x6000 and the
            // icon resolves to null when defaults are applied.
            val iconDefault = defaults and 0x10
            var iconValue = icon
            if (iconDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(icon)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(title)) 131072 else 65536)
            }
            // 0x12400000 sets the low bits of slots 7, 8 and 9 (bits 22, 25, 28), so shape and the
            // first two colors always count as unchanged. The skip mask 0x12492493 then checks bit
            // 0 and ten slot bits against 0x12492492.
            val dirtyAll = (if ((0x180000 and changed) == 0) {
                dirty or (if (composer.changedInstance(text)) 1048576 else 524288)
            } else {
                dirty
            }) or 0x12400000
            val modifierValue: r26?
            val propertiesValue: mz2?
            val shapeValue: hx8?
            if (composer.shouldExecute((0x12492493 and dirtyAll) != 306783378, dirtyAll and 1)) {
                composer.startDefaults()
                val forwarded: Int
                // Bit 0 of changed set while the composer reports valid defaults means the values
                // were already resolved: the defaults group is skipped and modifier, shape,
                // properties and the four colors are used as passed.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    forwarded = dirtyAll and 0x803fffff.toInt()
                    modifierValue = modifier
                    shapeValue = shape
                    propertiesValue = properties
                } else {
                    // In this branch shape comes from lx8.c, each of the four colors from jw1.e
                    // with its own index, properties from mz2(7, false, false) and modifier
                    // becomes the bare Modifier; icon alone checks its default bit.
                    iconValue = if (iconDefault != 0) null else iconValue
                    shapeValue = lx8.c(1, composer)
                    containerColorValue = jw1.e(37, composer)
                    iconColorValue = jw1.e(30, composer)
                    // 0x803fffff keeps bits 0–21 and 31, and nf.c later gets the result and
                    // 0x7ffffffe, so only bits 1–21 (slots 0–6, onDismissRequest through text)
                    // reach it; e.g. shape's bit 22 is dropped.
                    forwarded = dirtyAll and 0x803fffff.toInt()
                    titleColorValue = jw1.e(17, composer)
                    textColorValue = jw1.e(18, composer)
                    propertiesValue = mz2(7, false, false)
                    modifierValue = Modifier
                }
                composer.endDefaults()
                nf.c(onDismissRequest, confirmButton, modifierValue, dismissButton, iconValue, title, text, shapeValue,
                    containerColorValue, iconColorValue, titleColorValue, textColorValue, propertiesValue, composer,
                    forwarded and 0x7ffffffe, 3072)
            } else {
                composer.skipToGroupEnd()
                modifierValue = modifier
                shapeValue = shape
                propertiesValue = properties
            }
            // xh carries the values this pass ended with, resolved defaults included, so a rerun
            // starts from them with the caller's changed and defaults.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(xh(onDismissRequest, confirmButton, modifierValue, dismissButton, iconValue, title, text,
                    shapeValue, containerColorValue, iconColorValue, titleColorValue, textColorValue,
                    propertiesValue, changed, defaults))
            }
        }

        /**
         * Returns 0–15 for ASCII hex digits in either case and -1 for anything else. Examples: '7'
         * (55) gives 7, 'c' (99) gives 99 - 87 = 12, 'C' (67) gives 67 - 55 = 12, 'g' gives -1.
         */
        @JvmStatic
        fun hexDigitValue(codePoint: Int): Int {
            if (48 <= codePoint && codePoint <= 57) {
                return codePoint - 48
            }
            if (97 <= codePoint && codePoint <= 102) {
                return codePoint - 87
            }
            if (65 <= codePoint && codePoint <= 70) {
                return codePoint - 55
            }
            return -1
        }

        /**
         * Hosts a view made by factory inside a layout node. Slots: factory 0, modifier 1, onReset
         * 2, onRelease 3, update 4. Value 4 in defaults marks onReset as defaulted and 8 marks
         * onRelease; their slots are then filled with 0x180 or 0xc00, so no comparison happens for
         * them.
         */
        @JvmStatic
        fun AndroidViewImpl(
            factory: Function1<Any?, Any?>,
            modifier: r26,
            onReset: Function1<Any?, Any?>?,
            onRelease: Function1<Any?, Any?>?,
            update: Function1<Any?, Any?>,
            composer: o14,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-180024211)
            val applier = composer.a
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(factory)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val resetDefault = defaults and 4
            var resetValue = onReset
            if (resetDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onReset)) 256 else 128)
            }
            val releaseDefault = defaults and 8
            var releaseValue = onRelease
            if (releaseDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRelease)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(update)) 16384 else 8192)
            }
            // Defaults resolve only when the body runs: a defaulted onReset becomes null and a
            // defaulted onRelease becomes noOpUpdate.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                if (resetDefault != 0) {
                    resetValue = null
                }
                if (releaseDefault != 0) {
                    releaseValue = noOpUpdate
                }
                val compositeKey = composer.compositeKeyHashCode.hashCode()
                // vt3.p, wu3.p, yu3.p and uu3.p are appended to the modifier in that order before
                // it is materialized.
                val materialized = composer.materialize(modifier.E(vt3.p).E(wu3.p).E(yu3.p).E(uu3.p))
                val density = composer.consume(LocalDensity) as fw2
                val layoutDirection = composer.consume(LocalLayoutDirection) as b15
                val locals = composer.currentCompositionLocalMap
                val lifecycleOwner = composer.consume(LocalLifecycleOwner) as sa5
                val savedStateOwner = composer.consume(ph5.a) as i98
                // Two shapes of node: with an onReset the node is reusable and gets reset, update
                // and release setters (hp tags 4, 5, 6); without one it is opened with startNode
                // and gets only update and release (tags 7, 8). Each branch lives in its own
                // replace group with a distinct key, so switching between them replaces the node
                // instead of reusing it.
                if (resetValue != null) {
                    composer.startReplaceGroup(1313917368)
                    // dirty and 0xe passes only factory's slot, which createViewFactory reads as
                    // its own bits 1–3.
                    val nodeFactory = createViewFactory(factory, composer, dirty and 0xe)
                    // A non-x8a applier ends the method through wn2.A() with no node emitted.
                    if (applier !is x8a) {
                        wn2.A()
                        return
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Both branches write the same seven properties through updateViewProperties
                    // before their callback setters.
                    updateViewProperties(composer, materialized, compositeKey, density, lifecycleOwner,
                        savedStateOwner, layoutDirection, locals)
                    dg3.X(hp(4.toByte()), composer, resetValue)
                    dg3.X(hp(5.toByte()), composer, update)
                    dg3.X(hp(6.toByte()), composer, releaseValue)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1314774735)
                    val nodeFactory = createViewFactory(factory, composer, dirty and 0xe)
                    if (applier !is x8a) {
                        wn2.A()
                        return
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updateViewProperties(composer, materialized, compositeKey, density, lifecycleOwner,
                        savedStateOwner, layoutDirection, locals)
                    dg3.X(hp(7.toByte()), composer, update)
                    dg3.X(hp(8.toByte()), composer, releaseValue)
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // jp gets resetValue and releaseValue as resolved on this pass, together with the
                // original changed and defaults.
                scope.updateScope(jp(factory, modifier, resetValue, releaseValue, update, changed, defaults, 0.toByte()))
            }
        }

        /**
         * Writes node properties in a fixed order: composition locals, modifier, density,
         * lifecycle owner, saved state owner, layout direction, and the composite key last; each
         * goes through dg3.X with its own setter, hp tags 9 and 0–3 for the five in the middle.
         */
        @JvmStatic
        fun updateViewProperties(
            composer: o14,
            modifier: r26,
            compositeKey: Int,
            density: fw2,
            lifecycleOwner: sa5,
            savedStateOwner: i98,
            layoutDirection: b15,
            locals: wb7
        ) {
            dg3.X(u9.r1, composer, locals)
            dg3.X(hp(9.toByte()), composer, modifier)
            dg3.X(hp(0.toByte()), composer, density)
            dg3.X(hp(1.toByte()), composer, lifecycleOwner)
            dg3.X(hp(2.toByte()), composer, savedStateOwner)
            dg3.X(hp(3.toByte()), composer, layoutDirection)
            dg3.X(u9.t1, composer, compositeKey)
        }

        /**
         * Entry that never supplies onReset and always passes noOpUpdate as onRelease. Slots:
         * factory 0, modifier 1, update 2; value 4 in defaults means update was left out, and
         * noOpUpdate is used in its place.
         */
        @JvmStatic
        fun AndroidView(factory: Function1<Any?, Any?>, modifier: r26, update: Function1<Any?, Any?>, composer: o14, changed: Int, defaults: Int) {
            composer.startRestartGroup(-1783766393)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(factory)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val updateDefault = defaults and 4
            if (updateDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(update)) 256 else 128)
            }
            val updateValue: Function1<Any?, Any?>
            // Mask 0x93 checks bit 0 and the low bits of the three slots against 0x92 (146).
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val defaultUpdate = noOpUpdate
                if (updateDefault != 0) {
                    updateValue = defaultUpdate
                } else {
                    updateValue = update
                }
                // Bits are moved into AndroidViewImpl's layout: factory and modifier keep slots 0
                // and 1, 0xc00 marks onRelease (slot 3) as not compared, and update moves from
                // bits 7–9 to 13–15 by shl 6, e.g. 256 becomes 16384. Defaults 4 makes the callee
                // treat onReset as defaulted, so it resolves to null.
                AndroidViewImpl(factory, modifier, null, defaultUpdate, updateValue, composer,
                    (dirty and 0xe) or 0xc00 or (dirty and 0x70) or ((dirty shl 6) and 0xe000), 4)
            } else {
                composer.skipToGroupEnd()
                updateValue = update
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ip(factory, modifier, updateValue, changed, defaults))
            }
        }

        /**
         * Picks a cv0 or f32 from a capacity and an overflow policy. Bits 1, 2 and 4 of defaults
         * replace capacity with 0, overflow with wu0.SUSPEND and onUndeliveredElement with null.
         * Capacities -2, -1, 0 and Int.MAX_VALUE are handled apart; any other value is used as
         * given.
         */
        @JvmStatic
        fun createChannel(capacity: Int, onBufferOverflow: wu0?, onUndeliveredElement: Function1<Any?, Any?>?, defaults: Int): cv0? {
            var capacityValue = capacity
            var overflow = onBufferOverflow
            var onUndelivered = onUndeliveredElement
            if ((defaults and 1) != 0) {
                capacityValue = 0
            }
            val suspend = wu0.SUSPEND
            if ((defaults and 2) != 0) {
                overflow = suspend
            }
            if ((defaults and 4) != 0) {
                onUndelivered = null
            }
            // Examples: (0, SUSPEND) gives cv0(0); (0, DROP_OLDEST) gives f32(1, DROP_OLDEST);
            // (-1, SUSPEND) gives f32(1, DROP_OLDEST); (5, SUSPEND) gives cv0(5); (5, DROP_OLDEST)
            // gives f32(5, DROP_OLDEST); Int.MAX_VALUE gives cv0(Int.MAX_VALUE) whatever the
            // policy.
            when (capacityValue) {
                -2 -> {
                    // -2 with SUSPEND takes dc1.b as its capacity; with any other policy it falls
                    // back to a capacity of 1.
                    if (overflow == suspend) {
                        return cv0(dc1.b, onUndelivered)
                    }
                    return f32(1, overflow, onUndelivered)
                }
                -1 -> {
                    if (overflow == suspend) {
                        return f32(1, wu0.DROP_OLDEST, onUndelivered)
                    }
                    // -1 accepts only SUSPEND; any other policy reports the message through x53.l
                    // and the method returns null.
                    x53.l("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    return null
                }
                0 -> {
                    if (overflow == suspend) {
                        return cv0(0, onUndelivered)
                    }
                    return f32(1, overflow, onUndelivered)
                }
                Int.MAX_VALUE -> return cv0(Int.MAX_VALUE, onUndelivered)
                else -> {
                    if (overflow == suspend) {
                        return cv0(capacityValue, onUndelivered)
                    }
                    return f32(capacityValue, overflow, onUndelivered)
                }
            }
        }

        /**
         * Shows a color picker dialog. Slots: title 0, initialColor 1, presets 2, usedColors 3,
         * onColorSelected 4, onDismissRequest 5, style 6. Title, color, presets and
         * onColorSelected are compared on every pass; usedColors and onDismissRequest only when
         * their slot in changed is empty; style only when bit 0x40 of defaults is clear, otherwise
         * its slot is set to the unchanged value 524288.
         */
        @JvmStatic
        fun ColorPickerDialog(
            title: String,
            initialColor: Long,
            presets: List<*>,
            usedColors: Set<*>,
            onColorSelected: Function1<Any?, Any?>,
            onDismissRequest: Function0<Any?>,
            style: sv1?,
            composer: o14,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1156652141)
            val dirtyBase = (if (composer.changed(title)) 4 else 2) or changed or
                (if (composer.changed(initialColor)) 32 else 16) or (if (composer.changed(presets)) 256 else 128)
            var dirty = (if ((changed and 0xc00) == 0) {
                dirtyBase or (if (composer.changed(usedColors)) 2048 else 1024)
            } else {
                dirtyBase
            }) or (if (composer.changedInstance(onColorSelected)) 16384 else 8192)
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismissRequest)) 131072 else 65536)
            }
            var styleValue = style
            val styleFlag: Int
            if ((defaults and 0x40) == 0) {
                if (composer.changed(style)) {
                    styleFlag = 1048576
                } else {
                    styleFlag = 524288
                }
            } else {
                styleFlag = 524288
            }
            dirty = dirty or styleFlag
            val restartStyle: sv1?
            if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                composer.startDefaults()
                // With 0x40 set in defaults the style slot bits (0x380000) are cleared, and unless
                // the values were already resolved style becomes sv1.d.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                } else if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                    styleValue = sv1.d
                }
                composer.endDefaults()
                val theme = composer.consume(qja.a) as pja
                // Only a changed initialColor (slot value 32) recomputes the HSV array. The hue,
                // saturation and brightness states, the expanded flag, the focus requester, the
                // hex state and recentColor are each created once from the first color, so a later
                // initialColor does not reset them.
                val colorChanged = (dirty and 0x70) == 32
                var rememberedHsv = composer.rememberedValue()
                val empty = o14.Empty
                if (colorChanged || rememberedHsv === empty) {
                    val components = FloatArray(3)
                    rememberedHsv = components
                    Color.colorToHSV(zda.i0(initialColor), components)
                    composer.updateRememberedValue(rememberedHsv)
                }
                val hsv = rememberedHsv as FloatArray
                var rememberedHue = composer.rememberedValue()
                if (rememberedHue === empty) {
                    val state = x57(hsv[0])
                    composer.updateRememberedValue(state)
                    rememberedHue = state
                }
                val hue = rememberedHue as x57
                var rememberedSaturation = composer.rememberedValue()
                if (rememberedSaturation === empty) {
                    val state = x57(hsv[1])
                    composer.updateRememberedValue(state)
                    rememberedSaturation = state
                }
                val saturation = rememberedSaturation as x57
                var rememberedBrightness = composer.rememberedValue()
                if (rememberedBrightness === empty) {
                    val state = x57(hsv[2])
                    composer.updateRememberedValue(state)
                    rememberedBrightness = state
                }
                val brightness = rememberedBrightness as x57
                var rememberedExpanded = composer.rememberedValue()
                if (rememberedExpanded === empty) {
                    rememberedExpanded = dg3.Q(false)
                    composer.updateRememberedValue(rememberedExpanded)
                }
                val expanded = rememberedExpanded as kj6
                var rememberedRequester = composer.rememberedValue()
                if (rememberedRequester === empty) {
                    rememberedRequester = aq0()
                    composer.updateRememberedValue(rememberedRequester)
                }
                val focusRequester = rememberedRequester as aq0
                // pj.g receives the oj1 effect built from the focus requester and the expanded
                // state, together with the current expanded value; oj1 is rebuilt only for a new
                // requester instance.
                val expandedValue = expanded.value as Boolean
                val requesterChanged = composer.changedInstance(focusRequester)
                var rememberedFocusEffect = composer.rememberedValue()
                if (requesterChanged || rememberedFocusEffect === empty) {
                    rememberedFocusEffect = oj1(focusRequester, expanded, null, 7.toByte())
                    composer.updateRememberedValue(rememberedFocusEffect)
                }
                pj.g(rememberedFocusEffect as Function2<Any?, Any?, Any?>, composer, expandedValue)
                var rememberedHex = composer.rememberedValue()
                if (rememberedHex === empty) {
                    // The hex state starts as the initial color's low 24 bits with alpha dropped,
                    // e.g. an int of 0xFF3366CC gives 0x3366CC; setFromRgb fills it and updateHsv
                    // sets it back to null.
                    rememberedHex = dg3.Q(zda.i0(initialColor) and 0xffffff)
                    composer.updateRememberedValue(rememberedHex)
                }
                val hexColor = rememberedHex as kj6
                var rememberedRecent = composer.rememberedValue()
                if (rememberedRecent === empty) {
                    rememberedRecent = ov1(zda.i0(initialColor))
                    composer.updateRememberedValue(rememberedRecent)
                }
                val recentColor = rememberedRecent as ov1
                val hueValue = hue.g()
                val saturationValue = saturation.g()
                val brightnessValue = brightness.g()
                val hsvChanged = composer.changed(hueValue) or composer.changed(saturationValue) or composer.changed(brightnessValue)
                var rememberedPreview = composer.rememberedValue()
                if (hsvChanged || rememberedPreview === empty) {
                    // Color.HSVToColor returns an ARGB int, which toLong sign-extends; shl 32
                    // moves the 32 bits into the high half and leaves the low half zero,
                    // discarding the extension. Rebuilt whenever any of the three state values
                    // changes.
                    val packed = Color.HSVToColor(floatArrayOf(hue.g(), saturation.g(), brightness.g())).toLong() shl 32
                    val preview = mv1(packed)
                    composer.updateRememberedValue(preview)
                    rememberedPreview = preview
                }
                val hsvColor = (rememberedPreview as mv1).a
                val typedHex = hexColor.value as Int?
                val selectedColor = if (typedHex != null) (typedHex or -0x1000000).toLong() shl 32 else hsvColor
                // opaqueArgb is the int zda.i0 returns for the chosen color with its top byte
                // forced to 0xFF.
                val opaqueArgb = zda.i0(selectedColor) or -0x1000000
                // lt7.g gets the surface color and the dialog content as a lambda holding every
                // state above and both callbacks; onDismissRequest's slot moves from bits 16–18 to
                // 1–3 by shr 15.
                lt7.g(onDismissRequest, null, false, false, null, (composer.consume(cv5.a) as av5).colorScheme.surface, false, false,
                    pv0.J(-415228175, true,
                        yv1(styleValue, title, theme, selectedColor, focusRequester, presets, opaqueArgb, usedColors,
                            recentColor, hue, saturation, brightness, hexColor, expanded, onDismissRequest,
                            onColorSelected), composer),
                    composer, ((dirty shr 15) and 0xe) or 0x6000000, 222)
                restartStyle = styleValue
            } else {
                composer.skipToGroupEnd()
                restartStyle = styleValue
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // zv1 gets restartStyle, the style as resolved on this pass, along with the
                // caller's changed and defaults.
                scope.updateScope(zv1(title, initialColor, presets, usedColors, onColorSelected, onDismissRequest, restartStyle,
                    changed, defaults))
            }
        }

        /**
         * Writes new hue, saturation and brightness into the three states, clears the hex state so
         * the dialog shows the HSV color again, and sends the ARGB int of the new color to
         * recentColor.a. Bits 0x20, 0x40 and 0x80 of defaults keep the current hue, saturation or
         * brightness instead of the passed one; e.g. defaults 0x40 with (200, 0.1, 0.9) keeps the
         * stored saturation and sets hue 200 and brightness 0.9.
         */
        @JvmStatic
        fun updateHsv(
            recentColor: ov1,
            hue: x57,
            saturation: x57,
            brightness: x57,
            hexColor: kj6,
            hueValue: Float,
            saturationValue: Float,
            brightnessValue: Float,
            defaults: Int
        ) {
            var newHue = hueValue
            var newSaturation = saturationValue
            var newBrightness = brightnessValue
            if ((defaults and 0x20) != 0) {
                newHue = hue.g()
            }
            if ((defaults and 0x40) != 0) {
                newSaturation = saturation.g()
            }
            if ((defaults and 0x80) != 0) {
                newBrightness = brightness.g()
            }
            hue.h(newHue)
            saturation.h(newSaturation)
            brightness.h(newBrightness)
            hexColor.value = null
            recentColor.a(Color.HSVToColor(floatArrayOf(newHue, newSaturation, newBrightness)))
        }

        /**
         * Moves the picker to an RGB value: alpha is forced to 0xFF, the result is packed into the
         * high half of a Long, turned back through zda.i0 and split into HSV for the three states.
         * The hex state keeps only the low 24 bits, so 0x80112233 is stored as 0x112233. Unlike
         * updateHsv it leaves recentColor alone and fills, rather than clears, the hex state.
         */
        @JvmStatic
        fun setFromRgb(hue: x57, saturation: x57, brightness: x57, hexColor: kj6, rgb: Int) {
            val hsv = FloatArray(3)
            Color.colorToHSV(zda.i0((-0x1000000 or rgb).toLong() shl 32), hsv)
            hue.h(hsv[0])
            saturation.h(hsv[1])
            brightness.h(hsv[2])
            hexColor.value = rgb and 0xffffff
        }

        /**
         * Round color button: a 40 circle inside a 44 box, with an optional check icon and a
         * corner badge. All five parameters are compared on every pass; slots are color 0,
         * description 1, selected 2, showBadge 3, onClick 4.
         */
        @JvmStatic
        fun ColorSwatch(
            color: Long,
            description: String,
            selected: Boolean,
            showBadge: Boolean,
            onClick: Function0<Any?>,
            composer: o14,
            changed: Int
        ) {
            composer.startRestartGroup(-1839918463)
            val dirty = changed or (if (composer.changed(color)) 4 else 2) or (if (composer.changed(description)) 32 else 16) or
                (if (composer.changed(selected)) 256 else 128) or (if (composer.changed(showBadge)) 2048 else 1024) or
                (if (composer.changedInstance(onClick)) 16384 else 8192)
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val colorScheme = cv5.a
                val surfaceColor = (composer.consume(colorScheme) as av5).colorScheme.surface
                val onSurfaceColor = (composer.consume(colorScheme) as av5).colorScheme.onSurface
                // The check color depends on the ordinal of pja.k() for the theme value: ordinals
                // 0 and 1 each have a fixed color, and any other ordinal calls tg3.i() and returns
                // without emitting.
                val ordinal = (composer.consume(qja.a) as pja).k().ordinal
                val checkColor: Long
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        tg3.i()
                        return
                    }
                    checkColor = -64710545671979008L
                } else {
                    checkColor = -4294967296L
                }
                val companion = Modifier
                val outerModifier = m19.j(companion, 44.0f)
                val topStart = Alignment.TopStart
                val outerPolicy = hp0.c(topStart, false)
                val compositeKey = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(outerModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = t15.w1
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = u9.s1
                dg3.X(setMeasurePolicy, composer, outerPolicy)
                val setLocals = u9.r1
                dg3.X(setLocals, composer, locals)
                val setCompositeKey = u9.t1
                dg3.X(setCompositeKey, composer, compositeKey)
                dg3.T(composer)
                val setModifier = u9.q1
                dg3.X(setModifier, composer, materialized)
                val circleSize = m19.j(companion, 40.0f)
                val center = Alignment.Center
                val boxScope = sp0.a
                val centered = boxScope.a(circleSize, center)
                val circle = q58.a
                val clipped = centered.clip(circle)
                val rectangle = v50.X0
                // The circle is clipped, filled with color, and made clickable through v50.R with
                // selected and r38(3); the semantics lambda is built from description and rebuilt
                // only when the description slot reports 32.
                val clickable = v50.R(zda.x(clipped, color, rectangle), selected, r38(3), onClick)
                val descriptionChanged = (dirty and 0x70) == 32
                var rememberedSemantics = composer.rememberedValue()
                if (descriptionChanged || rememberedSemantics === o14.Empty) {
                    rememberedSemantics = p4(description, 29.toByte())
                    composer.updateRememberedValue(rememberedSemantics)
                }
                val withSemantics = clickable.semantics(false, rememberedSemantics as SemanticsPropertyReceiver.() -> Unit)
                val border: r26
                // A selected swatch gets a border of width 3 in the check color following the
                // circle; otherwise the bare Modifier adds nothing.
                if (selected) {
                    border = sn7.k(companion, 3.0f, checkColor, circle)
                } else {
                    border = companion
                }
                val swatchModifier = withSemantics.E(border)
                val swatchPolicy = hp0.c(center, false)
                val swatchKey = composer.compositeKeyHashCode.hashCode()
                val swatchLocals = composer.currentCompositionLocalMap
                val swatchMaterialized = composer.materialize(swatchModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                dg3.X(setMeasurePolicy, composer, swatchPolicy)
                dg3.X(setLocals, composer, swatchLocals)
                t31.u(swatchKey, composer, setCompositeKey, composer)
                dg3.X(setModifier, composer, swatchMaterialized)
                // Both branches open a replace group with its own key, so the icon's slots are
                // dropped rather than misread when selected flips.
                if (selected) {
                    composer.startReplaceGroup(651745380)
                    ih4.a(sr5.q(), null, m19.j(companion, 18.0f), checkColor, composer, 432, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(651960117)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                // The badge is a 12 circle at Alignment.TopEnd, filled with the surface color. An 8 dot at
                // 0.55 alpha of onSurface sits in its center.
                if (showBadge) {
                    composer.startReplaceGroup(-483131571)
                    val badgeModifier = zda.x(boxScope.a(m19.j(companion, 12.0f), Alignment.TopEnd).clip(circle), surfaceColor,
                        rectangle)
                    val badgePolicy = hp0.c(topStart, false)
                    val badgeKey = composer.compositeKeyHashCode.hashCode()
                    val badgeLocals = composer.currentCompositionLocalMap
                    val badgeMaterialized = composer.materialize(badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    dg3.X(setMeasurePolicy, composer, badgePolicy)
                    dg3.X(setLocals, composer, badgeLocals)
                    t31.u(badgeKey, composer, setCompositeKey, composer)
                    dg3.X(setModifier, composer, badgeMaterialized)
                    hp0.a(zda.x(boxScope.a(m19.j(companion, 8.0f), center).clip(circle),
                        mv1.b(0.55f, onSurfaceColor), rectangle), composer, 0)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-482626085)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(vv1(color, description, selected, showBadge, onClick, changed))
            }
        }

        /**
         * Keeps a list of states shown during a transition and one content lambda per state, and
         * composes them all stacked in one box. Slots: transition 0, modifier 1, animationSpec 2,
         * contentKey 3 (forced with 0xc00, never compared), content 4. animationSpec is compared
         * with changed, or with changedInstance when bit 0x200 of changed is set.
         */
        @JvmStatic
        fun CrossfadeContent(
            transition: x5a,
            modifier: r26,
            animationSpec: uo3,
            contentKey: Function1<Any?, Any?>?,
            content: mz1,
            composer: o14,
            changed: Int
        ) {
            val transitionState = transition.a
            composer.startRestartGroup(-1877370462)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(transition)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            var dirtyAll = (if ((changed and 0x180) == 0) {
                val specChanged = if ((changed and 0x200) == 0) composer.changed(animationSpec) else composer.changedInstance(animationSpec)
                dirty or (if (specChanged) 256 else 128)
            } else {
                dirty
            }) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            val restartKey: Function1<Any?, Any?>?
            if (composer.shouldExecute((dirtyAll and 0x2493) != 9362, dirtyAll and 1)) {
                // The key selector is a remembered i3 created once; the contentKey parameter is
                // not used when the body runs and is only handed back for restart when the group
                // is skipped.
                var rememberedKey = composer.rememberedValue()
                val empty = o14.Empty
                if (rememberedKey === empty) {
                    rememberedKey = i3(29.toByte())
                    composer.updateRememberedValue(rememberedKey)
                }
                val keySelector = rememberedKey as Function1<Any?, Any?>
                restartKey = keySelector
                // The list starts as one element, the transition's current state from
                // transitionState.f(), through gv1.e0.
                var rememberedVisible = composer.rememberedValue()
                if (rememberedVisible === empty) {
                    rememberedVisible = gv1.e0(transitionState.f())
                    composer.updateRememberedValue(rememberedVisible)
                }
                @Suppress("UNCHECKED_CAST")
                val visibleStates = rememberedVisible as MutableList<Any?>
                var rememberedContents = composer.rememberedValue()
                if (rememberedContents === empty) {
                    rememberedContents = dj6()
                    composer.updateRememberedValue(rememberedContents)
                }
                val contentMap = rememberedContents as dj6
                val targetState = transition.c.value
                // When the current state equals the target and the list is not just that target,
                // lv1.J0 runs on the list with a pq filter built from the target, then
                // contentMap.a(); each case opens a replace group with its own key so later slots
                // stay aligned.
                if (st4.t(transitionState.f(), targetState)) {
                    composer.startReplaceGroup(321155112)
                    if (visibleStates.size == 1 && st4.t(visibleStates[0], targetState)) {
                        composer.startReplaceGroup(321479744)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(321289466)
                        val targetChanged = composer.changedInstance(targetState)
                        var rememberedFilter = composer.rememberedValue()
                        if (targetChanged || rememberedFilter === empty) {
                            rememberedFilter = pq(targetState, 1.toByte())
                            composer.updateRememberedValue(rememberedFilter)
                        }
                        lv1.J0(visibleStates, rememberedFilter as Function1<Any?, Any?>)
                        contentMap.a()
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(321485696)
                    composer.endReplaceGroup()
                }
                // When contentMap.b reports false for the target, the target replaces the first
                // entry whose selector key matches its own, or is appended if none does; e.g. [A]
                // with a target B of another key becomes [A, B]. Then contentMap.a() runs and
                // every listed state gets a fresh lambda from ra2 through contentMap.m.
                if (!contentMap.b(targetState)) {
                    composer.startReplaceGroup(321546611)
                    val iterator = visibleStates.iterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (st4.t(keySelector.invoke(iterator.next()), keySelector.invoke(targetState))) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        visibleStates.add(targetState)
                    } else {
                        visibleStates.set(index, targetState)
                    }
                    contentMap.a()
                    val size = visibleStates.size
                    for (position in 0 until size) {
                        val stateForContent = visibleStates[position]
                        contentMap.m(stateForContent, pv0.J(-934471669, true,
                            ra2(transition, animationSpec, stateForContent, content, 19.toByte()), composer))
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(322297152)
                    composer.endReplaceGroup()
                }
                val boxPolicy = hp0.c(Alignment.TopStart, false)
                val compositeKey = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(t15.w1)
                } else {
                    composer.useNode()
                }
                dg3.X(u9.s1, composer, boxPolicy)
                dg3.X(u9.r1, composer, locals)
                val setCompositeKey = u9.t1
                // The composite key is written whenever it differs from the node's current key.
                dg3.X(setCompositeKey, composer, compositeKey)
                dg3.T(composer)
                dg3.X(u9.q1, composer, materialized)
                composer.startReplaceGroup(-1312707512)
                val size = visibleStates.size
                for (position in 0 until size) {
                    val stateForContent = visibleStates[position]
                    // Each state's content sits in a movable group keyed by its selector key, so
                    // when list order changes the content moves with its state instead of being
                    // recomposed in place; a state with no lambda in the map gets an empty replace
                    // group.
                    composer.startMovableGroup(1171574969, keySelector.invoke(stateForContent))
                    val stateContent = contentMap.g(stateForContent) as Function2<Any?, Any?, Any?>?
                    if (stateContent == null) {
                        composer.startReplaceGroup(1959122128)
                    } else {
                        composer.startReplaceGroup(1171576145)
                        stateContent.invoke(composer, 0)
                    }
                    composer.endReplaceGroup()
                    // This second endReplaceGroup closes the movable group opened for the state.
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
                // Skipped passes hand contentKey back to the restart lambda; running passes hand
                // over the remembered selector.
                restartKey = contentKey
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ms(transition, modifier, animationSpec, restartKey, content, changed, 6.toByte()))
            }
        }

        /**
         * Builds a transition for targetState through vi0.U and hands it to CrossfadeContent.
         * targetState is compared with changed, or with changedInstance when bit 8 of changed is
         * set; value 2 in defaults marks modifier as defaulted, which then becomes the bare
         * Modifier.
         */
        @JvmStatic
        fun Crossfade(
            targetState: Any?,
            modifier: r26,
            animationSpec: uo3,
            label: String?,
            content: mz1,
            composer: o14,
            changed: Int,
            defaults: Int
        ) {
            var labelValue = label
            composer.startRestartGroup(-513216493)
            var dirty: Int
            if ((changed and 6) == 0) {
                val stateChanged = if ((changed and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)
                dirty = (if (stateChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            var dirtyAll = (if ((changed and 0x180) == 0) {
                val specChanged = if ((changed and 0x200) == 0) composer.changed(animationSpec) else composer.changedInstance(animationSpec)
                dirty or (if (specChanged) 256 else 128)
            } else {
                dirty
            }) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            val restartModifier: r26
            if (composer.shouldExecute((dirtyAll and 0x2493) != 9362, dirtyAll and 1)) {
                restartModifier = if (modifierDefault != 0) Modifier else modifier
                // Whenever the body runs, the label becomes "Crossfade"; the passed label is never
                // compared, since slot 3 is forced with 0xc00.
                labelValue = "Crossfade"
                // vi0.U gets targetState's slot and, through shr 6 masked with 0x70, label's slot
                // moved from bits 10–12 to 4–6. CrossfadeContent gets dirtyAll and 0xe3f0: slots
                // 1, 2 and 4 pass as they are, while slot 0 (now the transition) and slot 3 are
                // cleared, so they are compared again inside.
                CrossfadeContent(
                    vi0.U(targetState, "Crossfade", composer, (dirtyAll and 0xe) or ((dirtyAll shr 6) and 0x70), 0),
                    restartModifier, animationSpec, null, content, composer, dirtyAll and 0xe3f0)
            } else {
                composer.skipToGroupEnd()
                restartModifier = modifier
            }
            val restartLabel = labelValue
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(jp(targetState, restartModifier, animationSpec, restartLabel, content, changed, defaults,
                    2.toByte()))
            }
        }

        /**
         * Shows a notice with a 24 by 24 vector icon, the message and content built from state and
         * viewModel. Slots: message 0, state 1, viewModel 2, all compared on every pass; mask 0x93
         * skips only at 146.
         */
        @JvmStatic
        fun EventBusyNotice(
            message: String,
            state: EmptyClassroomUiState,
            viewModel: EmptyClassroomViewModel,
            composer: o14,
            changed: Int
        ) {
            composer.startRestartGroup(254991662)
            val dirty = changed or (if (composer.changed(message)) 4 else 2) or (if (composer.changedInstance(state)) 32 else 16) or
                (if (composer.changedInstance(viewModel)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The icon is built on first use and stored in sn7.H, so later calls reuse the
                // same instance; the path commands run only while sn7.H is null.
                var icon = sn7.H
                if (icon == null) {
                    val builder = yj4("Filled.EventBusy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = r59(-72057594037927936L)
                    val path = f84(1.toByte())
                    path.s(9.31f, 17.0f)
                    path.r(2.44f, -2.44f)
                    path.q(14.19f, 17.0f)
                    path.r(1.06f, -1.06f)
                    path.r(-2.44f, -2.44f)
                    path.r(2.44f, -2.44f)
                    path.q(14.19f, 10.0f)
                    path.r(-2.44f, 2.44f)
                    path.q(9.31f, 10.0f)
                    path.r(-1.06f, 1.06f)
                    path.r(2.44f, 2.44f)
                    xc3.A(path, -2.44f, 2.44f, 9.31f, 17.0f)
                    path.s(19.0f, 3.0f)
                    path.p(-1.0f)
                    path.q(18.0f, 1.0f)
                    path.p(-2.0f)
                    path.y(2.0f)
                    path.q(8.0f, 3.0f)
                    path.q(8.0f, 1.0f)
                    path.q(6.0f, 1.0f)
                    path.y(2.0f)
                    path.q(5.0f, 3.0f)
                    path.l(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    path.q(3.0f, 19.0f)
                    path.l(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                    path.p(14.0f)
                    path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.q(21.0f, 5.0f)
                    path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    t31.z(path, 19.0f, 19.0f, 5.0f, 19.0f)
                    f72.C(path, 5.0f, 8.0f, 14.0f, 11.0f)
                    yj4.a(builder, path.b, 0, fill, 14336)
                    icon = builder.b()
                    sn7.H = icon
                }
                // dza.e gets the icon, the message, a modifier from fx2.Q with 16, 20, 16, 0 and
                // content from qb3; message's slot moves from bits 1–3 to 4–6 by shl 3, matching
                // its second position, and 0xc00 is added.
                dza.e(icon, message, fx2.Q(Modifier, 16.0f, 20.0f, 16.0f, 0.0f, 8),
                    pv0.J(-528965216, true, qb3(state, viewModel, 3.toByte()), composer), composer,
                    ((dirty shl 3) and 0x70) or 0xc00)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(q0(message, state, viewModel, changed, 29.toByte()))
            }
        }

        /**
         * Row showing a label, the device id below it and a copy icon; tapping the row runs a
         * remembered ns built from context, deviceId and the copied message. Parameters arrive as
         * (changed, composer, deviceId), and only deviceId has a slot, bits 1–3.
         */
        @JvmStatic
        fun DeviceIdRow(changed: Int, composer: o14, deviceId: String) {
            composer.startRestartGroup(-1246350191)
            val dirty = changed or (if (composer.changed(deviceId)) 4 else 2)
            // The body is skipped only when bits 0–1 equal 2: deviceId reported unchanged and bit
            // 0 clear; a changed id (4) always runs it.
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val context = composer.consume(LocalContext) as Context
                val copiedMessage = op3.t0(R.string.device_id_copied, composer)
                val companion = Modifier
                val rowModifier = m19.f(mq3.c(companion.fillMaxWidth(1.0f), op3.t0(R.string.cloud_sync_device_id, composer),
                    null, null, 14), 56.0f, 2)
                // The copy lambda is rebuilt when the context instance, deviceId (slot value 4) or
                // the localized copied message changes, so a new locale's text reaches it.
                val copyChanged = composer.changedInstance(context) or ((dirty and 0xe) == 4) or composer.changed(copiedMessage)
                var rememberedCopy = composer.rememberedValue()
                if (copyChanged || rememberedCopy === o14.Empty) {
                    rememberedCopy = ns(context, deviceId, copiedMessage, 1.toByte())
                    composer.updateRememberedValue(rememberedCopy)
                }
                val clickableModifier = fx2.N(rh0.m(rowModifier, false, null, null, rememberedCopy as Function0<Any?>, 15), 16.0f, 8.0f)
                val verticalAlignment = Alignment.Top
                val rowPolicy = RowPolicies.row(Arrangement.Start, verticalAlignment, composer, 48)
                val compositeKey = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(clickableModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = t15.w1
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = u9.s1
                dg3.X(setMeasurePolicy, composer, rowPolicy)
                val setLocals = u9.r1
                dg3.X(setLocals, composer, locals)
                val setCompositeKey = u9.t1
                dg3.X(setCompositeKey, composer, compositeKey)
                dg3.T(composer)
                val setModifier = u9.q1
                val weight = t31.f(composer, materialized, setModifier, 1.0f, true)
                val columnPolicy = rw1.a(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKey = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                dg3.X(setMeasurePolicy, composer, columnPolicy)
                dg3.X(setLocals, composer, columnLocals)
                t31.u(columnKey, composer, setCompositeKey, composer)
                dg3.X(setModifier, composer, columnModifier)
                val label = op3.t0(R.string.cloud_sync_device_id, composer)
                val colorScheme = cv5.a
                val labelStyle = (composer.consume(colorScheme) as av5).typography.bodyMedium
                bs9.b(label, null, 0L, 0L, null, lw3.Y, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 1572864, 0, 131006)
                com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.e(companion, 2.0f))
                // A blank id is shown as an em dash
                val shownId = if (deviceId.isBlank()) "\u2014" else deviceId
                val idStyle = (composer.consume(colorScheme) as av5).typography.bodySmall
                bs9.b(shownId, null, (composer.consume(colorScheme) as av5).colorScheme.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, idStyle, composer, 0, 0, 131066)
                composer.endNode()
                com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.n(companion, 8.0f))
                // The icon's content description is the localized copy action and its tint is the
                // theme's primary color.
                val copyIcon = zda.D()
                val copyLabel = op3.t0(R.string.device_id_copy_action, composer)
                val iconTint = (composer.consume(colorScheme) as av5).colorScheme.primary
                ih4.a(copyIcon, copyLabel, m19.j(companion, 20.0f), iconTint, composer, 384, 0)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(r5(deviceId, changed, 17.toByte()))
            }
        }


        /**
         * Draws a hue track with tap and drag input and accessibility values. Slots: hue 0,
         * onHueChange 1, modifier 2 (forced with 0x180, never compared); only hue and onHueChange
         * can make the body run again.
         */
        @JvmStatic
        fun HueSlider(hue: Float, onHueChange: Function1<Any?, Any?>, modifier: r26?, composer: o14, changed: Int) {
            composer.startRestartGroup(-1552447041)
            val dirtyBase = (if (composer.changed(hue)) 4 else 2) or changed
            val dirty = (if ((changed and 0x30) == 0) {
                dirtyBase or (if (composer.changedInstance(onHueChange)) 32 else 16)
            } else {
                dirtyBase
            }) or 0x180
            val restartModifier: r26?
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The number format comes from the first locale of the current Configuration and
                // is created anew on every pass that runs the body.
                val degreeFormat: Format =
                    NumberFormat.getIntegerInstance((composer.consume(LocalConfiguration) as Configuration).locales.get(0))
                var rememberedColors = composer.rememberedValue()
                val empty = o14.Empty
                // Seven gradient stops created once; the first and last hold the same value, so
                // the track ends in the color it starts with, as hues 0 and 360 coincide.
                if (rememberedColors === empty) {
                    val colors = arrayOfNulls<mv1>(7)
                    colors[0] = mv1(-281474976710656L)
                    val yellow = mv1(-1099511627776L)
                    val green = mv1(-71777218572845056L)
                    val cyan = mv1(-71776123356184576L)
                    val blue = mv1(-72056498821267456L)
                    val magenta = mv1(-280379760050176L)
                    val red = mv1(-281474976710656L)
                    colors[1] = yellow
                    colors[2] = green
                    colors[3] = cyan
                    colors[4] = blue
                    colors[5] = magenta
                    colors[6] = red
                    rememberedColors = gv1.Y(colors)
                    composer.updateRememberedValue(rememberedColors)
                }
                val gradient = rememberedColors as List<*>
                val companion = Modifier
                restartModifier = companion
                val track = m19.e(companion.fillMaxWidth(1.0f), 28.0f).clip(q58.b(14.0f))
                val label = op3.t0(R.string.a11y_color_picker_hue, composer)
                // valueText is the hue after dv5.Z, formatted as a locale integer followed by a
                // degree sign, e.g. 120 reads 120°.
                val valueText = gg9.l(degreeFormat.format(dv5.Z(hue)), "\u00b0")
                val range = jr1(0.0f, 360.0f)
                val thumbShape = q58.b(14.0f)
                // The semantics cover the range 0..360 with the localized label, the value text,
                // the current hue and onHueChange, through wv1 and sr5.g.
                val withSemantics = sr5.g(track, wv1(range, thumbShape, label, valueText, hue, onHueChange))
                // The tap and drag handlers are rebuilt only when onHueChange's slot reports 32.
                // Their pointer key, Unit, never changes.
                val callbackBits = dirty and 0x70
                val tapChanged = callbackBits == 32
                var rememberedTap = composer.rememberedValue()
                if (tapChanged || rememberedTap === empty) {
                    rememberedTap = cw1(onHueChange, 0.toByte())
                    composer.updateRememberedValue(rememberedTap)
                }
                val tapHandler = rememberedTap as PointerInputEventHandler
                val unitKey = Unit
                val withTap = oh9.b(withSemantics, unitKey, tapHandler)
                val dragChanged = callbackBits == 32
                var rememberedDrag = composer.rememberedValue()
                if (dragChanged || rememberedDrag === empty) {
                    rememberedDrag = cw1(onHueChange, 1.toByte())
                    composer.updateRememberedValue(rememberedDrag)
                }
                val withDrag = oh9.b(withTap, unitKey, rememberedDrag as PointerInputEventHandler)
                // The draw lambda captures the gradient and hue and is rebuilt when hue's slot
                // reports 4 or the gradient instance differs; pj.b receives it with the modifier
                // that already carries both pointer handlers.
                val drawChanged = composer.changedInstance(gradient) or ((dirty and 0xe) == 4)
                var rememberedDraw = composer.rememberedValue()
                if (drawChanged || rememberedDraw === empty) {
                    rememberedDraw = xn0(gradient, hue, 1.toByte())
                    composer.updateRememberedValue(rememberedDraw)
                }
                pj.b(0, rememberedDraw as Function1<Any?, Any?>, composer, withDrag)
            } else {
                composer.skipToGroupEnd()
                restartModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(pz(hue, onHueChange, restartModifier, changed))
            }
        }

        // NavigationRow stands in SettingsHub.kt (object SettingsHub).

        // ManualUpdateCheckDialog and MessageEffect stand in SettingsHub.kt (object SettingsHub).

        @JvmStatic
        fun LocalHolderProvider(modifier: r26, local: b73, content: mz1, composer: o14, changed: Int) {
            // Wraps the fixed fv3.A in an xj0 through rememberContentHolder and passes
            // local.a(holder) to fk6.f with a ra2 lambda over modifier, the state, content and
            // holder. Slots: modifier 0, local 1, fv3.A 2, content 3; mask 0x493 skips only at
            // 1170.
            val holderContent = fv3.A
            composer.startRestartGroup(-714464401)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(local)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(holderContent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                var rememberedState = composer.rememberedValue()
                if (rememberedState === o14.Empty) {
                    // Starts at null with policy neverEqualPolicy() and is created once.
                    val state = b67(null, neverEqualPolicy())
                    composer.updateRememberedValue(state)
                    rememberedState = state
                }
                val stateHolder = rememberedState as kj6
                // fv3.A's slot moves from bits 7–9 to 1–3 by shr 6, which rememberContentHolder
                // reads as its content slot.
                val holder = rememberContentHolder(holderContent, composer, (dirty shr 6) and 0xe)
                fk6.f(local.a(holder), pv0.J(274270255, true, ra2(modifier, stateHolder, content, holder, 6.toByte()),
                    composer), composer, 48)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(gk(2.toByte(), changed, modifier, local, content))
            }
        }

        /**
         * Passes state.i, the localized feature title, dv5.J() and yb1.i0(state.i) to yb1.r; the
         * fifth argument is true when state.g or state.h is true or state.d equals go3.a, and
         * state.j follows a null. Only state has a slot, compared by instance.
         */
        @JvmStatic
        fun EmptyClassroomStatus(state: EmptyClassroomUiState, composer: o14, changed: Int) {
            composer.startRestartGroup(709590406)
            val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                yb1.r(state.i, op3.t0(R.string.feature_empty_classroom, composer), dv5.J(), yb1.i0(state.i, composer),
                    state.g || state.h || state.d == go3.a, null, state.j, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(iz2(state, changed, 2.toByte()))
            }
        }

        /**
         * Draws the area for one hue and reports touches through onChange. Slots: hueColor 0,
         * saturation 1, brightness 2, onChange 3; each is compared only when its slot in changed
         * is empty.
         */
        @JvmStatic
        fun SaturationValuePanel(hueColor: Long, saturation: Float, brightness: Float, onChange: Function2<Any?, Any?, Any?>, composer: o14, changed: Int) {
            composer.startRestartGroup(-554811636)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(hueColor)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(saturation)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(brightness)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onChange)) 2048 else 1024)
            }
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val panel = m19.c.clip(q58.b(12.0f))
                // Tap and drag handlers are rebuilt only when onChange's slot (bits 10–12) equals
                // 2048; their pointer key is Unit, so otherwise the same handlers stay in place.
                val callbackBits = dirty and 0x1c00
                val tapChanged = callbackBits == 2048
                var rememberedTap = composer.rememberedValue()
                val empty = o14.Empty
                if (tapChanged || rememberedTap === empty) {
                    rememberedTap = ew1(onChange, 0.toByte())
                    composer.updateRememberedValue(rememberedTap)
                }
                val tapHandler = rememberedTap as PointerInputEventHandler
                val unitKey = Unit
                val withTap = oh9.b(panel, unitKey, tapHandler)
                val dragChanged = callbackBits == 2048
                var rememberedDrag = composer.rememberedValue()
                if (dragChanged || rememberedDrag === empty) {
                    rememberedDrag = ew1(onChange, 1.toByte())
                    composer.updateRememberedValue(rememberedDrag)
                }
                val withDrag = oh9.b(withTap, unitKey, rememberedDrag as PointerInputEventHandler)
                // The draw lambda captures saturation, brightness and hueColor and is rebuilt when
                // any of their slots reports changed: 4, 32 or 256 in bits 1–3, 4–6 or 7–9.
                val drawChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var rememberedDraw = composer.rememberedValue()
                if (drawChanged || rememberedDraw === empty) {
                    rememberedDraw = xv1(saturation, brightness, hueColor)
                    composer.updateRememberedValue(rememberedDraw)
                }
                pj.b(0, rememberedDraw as Function1<Any?, Any?>, composer, withDrag)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(fna(hueColor, saturation, brightness, onChange, changed))
            }
        }

        /**
         * Stacks SaturationValuePanel for the current hue under a column of two accessible areas,
         * one for saturation and one for brightness, in a full-width box of height 180. Slots: hue
         * 0, saturation 1, brightness 2, onChange 3, modifier 4 (forced with 0x6000, never
         * compared); hue, saturation and brightness are compared on every pass.
         */
        @JvmStatic
        fun SaturationBrightnessPicker(
            hue: Float,
            saturation: Float,
            brightness: Float,
            onChange: Function2<Any?, Any?, Any?>,
            modifier: r26?,
            composer: o14,
            changed: Int
        ) {
            composer.startRestartGroup(-1264920869)
            val dirtyBase = (if (composer.changed(hue)) 4 else 2) or changed or (if (composer.changed(saturation)) 32 else 16) or
                (if (composer.changed(brightness)) 256 else 128)
            val dirty = (if ((changed and 0xc00) == 0) {
                dirtyBase or (if (composer.changedInstance(onChange)) 2048 else 1024)
            } else {
                dirtyBase
            }) or 0x6000
            val restartModifier: r26?
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val hueChanged = (dirty and 0xe) == 4
                var rememberedHueColor = composer.rememberedValue()
                val empty = o14.Empty
                if (hueChanged || rememberedHueColor === empty) {
                    // The panel's base color is the hue at full saturation and value, rebuilt only
                    // when hue's slot reports 4; e.g. hue 120 gives HSVToColor 0xFF00FF00, packed
                    // into the high half of the Long.
                    val packed = Color.HSVToColor(floatArrayOf(hue, 1.0f, 1.0f)).toLong() shl 32
                    rememberedHueColor = mv1(packed)
                    composer.updateRememberedValue(rememberedHueColor)
                }
                val hueColor = (rememberedHueColor as mv1).a
                // Percent text uses the first locale; NumberFormat multiplies by 100 itself, so
                // 0.42 shows as 42% in an English locale.
                val percentFormat: Format =
                    NumberFormat.getPercentInstance((composer.consume(LocalConfiguration) as Configuration).locales.get(0))
                val companion = Modifier
                val boxModifier = m19.e(companion.fillMaxWidth(1.0f), 180.0f)
                val boxPolicy = hp0.c(Alignment.TopStart, false)
                val compositeKey = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = t15.w1
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = u9.s1
                dg3.X(setMeasurePolicy, composer, boxPolicy)
                val setLocals = u9.r1
                dg3.X(setLocals, composer, locals)
                val setCompositeKey = u9.t1
                dg3.X(setCompositeKey, composer, compositeKey)
                dg3.T(composer)
                val setModifier = u9.q1
                dg3.X(setModifier, composer, materialized)
                val brightnessBits = dirty and 0x380
                val callbackBits = dirty and 0x1c00
                val saturationBits = dirty and 0x70
                // dirty and 0x1ff0 keeps slots 1–3 and clears bits 0–3, so the panel's hueColor
                // slot arrives empty and the panel compares hueColor itself, since it differs from
                // hue.
                SaturationValuePanel(hueColor, saturation, brightness, onChange, composer, dirty and 0x1ff0)
                val overlay = sp0.a.b()
                val columnPolicy = rw1.a(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKey = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(overlay)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                dg3.X(setMeasurePolicy, composer, columnPolicy)
                dg3.X(setLocals, composer, columnLocals)
                t31.u(columnKey, composer, setCompositeKey, composer)
                dg3.X(setModifier, composer, columnModifier)
                val saturationArea = uw1.a().fillMaxWidth(1.0f)
                val saturationLabel = op3.t0(R.string.a11y_color_picker_saturation, composer)
                val saturationText = percentFormat.format(saturation)
                val saturationRange = jr1(0.0f, 1.0f)
                val saturationShape = q58.d(12.0f, 12.0f, 12)
                // The saturation callback captures brightness (xh1 tag 1), so it is rebuilt when
                // onChange or brightness reports changed; the brightness callback captures
                // saturation (tag 2) and follows onChange or saturation.
                val saturationCallbackChanged = (callbackBits == 2048) or (brightnessBits == 256)
                var rememberedSaturationChange = composer.rememberedValue()
                if (saturationCallbackChanged || rememberedSaturationChange === empty) {
                    rememberedSaturationChange = xh1(onChange, brightness, 1.toByte())
                    composer.updateRememberedValue(rememberedSaturationChange)
                }
                val onSaturationChange = rememberedSaturationChange as Function1<Any?, Any?>
                hp0.a(sr5.g(saturationArea, wv1(saturationRange, saturationShape, saturationLabel, saturationText,
                    saturation, onSaturationChange)), composer, 0)
                val brightnessArea = uw1.a().fillMaxWidth(1.0f)
                val brightnessLabel = op3.t0(R.string.a11y_color_picker_brightness, composer)
                val brightnessText = percentFormat.format(brightness)
                val brightnessRange = jr1(0.0f, 1.0f)
                val brightnessShape = q58.d(0.0f, 0.0f, 3)
                val brightnessCallbackChanged = (callbackBits == 2048) or (saturationBits == 32)
                var rememberedBrightnessChange = composer.rememberedValue()
                if (brightnessCallbackChanged || rememberedBrightnessChange === empty) {
                    rememberedBrightnessChange = xh1(onChange, saturation, 2.toByte())
                    composer.updateRememberedValue(rememberedBrightnessChange)
                }
                val onBrightnessChange = rememberedBrightnessChange as Function1<Any?, Any?>
                hp0.a(sr5.g(brightnessArea, wv1(brightnessRange, brightnessShape, brightnessLabel, brightnessText,
                    brightness, onBrightnessChange)), composer, 0)
                composer.endNode()
                composer.endNode()
                restartModifier = companion
            } else {
                composer.skipToGroupEnd()
                restartModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(uv1(hue, saturation, brightness, onChange, restartModifier, changed))
            }
        }

        // SectionHeader, SettingsList and SettingsScreen stand in SettingsHub.kt (object SettingsHub).

        @JvmStatic
        fun SelectableOptionCard(option: iq7, label: String, selected: Boolean, onClick: Function0<Any?>, composer: o14, changed: Int) {
            // Wraps a card from yb1.d whose content lambda r5 carries label, option, selected and
            // onClick. Slots: option 0, label 1, selected 2, onClick 3; label is never compared,
            // so its slot holds only what the caller passed in changed.
            composer.startRestartGroup(-1360720262)
            val dirty = (if (composer.changed(option)) 4 else 2) or changed or (if (composer.changed(selected)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                yb1.d(null, false, pv0.J(1305329854, true, r5(label, option, selected, onClick), composer), composer,
                    384, 3)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // kt gets the same four arguments and the caller's changed, so a rerun compares
                // option, selected and onClick again.
                scope.updateScope(kt(option, label, selected, onClick, changed, 2.toByte()))
            }
        }
    }
}
