package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.hardware.SensorManager
import android.view.View

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.text.Format
import java.text.NumberFormat
import java.time.Instant
import java.util.Arrays

import org.landevia.app.tigerduck.data.model.ManualCheckResult
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course

/**
 * The open cas methods lock on the future object itself. The companion holds composables and
 * helpers that keep no instance state.
 */
abstract class SettingsLink {

    /**
     * Compare-and-set of q under the future's monitor, decided by identity rather than equals. On
     * a mismatch nothing is written and false is returned.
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
     * The same rule applied to p. All three cas methods lock the same future object, so they
     * exclude one another.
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
     * A plain write with no lock, unlike the cas methods.
     */
    open fun putNext(waiter: e3, next: e3?) {
        waiter.b = next
    }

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
         * noOpUpdate is the shared default for update and onRelease in AndroidView and
         * AndroidViewImpl.
         */
        @JvmField
        val noOpUpdate = i3(26.toByte())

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
         * A shared zero-length array; having no elements, it can never be written to.
         */
        @JvmField
        val emptyIntArray = IntArray(0)

        @JvmStatic
        fun SettingsSwitchRow(
            changed: Int,
            defaults: Int,
            onCheckedChange: lz3,
            composer: o14,
            title: String,
            checked: Boolean,
            enabled: Boolean
        ) {
            var enabledValue = enabled
            composer.c0(-1851864044)
            // Each parameter owns three bits of the dirty mask, starting at bit 1: title in 0xe,
            // checked in 0x70, enabled in 0x380 and onCheckedChange in 0x1c00. A true change check
            // writes 4, 32, 256 or 2048; a false one writes 2, 16, 128 or 1024.
            val dirtyBase = changed or (if (composer.f(title)) 4 else 2) or (if (composer.g(checked)) 32 else 16)
            val enabledDefault = defaults and 4
            val dirtyEnabled = if (enabledDefault != 0) {
                // A defaulted enabled is stamped 0x180, so its slot counts as unchanged without
                // being checked. The passed value is then ignored and replaced by true in the
                // body.
                dirtyBase or 0x180
            } else {
                dirtyBase or (if (composer.g(enabledValue)) 256 else 128)
            }
            val dirty = dirtyEnabled or (if (composer.h(onCheckedChange)) 2048 else 1024)
            // The second argument is false only when bit 0 is clear and the lowest bit of every
            // slot is set: 2 + 16 + 128 + 1024 = 1170 for title, checked, enabled and
            // onCheckedChange. A "changed" code (4, 32, 256 or 2048) clears that bit, so any
            // reported change makes the body run.
            if (composer.Q(dirty and 1, (dirty and 0x493) != 1170)) {
                if (enabledDefault != 0) {
                    enabledValue = true
                }
                val modifier = fx2.O(m19.f(m19.d(o26.p, 1.0f), 56.0f, 2), 16.0f, 0.0f, 2)
                val verticalAlignment = u9.Q0
                val rowPolicy = a68.a(sn7.a, verticalAlignment, composer, 48)
                val compositeKey = composer.U.hashCode()
                val locals = composer.l()
                val materialized = sr5.B(composer, modifier)
                composer.e0()
                if (composer.T) {
                    composer.k(t15.w1)
                } else {
                    composer.n0()
                }
                dg3.X(u9.s1, composer, rowPolicy)
                dg3.X(u9.r1, composer, locals)
                dg3.X(u9.t1, composer, compositeKey)
                dg3.T(composer)
                dg3.X(u9.q1, composer, materialized)
                val colorScheme = cv5.a
                val textStyle = (composer.j(colorScheme) as av5).b.k
                val weight = o35(1.0f, true)
                val textColor: Long
                if (enabledValue) {
                    composer.a0(381182617)
                    textColor = (composer.j(colorScheme) as av5).a.q
                } else {
                    composer.a0(381184259)
                    // A disabled row draws the title at 0.38 alpha of the same scheme color.
                    textColor = mv1.b(0.38f, (composer.j(colorScheme) as av5).a.q)
                }
                composer.p(false)
                bs9.b(title, weight, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, dirty and 0xe, 0, 131064)
                bz8.u(checked, onCheckedChange, null, enabledValue, null, composer,
                    ((dirty shr 3) and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shl 6) and 0xe000), 108)
                composer.p(true)
            } else {
                composer.T()
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart lambda gets the resolved enabledValue with the original defaults, so
                // a re-run still takes the default branch when bit 4 is set.
                scope.d = vr1(changed, defaults, onCheckedChange, title, checked, enabledValue)
            }
        }

        @JvmStatic
        fun SettingsSwitchRowWithSubtitle(
            title: String,
            subtitle: String,
            checked: Boolean,
            enabled: Boolean,
            onCheckedChange: lz3,
            composer: o14,
            changed: Int
        ) {
            composer.c0(2095259155)
            // title and subtitle are always checked, even when the caller already set their bits.
            // checked, enabled and onCheckedChange are checked only when their slots in changed
            // are zero.
            var dirty = (if (composer.f(title)) 4 else 2) or changed or (if (composer.f(subtitle)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(checked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onCheckedChange)) 16384 else 8192)
            }
            // Skipped only when all five slots hold the unchanged bit: 1170 + 8192 = 9362.
            if (composer.Q(dirty and 1, (dirty and 0x2493) != 9362)) {
                val modifier = fx2.N(mq3.c(m19.d(o26.p, 1.0f), title, null, null, 14), 16.0f, 12.0f)
                val verticalAlignment = u9.Q0
                val rowPolicy = a68.a(w40(12.0f, true, x53(15.toByte())), verticalAlignment, composer, 54)
                val compositeKey = composer.U.hashCode()
                val locals = composer.l()
                val materialized = sr5.B(composer, modifier)
                composer.e0()
                val inserting = composer.T
                val nodeFactory = t15.w1
                if (inserting) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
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
                val columnPolicy = rw1.a(sn7.c, u9.S0, composer, 0)
                val columnKey = composer.U.hashCode()
                val columnLocals = composer.l()
                val columnModifier = sr5.B(composer, weight)
                composer.e0()
                if (composer.T) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                dg3.X(setMeasurePolicy, composer, columnPolicy)
                dg3.X(setLocals, composer, columnLocals)
                t31.u(columnKey, composer, setCompositeKey, composer)
                dg3.X(setModifier, composer, columnModifier)
                val colorScheme = cv5.a
                bs9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.j(colorScheme) as av5).b.k, composer, dirty and 0xe, 0, 131070)
                val subtitleStyle = (composer.j(colorScheme) as av5).b.l
                // The subtitle uses the title's scheme color at 0.6 alpha. Its dirty bits move
                // from slot 1 to slot 0 by shr 3.
                bs9.b(subtitle, null, mv1.b(0.6f, (composer.j(colorScheme) as av5).a.q), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, (dirty shr 3) and 0xe, 0, 131066)
                // This closes the column that holds both texts. The switch that follows sits
                // beside it in the row, and the second p(true) closes the row.
                composer.p(true)
                bz8.u(checked, onCheckedChange, null, enabled, null, composer,
                    ((dirty shr 6) and 0xe) or ((dirty shr 9) and 0x70) or ((dirty shl 3) and 0xe000), 108)
                composer.p(true)
            } else {
                composer.T()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = rr1(title, subtitle, checked, enabled, onCheckedChange, changed)
            }
        }

        @JvmStatic
        fun rememberContentHolder(content: mz1, composer: o14, changed: Int): xj0 {
            // Reads the caller's bits in slot 0 to decide whether content needs a check. Slot
            // value 0 gives 0 xor 6 = 6 > 4, so composer.f runs. Value 2 gives 4 and is trusted as
            // unchanged. Value 4 matches the second test and counts as changed without a check.
            val contentChanged = ((changed and 0xe) xor 6) > 4 && composer.f(content) || (changed and 6) == 4
            var rememberedHolder = composer.N()
            val empty = p12.a
            // A new holder is stored only when content changed or the slot still holds p12.a.
            // Otherwise the same xj0 instance survives recomposition.
            if (contentChanged || rememberedHolder === empty) {
                rememberedHolder = xj0(content)
                composer.k0(rememberedHolder)
            }
            val holder = rememberedHolder as xj0
            val holderChanged = composer.f(holder)
            var rememberedDisposal = composer.N()
            // The n1 callback captures the holder, so it must be built after the holder. It is
            // rebuilt whenever the holder's identity changes.
            if (holderChanged || rememberedDisposal === empty) {
                rememberedDisposal = n1(holder, 15.toByte())
                composer.k0(rememberedDisposal)
            }
            // pj.d is keyed on the holder, so a new holder repeats this registration with the new
            // callback.
            pj.d(holder, rememberedDisposal as lz3, composer)
            return holder
        }

        @JvmStatic
        fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
            // A null handler yields null and no proxy is created, so callers must handle null.
            if (handler == null) {
                return null
            }
            // The proxy is defined in SettingsLink's class loader and implements only type.
            // Proxy.newProxyInstance throws IllegalArgumentException when type is not an interface
            // visible from that loader; type.cast then checks the result.
            return type.cast(Proxy.newProxyInstance(SettingsLink::class.java.classLoader, arrayOf(type), handler))
        }

        @JvmStatic
        fun shouldTint(theme: pja, enabled: Boolean): Boolean {
            return enabled && theme.k() == oja.Tint
        }

        // Checks whether the position lies inside the node's bounds in root coordinates
        @JvmStatic
        fun containsPosition(node: i33, position: Long): Boolean {
            // The node flag (p.R0) and the coordinator flag (F1.R0) must both hold. Otherwise the
            // result is false and no geometry is read.
            if (node.p.R0) {
                val coordinator = n90.T(node).j1.d as aq4
                if (coordinator.F1.R0) {
                    // Positions are packed longs: the high 32 bits hold x and the low 32 bits hold
                    // y, both as float bits. Each half is unpacked with Float.fromBits.
                    val origin = coordinator.T(0L)
                    val left = Float.fromBits((origin shr 32).toInt())
                    val top = Float.fromBits((origin and 0xffffffffL).toInt())
                    // Size is packed the same way but as integers, with width in the high half and
                    // height in the low half. With origin (10, 20) and size 100 x 50, x must lie
                    // in 10..110 and y in 20..70. Both edges count as inside.
                    val size = node.V0
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Float.fromBits((position shr 32).toInt())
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

        @JvmStatic
        fun createViewFactory(factory: lz3, composer: o14, changed: Int): jz3 {
            val compositeKey = composer.U.hashCode()
            val context = composer.j(qj.b) as Context
            val parentReference = wn2.O(composer)
            val stateRegistry = composer.j(x88.a) as v88
            val ownerView = composer.j(qj.f) as View
            // The factory is rebuilt when the context, factory, parent reference, state registry,
            // composite key or owner view changes. The factory test uses the same slot-0 rule as
            // rememberContentHolder.
            val invalid = composer.h(context) or
                (((changed and 0xe) xor 6) > 4 && composer.f(factory) || (changed and 6) == 4) or
                composer.h(parentReference) or composer.h(stateRegistry) or composer.d(compositeKey) or
                composer.h(ownerView)
            var remembered = composer.N()
            if (invalid || remembered === p12.a) {
                // compositeKey is passed on, which ties the created object to this composition
                // position.
                val created = kp(context, factory, parentReference, stateRegistry, compositeKey, ownerView)
                composer.k0(created)
                remembered = created
            }
            return remembered as jz3
        }

        @JvmStatic
        fun combineAll(vararg parts: e31): e31 {
            // Arrays.asList returns a fixed-size list backed by parts, so f31 sees the caller's
            // array.
            val list = Arrays.asList(*parts)
            // No parts gives a fresh g31, and one part is returned without wrapping. Only two or
            // more parts are wrapped in f31.
            if (list.isEmpty()) {
                return g31()
            }
            if (list.size == 1) {
                return list[0]
            }
            return f31(list)
        }

        @JvmStatic
        fun computeRangeFlags(before: Int, after: Int): Int {
            // A negative before sets bits 0 and 2 (5), and code point 10 sets bit 0 only. A
            // negative after sets bits 1 and 3 (0xa), and after == 10 sets bit 1.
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
            // Exactly one of 0x10 and 0x20 is always set; 0x10 means one side is a word char and
            // the other is not. Example: before = -1 and after = 'a' (97) gives 5 | 0x10 = 21.
            // Example: before = 10 and after = -1 gives 1 | 0xa | 0x20 = 43.
            if (isWordChar(before) != isWordChar(after)) {
                return flags or 0x10
            }
            return flags or 0x20
        }

        // Printable characters are appended as they are, everything else as an escape sequence
        @JvmStatic
        fun appendEscapedCodePoint(codePoint: Int, builder: StringBuilder) {
            // Below 32 a code point is escaped, 32 to 126 pass through, and 127 to 160 and 173 are
            // escaped. The rest of 161 to 255 pass through. Above 255, a code point is escaped
            // unless one of the five n9a tables matches it.
            val needsEscape = if (codePoint <= 255) {
                (codePoint < 32 || codePoint >= 127) && (codePoint < 161 || codePoint == 173)
            } else {
                !nn3.I(n9a.I, codePoint) && !nn3.I(n9a.J, codePoint) && !nn3.I(n9a.K, codePoint) &&
                    !nn3.I(n9a.E, codePoint) && !nn3.I(n9a.F, codePoint)
            }
            if (needsEscape) {
                // Only 8, 9, 10, 12 and 13 get letter escapes here. Every other escaped value
                // falls to the hex form.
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
                        // Values under 256 use exactly two hex digits: 7 becomes \x07 and 200
                        // becomes \xc8. Larger values use braces with no padding, so 4660 becomes
                        // \x{1234}.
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
            // Unescaped characters from this set get a leading backslash. For example, '(' is
            // written as \( and a backslash as two backslashes.
            if ("\\.+*?()|[]{}^\$".indexOf(codePoint.toChar()) >= 0) {
                builder.append('\\')
            }
            builder.appendCodePoint(codePoint)
        }

        @JvmStatic
        fun withEventHandler(modifier: r26, handler: lz3): r26 {
            return modifier.E(ku3(mu3(handler)))
        }

        @JvmStatic
        fun getElement(element: h72, key: i72): h72? {
            // An element matches only by key, through st4.t. A mismatch returns null without
            // searching further.
            if (st4.t(element.key, key)) {
                return element
            }
            return null
        }

        @JvmStatic
        suspend fun uploadCourses(
            client: nl4,
            semester: String,
            groups: ArrayList<vu2>,
            timestamp: Instant,
            callback: ta0
        ) {
            // Groups are handled one after another in list order. A group whose courses all fail
            // the mf2.x.f filter still sends a payload, with empty course lists.
            for (group in groups) {
                val matching = ArrayList<Course>()
                for (item in group.c) {
                    // Every item in group.c is cast to Course, so any other element type throws
                    // ClassCastException.
                    val course = item as Course
                    if (mf2.x.f(course.courseNo)) {
                        matching.add(course)
                    }
                }
                val courseNumbers = matching.map { it.courseNo }
                // Each call carries exactly one entry, pairing the semester with the filtered
                // course numbers in their original order.
                val entries = listOf(wl1(semester, courseNumbers))
                val payload = xl1(vl1.TIGER_DUCK, group.a, timestamp, entries)
                // The filtered list goes into the payload as numbers and into the map as whole
                // Course objects, under the one semester key.
                client.c(payload, group.b, mapOf(semester to matching), callback)
            }
        }

        @JvmStatic
        fun isWordChar(codePoint: Int): Boolean {
            // ASCII only: A-Z (65-90), a-z (97-122), 0-9 (48-57) and underscore (95). Negative and
            // non-ASCII code points give false.
            return 65 <= codePoint && codePoint <= 90 || 97 <= codePoint && codePoint <= 122 ||
                48 <= codePoint && codePoint <= 57 || codePoint == 95
        }

        @JvmStatic
        fun isAlnumChar(codePoint: Int): Boolean {
            // The same ranges as isWordChar, without the underscore.
            return 48 <= codePoint && codePoint <= 57 || 65 <= codePoint && codePoint <= 90 ||
                97 <= codePoint && codePoint <= 122
        }

        @JvmStatic
        fun minusKey(element: h72, key: i72): j72 {
            // Removing the element's own key gives bc3.p. Any other key leaves the element
            // unchanged.
            return if (st4.t(element.key, key)) bc3.p else element
        }

        @JvmStatic
        fun withCallbackModifier(modifier: r26, callback: lz3): r26 {
            return modifier.E(nv6(callback))
        }

        @JvmStatic
        fun plusContext(element: h72, context: j72): j72 {
            // When context is bc3.p, the element is returned alone without folding through
            // context.s.
            if (context === bc3.p) {
                return element
            }
            return context.s(e02(7.toByte()), element) as j72
        }

        @JvmStatic
        fun unwrapResult(state: Any?): Any? {
            // Values that are not vy1 pass through unchanged. A vy1 is replaced by o.B applied to
            // its a field.
            return if (state is vy1) androidx.glance.appwidget.protobuf.o.B(state.a) else state
        }

        @JvmStatic
        fun requireOwner(node: t15): fha {
            val owner = node.S0
            // Never returns null: a missing S0 throws the f72.r exception with this message.
            if (owner == null) {
                throw f72.r("Required value was null.")
            }
            return owner
        }

        @JvmStatic
        fun rememberSettingsFeatures(defaults: Int, composer: o14, hasPendingChanges: Boolean): SettingsFeatures? {
            // Bit 0 of defaults forces pendingChanges to false whatever the caller passed.
            val pendingChanges = if ((defaults and 1) != 0) false else hasPendingChanges
            val owner = qh5.a(composer)
            var sensorManager: SensorManager? = null
            if (owner != null) {
                val factory = di3.A(lm3.L(owner), composer)
                val extras = lm3.K(owner)
                val viewModel = em3.h0(uu8::class, owner, factory, extras, composer) as uu8
                val capabilities = androidx.glance.appwidget.protobuf.o.t(viewModel.J0, composer, 0)
                val accounts = androidx.glance.appwidget.protobuf.o.t(viewModel.Y, composer, 0)
                val flagState = androidx.glance.appwidget.protobuf.o.t(viewModel.Z, composer, 0)
                val contextLocal = qj.b
                val context = composer.j(contextLocal) as Context
                val contextChanged = composer.f(context)
                var rememberedSensor = composer.N()
                val empty = p12.a
                // The sensor check is redone only when the context changes. sensorManager stays
                // null on later passes, but it is read only inside this branch.
                if (contextChanged || rememberedSensor === empty) {
                    val systemService = context.getSystemService("sensor")
                    if (systemService is SensorManager) {
                        sensorManager = systemService
                    }
                    // 11 is the rotation vector sensor
                    rememberedSensor = sensorManager != null && sensorManager.getDefaultSensor(11) != null
                    composer.k0(rememberedSensor)
                }
                val rotationSensorAvailable = rememberedSensor as Boolean
                var rememberedStatus = composer.N()
                // Computed once and never refreshed, because no input is checked before the stored
                // value is reused.
                if (rememberedStatus === empty) {
                    val status = sn7.u()
                    rememberedStatus = status.c() && status.b()
                    composer.k0(rememberedStatus)
                }
                val statusReady = rememberedStatus as Boolean
                val currentContext = composer.j(contextLocal) as Context
                val currentContextChanged = composer.f(currentContext)
                var rememberedPackageState = composer.N()
                if (currentContextChanged || rememberedPackageState === empty) {
                    val packageManager = currentContext.packageManager
                    rememberedPackageState = dg3.Q(gl3.M(packageManager))
                    composer.k0(rememberedPackageState)
                }
                // The observer and the refresh callback below both capture this state, so a new
                // state rebuilds both.
                val packageState = rememberedPackageState as kj6
                val lifecycleOwner = composer.j(kh5.a) as sa5
                val observerChanged = composer.f(packageState) or composer.h(currentContext) or
                    composer.h(lifecycleOwner)
                var rememberedObserver = composer.N()
                if (observerChanged || rememberedObserver === empty) {
                    rememberedObserver = m46(lifecycleOwner, currentContext, packageState, 0.toByte())
                    composer.k0(rememberedObserver)
                }
                // The observer is registered against the lifecycle owner and the context. Changing
                // either registers a freshly built m46.
                pj.e(lifecycleOwner, currentContext, rememberedObserver as lz3, composer)
                val refreshChanged = composer.f(packageState) or composer.h(currentContext)
                var rememberedRefresh = composer.N()
                if (refreshChanged || rememberedRefresh === empty) {
                    rememberedRefresh = m00(currentContext, packageState, 1.toByte())
                    composer.k0(rememberedRefresh)
                }
                pj.d(currentContext, rememberedRefresh as lz3, composer)
                val packageStateValue = packageState.value as Boolean
                val settings = viewModel.q
                val capabilityA = (capabilities.value as wz8).a
                val capabilityB = (capabilities.value as wz8).b
                val capabilityC = (capabilities.value as wz8).c
                val settingM = settings.M.value as Boolean
                val language = settings.F.value as String
                // Only an exact "en" from xz.g sets isEnglish; every other tag gives false.
                val isEnglish = xz.g(language) == "en"
                val settingA = settings.A.value as Boolean
                val flagValue = flagState.value as Boolean
                val hasAccounts = !(accounts.value as ol4).a.isEmpty()
                val viewModelChanged = composer.f(viewModel)
                var rememberedInitial = composer.N()
                if (viewModelChanged || rememberedInitial === empty) {
                    // Read once per view model and then held. Later changes under viewModel.X are
                    // not seen until composer.f reports a different view model.
                    rememberedInitial = viewModel.X.c().a.a
                    composer.k0(rememberedInitial)
                }
                val initialValue = rememberedInitial as Boolean
                // The tenth argument is always false here.
                return SettingsFeatures(capabilityA, capabilityB, capabilityC, settingM, isEnglish, settingA,
                    rotationSensorAvailable, flagValue, statusReady, false, pendingChanges, packageStateValue,
                    hasAccounts, initialValue)
            }
            // If x53.n returns, the caller receives null.
            x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return null
        }

        @JvmStatic
        fun AlertDialogWithDefaults(
            onDismissRequest: jz3,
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
            composer.c0(94478519)
            // Slot 2 (modifier) is stamped 0x180 and never checked. onDismissRequest is checked
            // only when the caller left slot 0 empty.
            var dirty = (if ((changed and 6) == 0) {
                (if (composer.h(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(dismissButton)) 2048 else 1024)
            }
            val iconDefault = defaults and 0x10
            var iconValue = icon
            if (iconDefault != 0) {
                // A defaulted icon stamps 0x6000 into slot 4, which counts as unchanged.
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(icon)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(title)) 131072 else 65536)
            }
            // 0x12400000 sets the lowest bits of slots 7, 8 and 9 (bits 22, 25 and 28). That
            // stamps shape, containerColor and iconContentColor as unchanged, so they are never
            // checked.
            val dirtyAll = (if ((0x180000 and changed) == 0) {
                dirty or (if (composer.h(text)) 1048576 else 524288)
            } else {
                dirty
            }) or 0x12400000
            // The comparison value 306783378 is 0x12492492: bit 0 clear and the lowest bit of each
            // of the ten tracked slots set. Slots past bit 30 do not fit in changed, so the
            // remaining colors and properties never make the body run.
            val modifierValue: r26?
            val propertiesValue: mz2?
            val shapeValue: hx8?
            if (composer.Q(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
                composer.V()
                val forwarded: Int
                // When bit 0 of changed is set and composer.z() is false, the caller's modifier,
                // shape and properties are kept as given. Every other pass computes the values in
                // the else branch.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.T()
                    // 0x803fffff keeps bits 0 to 21 and bit 31. The later mask 0x7ffffffe then
                    // drops bits 0 and 31, so nf.c receives only the seven slots onDismissRequest
                    // through text.
                    forwarded = dirtyAll and 0x803fffff.toInt()
                    modifierValue = modifier
                    shapeValue = shape
                    propertiesValue = properties
                } else {
                    // icon becomes null only when its default bit (0x10) is set. A caller-supplied
                    // icon is kept.
                    iconValue = if (iconDefault != 0) null else iconValue
                    shapeValue = lx8.c(1, composer)
                    containerColorValue = jw1.e(37, composer)
                    iconColorValue = jw1.e(30, composer)
                    forwarded = dirtyAll and 0x803fffff.toInt()
                    titleColorValue = jw1.e(17, composer)
                    textColorValue = jw1.e(18, composer)
                    propertiesValue = mz2(7, false, false)
                    modifierValue = o26.p
                }
                composer.q()
                nf.c(onDismissRequest, confirmButton, modifierValue, dismissButton, iconValue, title, text, shapeValue,
                    containerColorValue, iconColorValue, titleColorValue, textColorValue, propertiesValue, composer,
                    forwarded and 0x7ffffffe, 3072)
            } else {
                composer.T()
                modifierValue = modifier
                shapeValue = shape
                propertiesValue = properties
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = xh(onDismissRequest, confirmButton, modifierValue, dismissButton, iconValue, title, text,
                    shapeValue, containerColorValue, iconColorValue, titleColorValue, textColorValue,
                    propertiesValue, changed, defaults)
            }
        }

        @JvmStatic
        fun hexDigitValue(codePoint: Int): Int {
            // '7' (55) gives 7, 'a' (97) gives 10 and 'F' (70) gives 15. Anything outside 0-9, a-f
            // and A-F gives -1.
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

        @JvmStatic
        fun AndroidViewImpl(
            factory: lz3,
            modifier: r26,
            onReset: lz3?,
            onRelease: lz3?,
            update: lz3,
            composer: o14,
            changed: Int,
            defaults: Int
        ) {
            composer.c0(-180024211)
            val applier = composer.a
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(factory)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            // A defaulted onReset (bit 4) is stamped 0x180 and a defaulted onRelease (bit 8)
            // 0xc00, so both slots count as unchanged.
            val resetDefault = defaults and 4
            var resetValue = onReset
            if (resetDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onReset)) 256 else 128)
            }
            val releaseDefault = defaults and 8
            var releaseValue = onRelease
            if (releaseDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onRelease)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(update)) 16384 else 8192)
            }
            if (composer.Q(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (resetDefault != 0) {
                    resetValue = null
                }
                if (releaseDefault != 0) {
                    // A defaulted onRelease becomes the shared noOpUpdate rather than null, so the
                    // release setter always receives a callback.
                    releaseValue = noOpUpdate
                }
                val compositeKey = composer.U.hashCode()
                // vt3.p, wu3.p, yu3.p and uu3.p are always appended after the caller's modifier,
                // in this order.
                val materialized = sr5.B(composer, modifier.E(vt3.p).E(wu3.p).E(yu3.p).E(uu3.p))
                val density = composer.j(n22.e) as fw2
                val layoutDirection = composer.j(n22.j) as b15
                val locals = composer.l()
                val lifecycleOwner = composer.j(kh5.a) as sa5
                val savedStateOwner = composer.j(ph5.a) as i98
                // With an onReset, the node is emitted through composer.e0() and gets a reset
                // setter. Without one, composer.Y() is used and only update and release are set.
                // Each branch opens its own group key.
                if (resetValue != null) {
                    composer.a0(1313917368)
                    val nodeFactory = createViewFactory(factory, composer, dirty and 0xe)
                    // Any applier other than x8a ends the call here after wn2.A(). This happens
                    // before the node is emitted and before the restart lambda is registered.
                    if (applier !is x8a) {
                        wn2.A()
                        return
                    }
                    composer.e0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    updateViewProperties(composer, materialized, compositeKey, density, lifecycleOwner,
                        savedStateOwner, layoutDirection, locals)
                    // Setter order is the properties from updateViewProperties first, then reset,
                    // update and release.
                    dg3.X(hp(4.toByte()), composer, resetValue)
                    dg3.X(hp(5.toByte()), composer, update)
                    dg3.X(hp(6.toByte()), composer, releaseValue)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.a0(1314774735)
                    val nodeFactory = createViewFactory(factory, composer, dirty and 0xe)
                    if (applier !is x8a) {
                        wn2.A()
                        return
                    }
                    composer.Y()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    updateViewProperties(composer, materialized, compositeKey, density, lifecycleOwner,
                        savedStateOwner, layoutDirection, locals)
                    dg3.X(hp(7.toByte()), composer, update)
                    dg3.X(hp(8.toByte()), composer, releaseValue)
                    composer.p(true)
                    composer.p(false)
                }
            } else {
                composer.T()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = jp(factory, modifier, resetValue, releaseValue, update, changed, defaults, 0.toByte())
            }
        }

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
            // Locals are written first and the composite key last. Density, lifecycle owner,
            // saved-state owner and layout direction use hp tags 0 to 3, and the modifier uses tag
            // 9.
            dg3.X(u9.r1, composer, locals)
            dg3.X(hp(9.toByte()), composer, modifier)
            dg3.X(hp(0.toByte()), composer, density)
            dg3.X(hp(1.toByte()), composer, lifecycleOwner)
            dg3.X(hp(2.toByte()), composer, savedStateOwner)
            dg3.X(hp(3.toByte()), composer, layoutDirection)
            dg3.X(u9.t1, composer, compositeKey)
        }

        @JvmStatic
        fun AndroidView(factory: lz3, modifier: r26, update: lz3, composer: o14, changed: Int, defaults: Int) {
            composer.c0(-1783766393)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(factory)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            val updateDefault = defaults and 4
            if (updateDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(update)) 256 else 128)
            }
            val updateValue: lz3
            if (composer.Q(dirty and 1, (dirty and 0x93) != 146)) {
                // update falls back to noOpUpdate when bit 4 of defaults is set. From this entry
                // point, onRelease is always noOpUpdate.
                val defaultUpdate = noOpUpdate
                if (updateDefault != 0) {
                    updateValue = defaultUpdate
                } else {
                    updateValue = update
                }
                // Factory and modifier keep slots 0 and 1. 0xc00 stamps onRelease (slot 3) as
                // unchanged. update moves from slot 2 to slot 4 by shl 6 (bits 7-9 become 13-15).
                // defaults 4 makes AndroidViewImpl default onReset, so it gets null there.
                AndroidViewImpl(factory, modifier, null, defaultUpdate, updateValue, composer,
                    (dirty and 0xe) or 0xc00 or (dirty and 0x70) or ((dirty shl 6) and 0xe000), 4)
            } else {
                composer.T()
                updateValue = update
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = ip(factory, modifier, updateValue, changed, defaults)
            }
        }

        @JvmStatic
        fun createChannel(capacity: Int, onBufferOverflow: wu0?, onUndeliveredElement: lz3?, defaults: Int): cv0? {
            var capacityValue = capacity
            var overflow = onBufferOverflow
            var onUndelivered = onUndeliveredElement
            // Bits of defaults: 1 resets capacity to 0, 2 resets overflow to SUSPEND, and 4 drops
            // onUndeliveredElement.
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
            // -2 gives cv0(dc1.b) with SUSPEND, otherwise a one-slot f32 with the given overflow.
            // -1 (conflated, per the message) needs SUSPEND and becomes a one-slot f32 with
            // DROP_OLDEST. 0 gives cv0(0) with SUSPEND. Int.MAX_VALUE always gives cv0 and ignores
            // overflow. Any other n gives cv0(n) or f32(n, overflow).
            when (capacityValue) {
                -2 -> {
                    if (overflow == suspend) {
                        return cv0(dc1.b, onUndelivered)
                    }
                    return f32(1, overflow, onUndelivered)
                }
                -1 -> {
                    if (overflow == suspend) {
                        return f32(1, wu0.DROP_OLDEST, onUndelivered)
                    }
                    // With -1, any overflow other than SUSPEND reaches x53.l. If that returns, the
                    // caller gets null.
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

        @JvmStatic
        fun CloudSyncScreen(
            onBack: jz3,
            onOpenDetails: jz3,
            viewModel: SettingsViewModel?,
            composer: o14,
            changed: Int
        ) {
            composer.c0(491502197)
            // 0x80 stamps the viewModel slot as unchanged, so only onBack and onOpenDetails are
            // checked.
            val dirty = changed or (if (composer.h(onBack)) 4 else 2) or
                (if (composer.h(onOpenDetails)) 32 else 16) or 0x80
            val restartViewModel: SettingsViewModel?
            if (composer.Q(dirty and 1, (dirty and 0x93) != 146)) {
                composer.V()
                val forwarded: Int
                val settingsViewModel: SettingsViewModel
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.T()
                    // The forwarded bits drop the viewModel slot (0x380). Later checks read only
                    // onBack's slot from them.
                    forwarded = dirty and 0x380.inv()
                    settingsViewModel = viewModel!!
                } else {
                    val owner = composer.j(qh5.a) as rha?
                    if (owner == null) {
                        x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = di3.A(lm3.L(owner), composer)
                    val extras = lm3.K(owner)
                    settingsViewModel = em3.h0(SettingsViewModel::class, owner, factory, extras, composer)
                        as SettingsViewModel
                    forwarded = dirty and 0x380.inv()
                }
                composer.q()
                var rememberedEnabled = composer.N()
                val empty = p12.a
                // Sync-enabled and the four toggles are seeded from the view model on first
                // composition only, then handed to the e00 observer. They are not re-read for a
                // new view model.
                if (rememberedEnabled === empty) {
                    val enabled = settingsViewModel.q.M.value as Boolean
                    rememberedEnabled = dg3.Q(enabled)
                    composer.k0(rememberedEnabled)
                }
                val syncEnabled = rememberedEnabled as kj6
                var rememberedToggle1 = composer.N()
                if (rememberedToggle1 === empty) {
                    rememberedToggle1 = dg3.Q(settingsViewModel.K0.u())
                    composer.k0(rememberedToggle1)
                }
                val storedToggle1 = rememberedToggle1 as kj6
                var rememberedToggle2 = composer.N()
                if (rememberedToggle2 === empty) {
                    rememberedToggle2 = dg3.Q(settingsViewModel.K0.x())
                    composer.k0(rememberedToggle2)
                }
                val storedToggle2 = rememberedToggle2 as kj6
                var rememberedToggle3 = composer.N()
                if (rememberedToggle3 === empty) {
                    rememberedToggle3 = dg3.Q(settingsViewModel.K0.v())
                    composer.k0(rememberedToggle3)
                }
                val storedToggle3 = rememberedToggle3 as kj6
                var rememberedToggle4 = composer.N()
                if (rememberedToggle4 === empty) {
                    rememberedToggle4 = dg3.Q(settingsViewModel.K0.w())
                    composer.k0(rememberedToggle4)
                }
                val storedToggle4 = rememberedToggle4 as kj6
                val context = composer.j(qj.b) as Context
                var rememberedDeviceId = composer.N()
                if (rememberedDeviceId === empty) {
                    rememberedDeviceId = settingsViewModel.N0.b()
                    composer.k0(rememberedDeviceId)
                }
                val deviceId = rememberedDeviceId as String
                val syncStatus = op3.A(settingsViewModel.h1, composer, 3)
                val pendingConflict = op3.A(settingsViewModel.p1, composer, 3)
                val lastUploadState = op3.A(settingsViewModel.j1, composer, 3)
                val lastDownloadState = op3.A(settingsViewModel.l1, composer, 3)
                val owner = composer.j(qh5.a) as rha?
                if (owner == null) {
                    x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val factory = di3.A(lm3.L(owner), composer)
                val extras = lm3.K(owner)
                val accountViewModel = em3.h0(zs6::class, owner, factory, extras, composer) as zs6
                val accountState = op3.A(accountViewModel.L0, composer, 3)
                val enabledValue = syncEnabled.value as Boolean
                val accountValue = accountState.value as Boolean
                val credentials = accountViewModel.X
                // Credentials count only when d.d() and d.c() are both non-null.
                val hasCredentials = credentials.d.d() != null && credentials.d.c() != null
                val blocked = accountViewModel.Y.g()
                // Sync needs all four: enabled, credentials present, Y.g() false and the account
                // state true.
                val canSync = enabledValue && hasCredentials && !blocked && accountValue
                val lifecycleOwner = composer.j(kh5.a) as sa5
                val observerChanged = composer.h(settingsViewModel) or composer.h(lifecycleOwner)
                var rememberedObserver = composer.N()
                // The observer is rebuilt for a new view model or lifecycle owner, but it receives
                // the same remembered toggle states each time.
                if (observerChanged || rememberedObserver === empty) {
                    val observer = e00(lifecycleOwner, settingsViewModel, storedToggle2, storedToggle3, storedToggle4,
                        storedToggle1, syncEnabled)
                    composer.k0(observer)
                    rememberedObserver = observer
                }
                pj.d(lifecycleOwner, rememberedObserver as lz3, composer)
                val failedMessage = op3.t0(R.string.settings_server_push_update_failed, composer)
                val effectChanged = composer.h(settingsViewModel) or composer.h(context) or composer.f(failedMessage)
                var rememberedEffect = composer.N()
                if (effectChanged || rememberedEffect === empty) {
                    val effect = e1(settingsViewModel, context, failedMessage, null, 26.toByte())
                    composer.k0(effect)
                    rememberedEffect = effect
                }
                // pj.g gets the fixed key r9a.a, whereas MessageEffect passes the message text.
                pj.g(rememberedEffect as zz3, composer, r9a.a)
                // The conflict dialog appears only while pendingConflict holds a non-null value.
                // Its dismiss callback is built once and never refreshed.
                if ((pendingConflict.value as bw8?) != null) {
                    composer.a0(801511950)
                    var rememberedDismiss = composer.N()
                    if (rememberedDismiss === empty) {
                        rememberedDismiss = ju0(10.toByte())
                        composer.k0(rememberedDismiss)
                    }
                    AlertDialogWithDefaults(rememberedDismiss as jz3,
                        pv0.J(-1523058296, true, ur1(settingsViewModel, 0.toByte()), composer), null,
                        pv0.J(805922246, true, ur1(settingsViewModel, 1.toByte()), composer), null, sr5.i,
                        pv0.J(-2143057885, true, u5(pendingConflict, 5.toByte()), composer), null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 16276)
                    composer.p(false)
                } else {
                    composer.a0(802741069)
                    composer.p(false)
                }
                val title = op3.t0(R.string.cloud_sync_title, composer)
                // Slot 0 of forwarded equal to 4 means onBack was reported changed. That, or a new
                // view model, rebuilds the back handler.
                val backChanged = composer.h(settingsViewModel) or ((forwarded and 0xe) == 4)
                var rememberedBack = composer.N()
                if (backChanged || rememberedBack === empty) {
                    rememberedBack = qk0(settingsViewModel, onBack, 28.toByte())
                    composer.k0(rememberedBack)
                }
                nn3.m(title, rememberedBack as jz3, null, null, false, null, null, null, null, null, null, null, 0L, 0L,
                    null, null, null, null,
                    pv0.J(-68188837, true,
                        wr1(onOpenDetails, lastUploadState, lastDownloadState, syncStatus, syncEnabled,
                            accountViewModel, settingsViewModel, context, deviceId, canSync), composer),
                    composer, 0, 805306368, 524284)
                restartViewModel = settingsViewModel
            } else {
                composer.T()
                restartViewModel = viewModel
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = xr1(onBack, onOpenDetails, restartViewModel, changed, 0.toByte())
            }
        }

        @JvmStatic
        fun ColorPickerDialog(
            title: String,
            initialColor: Long,
            presets: List<*>,
            usedColors: Set<*>,
            onColorSelected: lz3,
            onDismissRequest: jz3,
            style: sv1?,
            composer: o14,
            changed: Int,
            defaults: Int
        ) {
            composer.c0(1156652141)
            val dirtyBase = (if (composer.f(title)) 4 else 2) or changed or
                (if (composer.e(initialColor)) 32 else 16) or (if (composer.f(presets)) 256 else 128)
            var dirty = (if ((changed and 0xc00) == 0) {
                dirtyBase or (if (composer.f(usedColors)) 2048 else 1024)
            } else {
                dirtyBase
            }) or (if (composer.h(onColorSelected)) 16384 else 8192)
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onDismissRequest)) 131072 else 65536)
            }
            var styleValue = style
            val styleFlag: Int
            // A defaulted style (bit 0x40) is never checked. It is stamped 524288, the same value
            // as an unchanged style.
            if ((defaults and 0x40) == 0) {
                if (composer.f(style)) {
                    styleFlag = 1048576
                } else {
                    styleFlag = 524288
                }
            } else {
                styleFlag = 524288
            }
            dirty = dirty or styleFlag
            val restartStyle: sv1?
            if (composer.Q(dirty and 1, (0x92493 and dirty) != 599186)) {
                composer.V()
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.T()
                    // With a defaulted style, the style slot (0x380000) is cleared. A fresh pass
                    // then uses sv1.d, while a skipped-defaults pass keeps the passed style.
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                } else if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                    styleValue = sv1.d
                }
                composer.q()
                val theme = composer.j(qja.a) as pja
                // True only when initialColor's slot reports changed (32). Only the hsv array is
                // rebuilt then.
                val colorChanged = (dirty and 0x70) == 32
                var rememberedHsv = composer.N()
                val empty = p12.a
                if (colorChanged || rememberedHsv === empty) {
                    val components = FloatArray(3)
                    rememberedHsv = components
                    Color.colorToHSV(zda.i0(initialColor), components)
                    composer.k0(rememberedHsv)
                }
                val hsv = rememberedHsv as FloatArray
                var rememberedHue = composer.N()
                // Hue, saturation and brightness are seeded from hsv on first composition only. A
                // later initialColor rebuilds hsv but not these states.
                if (rememberedHue === empty) {
                    val state = x57(hsv[0])
                    composer.k0(state)
                    rememberedHue = state
                }
                val hue = rememberedHue as x57
                var rememberedSaturation = composer.N()
                if (rememberedSaturation === empty) {
                    val state = x57(hsv[1])
                    composer.k0(state)
                    rememberedSaturation = state
                }
                val saturation = rememberedSaturation as x57
                var rememberedBrightness = composer.N()
                if (rememberedBrightness === empty) {
                    val state = x57(hsv[2])
                    composer.k0(state)
                    rememberedBrightness = state
                }
                val brightness = rememberedBrightness as x57
                var rememberedExpanded = composer.N()
                if (rememberedExpanded === empty) {
                    rememberedExpanded = dg3.Q(false)
                    composer.k0(rememberedExpanded)
                }
                val expanded = rememberedExpanded as kj6
                var rememberedRequester = composer.N()
                if (rememberedRequester === empty) {
                    rememberedRequester = aq0()
                    composer.k0(rememberedRequester)
                }
                val focusRequester = rememberedRequester as aq0
                val expandedValue = expanded.value as Boolean
                val requesterChanged = composer.h(focusRequester)
                var rememberedFocusEffect = composer.N()
                if (requesterChanged || rememberedFocusEffect === empty) {
                    rememberedFocusEffect = oj1(focusRequester, expanded, null, 7.toByte())
                    composer.k0(rememberedFocusEffect)
                }
                pj.g(rememberedFocusEffect as zz3, composer, expandedValue)
                var rememberedHex = composer.N()
                if (rememberedHex === empty) {
                    // The hex state starts as the initial color's low 24 bits. The preview
                    // therefore follows the initial color until updateHsv sets this state to null.
                    rememberedHex = dg3.Q(zda.i0(initialColor) and 0xffffff)
                    composer.k0(rememberedHex)
                }
                val hexColor = rememberedHex as kj6
                var rememberedRecent = composer.N()
                if (rememberedRecent === empty) {
                    rememberedRecent = ov1(zda.i0(initialColor))
                    composer.k0(rememberedRecent)
                }
                val recentColor = rememberedRecent as ov1
                val hueValue = hue.g()
                val saturationValue = saturation.g()
                val brightnessValue = brightness.g()
                val hsvChanged = composer.c(hueValue) or composer.c(saturationValue) or composer.c(brightnessValue)
                var rememberedPreview = composer.N()
                if (hsvChanged || rememberedPreview === empty) {
                    // HSVToColor returns an ARGB int. toLong sign-extends it, but shl 32 shifts
                    // the extension out, so 0xFF3366CC becomes 0xFF3366CC00000000.
                    val packed = Color.HSVToColor(floatArrayOf(hue.g(), saturation.g(), brightness.g())).toLong() shl 32
                    val preview = mv1(packed)
                    composer.k0(preview)
                    rememberedPreview = preview
                }
                val hsvColor = (rememberedPreview as mv1).a
                // A non-null typed hex wins over the HSV preview. Its alpha is forced to 0xFF
                // before packing, so 0x3366CC becomes 0xFF3366CC.
                val typedHex = hexColor.value as Int?
                val selectedColor = if (typedHex != null) (typedHex or -0x1000000).toLong() shl 32 else hsvColor
                // The selected color as an int, with alpha forced to 0xFF whatever zda.i0 returns.
                val opaqueArgb = zda.i0(selectedColor) or -0x1000000
                // Only onDismissRequest's bits are forwarded: slot 5 (bits 16-18) moves to slot 0
                // by shr 15.
                lt7.g(onDismissRequest, null, false, false, null, (composer.j(cv5.a) as av5).a.p, false, false,
                    pv0.J(-415228175, true,
                        yv1(styleValue, title, theme, selectedColor, focusRequester, presets, opaqueArgb, usedColors,
                            recentColor, hue, saturation, brightness, hexColor, expanded, onDismissRequest,
                            onColorSelected), composer),
                    composer, ((dirty shr 15) and 0xe) or 0x6000000, 222)
                restartStyle = styleValue
            } else {
                composer.T()
                restartStyle = styleValue
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = zv1(title, initialColor, presets, usedColors, onColorSelected, onDismissRequest, restartStyle,
                    changed, defaults)
            }
        }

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
            // Bits 0x20, 0x40 and 0x80 of defaults keep the current hue, saturation or brightness
            // instead of the passed value.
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
            // Clearing the hex state makes ColorPickerDialog's preview follow HSV again.
            hexColor.value = null
            // recentColor gets the ARGB int built from the new values, not the packed long used
            // for previews.
            recentColor.a(Color.HSVToColor(floatArrayOf(newHue, newSaturation, newBrightness)))
        }

        @JvmStatic
        fun setFromRgb(hue: x57, saturation: x57, brightness: x57, hexColor: kj6, rgb: Int) {
            val hsv = FloatArray(3)
            // Alpha is forced to 0xFF before conversion. The hex state keeps only the low 24 bits,
            // so rgb 0x12345678 stores 0x345678, which then overrides HSV in the preview.
            Color.colorToHSV(zda.i0((-0x1000000 or rgb).toLong() shl 32), hsv)
            hue.h(hsv[0])
            saturation.h(hsv[1])
            brightness.h(hsv[2])
            hexColor.value = rgb and 0xffffff
        }

        @JvmStatic
        fun ColorSwatch(
            color: Long,
            description: String,
            selected: Boolean,
            showBadge: Boolean,
            onClick: jz3,
            composer: o14,
            changed: Int
        ) {
            composer.c0(-1839918463)
            val dirty = changed or (if (composer.e(color)) 4 else 2) or (if (composer.f(description)) 32 else 16) or
                (if (composer.g(selected)) 256 else 128) or (if (composer.g(showBadge)) 2048 else 1024) or
                (if (composer.h(onClick)) 16384 else 8192)
            if (composer.Q(dirty and 1, (dirty and 0x2493) != 9362)) {
                val colorScheme = cv5.a
                val surfaceColor = (composer.j(colorScheme) as av5).a.p
                val onSurfaceColor = (composer.j(colorScheme) as av5).a.q
                val ordinal = (composer.j(qja.a) as pja).k().ordinal
                val checkColor: Long
                // Only ordinals 0 and 1 are handled. Any other ordinal calls tg3.i() and returns
                // without drawing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        tg3.i()
                        return
                    }
                    checkColor = -64710545671979008L
                } else {
                    checkColor = -4294967296L
                }
                val companion = o26.p
                val outerModifier = m19.j(companion, 44.0f)
                val topStart = u9.X
                val outerPolicy = hp0.c(topStart, false)
                val compositeKey = composer.U.hashCode()
                val locals = composer.l()
                val materialized = sr5.B(composer, outerModifier)
                composer.e0()
                val inserting = composer.T
                val nodeFactory = t15.w1
                if (inserting) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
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
                // The swatch is a 40 circle centered in a 44 box. Selection adds a 3 border in
                // checkColor and an 18 check icon.
                val circleSize = m19.j(companion, 40.0f)
                val center = u9.K0
                val boxScope = sp0.a
                val centered = boxScope.a(circleSize, center)
                val circle = q58.a
                val clipped = fv3.p(centered, circle)
                val rectangle = v50.X0
                val clickable = v50.R(zda.x(clipped, color, rectangle), selected, r38(3), onClick)
                // The semantics block is rebuilt only when description's slot reports 32.
                val descriptionChanged = (dirty and 0x70) == 32
                var rememberedSemantics = composer.N()
                if (descriptionChanged || rememberedSemantics === p12.a) {
                    rememberedSemantics = p4(description, 29.toByte())
                    composer.k0(rememberedSemantics)
                }
                val withSemantics = gp8.b(clickable, false, rememberedSemantics as lz3)
                val border: r26
                if (selected) {
                    border = sn7.k(companion, 3.0f, checkColor, circle)
                } else {
                    border = companion
                }
                val swatchModifier = withSemantics.E(border)
                val swatchPolicy = hp0.c(center, false)
                val swatchKey = composer.U.hashCode()
                val swatchLocals = composer.l()
                val swatchMaterialized = sr5.B(composer, swatchModifier)
                composer.e0()
                if (composer.T) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                dg3.X(setMeasurePolicy, composer, swatchPolicy)
                dg3.X(setLocals, composer, swatchLocals)
                t31.u(swatchKey, composer, setCompositeKey, composer)
                dg3.X(setModifier, composer, swatchMaterialized)
                if (selected) {
                    composer.a0(651745380)
                    ih4.a(sr5.q(), null, m19.j(companion, 18.0f), checkColor, composer, 432, 0)
                    composer.p(false)
                } else {
                    composer.a0(651960117)
                    composer.p(false)
                }
                composer.p(true)
                // The badge is a 12 circle at u9.Z, filled with the surface color. An 8 dot at
                // 0.55 alpha of onSurface sits in its center.
                if (showBadge) {
                    composer.a0(-483131571)
                    val badgeModifier = zda.x(fv3.p(boxScope.a(m19.j(companion, 12.0f), u9.Z), circle), surfaceColor,
                        rectangle)
                    val badgePolicy = hp0.c(topStart, false)
                    val badgeKey = composer.U.hashCode()
                    val badgeLocals = composer.l()
                    val badgeMaterialized = sr5.B(composer, badgeModifier)
                    composer.e0()
                    if (composer.T) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    dg3.X(setMeasurePolicy, composer, badgePolicy)
                    dg3.X(setLocals, composer, badgeLocals)
                    t31.u(badgeKey, composer, setCompositeKey, composer)
                    dg3.X(setModifier, composer, badgeMaterialized)
                    hp0.a(zda.x(fv3.p(boxScope.a(m19.j(companion, 8.0f), center), circle),
                        mv1.b(0.55f, onSurfaceColor), rectangle), composer, 0)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.a0(-482626085)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.T()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = vv1(color, description, selected, showBadge, onClick, changed)
            }
        }

        @JvmStatic
        fun CrossfadeContent(
            transition: x5a,
            modifier: r26,
            animationSpec: uo3,
            contentKey: lz3?,
            content: mz1,
            composer: o14,
            changed: Int
        ) {
            val transitionState = transition.a
            composer.c0(-1877370462)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(transition)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            // 0xc00 stamps contentKey's slot as unchanged. The running branch uses the remembered
            // i3 selector rather than contentKey.
            var dirtyAll = (if ((changed and 0x180) == 0) {
                // Bit 0x200 of changed makes the spec check use composer.h instead of composer.f.
                val specChanged = if ((changed and 0x200) == 0) composer.f(animationSpec) else composer.h(animationSpec)
                dirty or (if (specChanged) 256 else 128)
            } else {
                dirty
            }) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(content)) 16384 else 8192)
            }
            val restartKey: lz3?
            if (composer.Q(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
                var rememberedKey = composer.N()
                val empty = p12.a
                if (rememberedKey === empty) {
                    rememberedKey = i3(29.toByte())
                    composer.k0(rememberedKey)
                }
                val keySelector = rememberedKey as lz3
                restartKey = keySelector
                var rememberedVisible = composer.N()
                if (rememberedVisible === empty) {
                    rememberedVisible = gv1.e0(transitionState.f())
                    composer.k0(rememberedVisible)
                }
                @Suppress("UNCHECKED_CAST")
                val visibleStates = rememberedVisible as MutableList<Any?>
                var rememberedContents = composer.N()
                if (rememberedContents === empty) {
                    rememberedContents = dj6()
                    composer.k0(rememberedContents)
                }
                val contentMap = rememberedContents as dj6
                val targetState = transition.c.value
                // When transitionState.f() equals the target, every visible state other than the
                // target is filtered out and the content map is cleared. The single-matching-entry
                // check skips that work once only the target is left.
                if (st4.t(transitionState.f(), targetState)) {
                    composer.a0(321155112)
                    if (visibleStates.size == 1 && st4.t(visibleStates[0], targetState)) {
                        composer.a0(321479744)
                        composer.p(false)
                    } else {
                        composer.a0(321289466)
                        val targetChanged = composer.h(targetState)
                        var rememberedFilter = composer.N()
                        if (targetChanged || rememberedFilter === empty) {
                            rememberedFilter = pq(targetState, 1.toByte())
                            composer.k0(rememberedFilter)
                        }
                        lv1.J0(visibleStates, rememberedFilter as lz3)
                        contentMap.a()
                        composer.p(false)
                    }
                    composer.p(false)
                } else {
                    composer.a0(321485696)
                    composer.p(false)
                }
                // A target missing from the map replaces the visible entry with the same key, or
                // is appended if no key matches. Every content lambda is then rebuilt.
                if (!contentMap.b(targetState)) {
                    composer.a0(321546611)
                    val iterator = visibleStates.iterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        // Keys are compared through keySelector on both sides, so two states with
                        // equal keys share one position.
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
                    composer.p(false)
                } else {
                    composer.a0(322297152)
                    composer.p(false)
                }
                val boxPolicy = hp0.c(u9.X, false)
                val compositeKey = composer.U.hashCode()
                val locals = composer.l()
                val materialized = sr5.B(composer, modifier)
                composer.e0()
                if (composer.T) {
                    composer.k(t15.w1)
                } else {
                    composer.n0()
                }
                dg3.X(u9.s1, composer, boxPolicy)
                dg3.X(u9.r1, composer, locals)
                val setCompositeKey = u9.t1
                // The composite key is written only while inserting.
                if (composer.T) {
                    composer.b(setCompositeKey, compositeKey)
                }
                dg3.T(composer)
                dg3.X(u9.q1, composer, materialized)
                composer.a0(-1312707512)
                val size = visibleStates.size
                for (position in 0 until size) {
                    val stateForContent = visibleStates[position]
                    // Each state's content is grouped under its key, so it keeps its slots when
                    // the list changes order.
                    composer.X(1171574969, keySelector.invoke(stateForContent))
                    // Both branches open a group, so the two p(false) calls below always have a
                    // group to close.
                    val stateContent = contentMap.g(stateForContent) as zz3?
                    if (stateContent == null) {
                        composer.a0(1959122128)
                    } else {
                        composer.a0(1171576145)
                        stateContent.invoke(composer, 0)
                    }
                    composer.p(false)
                    composer.p(false)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.T()
                restartKey = contentKey
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = ms(transition, modifier, animationSpec, restartKey, content, changed, 6.toByte())
            }
        }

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
            composer.c0(-513216493)
            var dirty: Int
            if ((changed and 6) == 0) {
                val stateChanged = if ((changed and 8) == 0) composer.f(targetState) else composer.h(targetState)
                dirty = (if (stateChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            var dirtyAll = (if ((changed and 0x180) == 0) {
                val specChanged = if ((changed and 0x200) == 0) composer.f(animationSpec) else composer.h(animationSpec)
                dirty or (if (specChanged) 256 else 128)
            } else {
                dirty
            }) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(content)) 16384 else 8192)
            }
            val restartModifier: r26
            if (composer.Q(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
                restartModifier = if (modifierDefault != 0) o26.p else modifier
                // The transition and the restart lambda both get "Crossfade" whatever label was
                // passed.
                labelValue = "Crossfade"
                // 0xe3f0 keeps modifier and spec (bits 4-9) and content (bits 13-15), dropping
                // slots 0 and 3. vi0.U gets targetState's bits plus the label slot's fixed 0xc00
                // moved to slot 1 as 0x30.
                CrossfadeContent(
                    vi0.U(targetState, "Crossfade", composer, (dirtyAll and 0xe) or ((dirtyAll shr 6) and 0x70), 0),
                    restartModifier, animationSpec, null, content, composer, dirtyAll and 0xe3f0)
            } else {
                composer.T()
                restartModifier = modifier
            }
            val restartLabel = labelValue
            val scope = composer.t()
            if (scope != null) {
                scope.d = jp(targetState, restartModifier, animationSpec, restartLabel, content, changed, defaults,
                    2.toByte())
            }
        }

        @JvmStatic
        fun EventBusyNotice(
            message: String,
            state: EmptyClassroomUiState,
            viewModel: EmptyClassroomViewModel,
            composer: o14,
            changed: Int
        ) {
            composer.c0(254991662)
            val dirty = changed or (if (composer.f(message)) 4 else 2) or (if (composer.h(state)) 32 else 16) or
                (if (composer.h(viewModel)) 256 else 128)
            if (composer.Q(dirty and 1, (dirty and 0x93) != 146)) {
                // The icon is built on first use and cached in sn7.H, so every later call reuses
                // that one vector.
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
                // The message bits move from slot 0 to slot 1 by shl 3. 0xc00 stamps the content
                // lambda's slot as unchanged.
                dza.e(icon, message, fx2.Q(o26.p, 16.0f, 20.0f, 16.0f, 0.0f, 8),
                    pv0.J(-528965216, true, qb3(state, viewModel, 3.toByte()), composer), composer,
                    ((dirty shl 3) and 0x70) or 0xc00)
            } else {
                composer.T()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = q0(message, state, viewModel, changed, 29.toByte())
            }
        }

        @JvmStatic
        fun DeviceIdRow(changed: Int, composer: o14, deviceId: String) {
            composer.c0(-1246350191)
            val dirty = changed or (if (composer.f(deviceId)) 4 else 2)
            if (composer.Q(dirty and 1, (dirty and 3) != 2)) {
                val context = composer.j(qj.b) as Context
                val copiedMessage = op3.t0(R.string.device_id_copied, composer)
                val companion = o26.p
                val rowModifier = m19.f(mq3.c(m19.d(companion, 1.0f), op3.t0(R.string.cloud_sync_device_id, composer),
                    null, null, 14), 56.0f, 2)
                // The copy action is rebuilt when the context changes, deviceId's slot equals 4,
                // or the copied message changes.
                val copyChanged = composer.h(context) or ((dirty and 0xe) == 4) or composer.f(copiedMessage)
                var rememberedCopy = composer.N()
                if (copyChanged || rememberedCopy === p12.a) {
                    rememberedCopy = ns(context, deviceId, copiedMessage, 1.toByte())
                    composer.k0(rememberedCopy)
                }
                val clickableModifier = fx2.N(rh0.m(rowModifier, false, null, null, rememberedCopy as jz3, 15), 16.0f, 8.0f)
                val verticalAlignment = u9.P0
                val rowPolicy = a68.a(sn7.a, verticalAlignment, composer, 48)
                val compositeKey = composer.U.hashCode()
                val locals = composer.l()
                val materialized = sr5.B(composer, clickableModifier)
                composer.e0()
                val inserting = composer.T
                val nodeFactory = t15.w1
                if (inserting) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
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
                val columnPolicy = rw1.a(sn7.c, u9.S0, composer, 0)
                val columnKey = composer.U.hashCode()
                val columnLocals = composer.l()
                val columnModifier = sr5.B(composer, weight)
                composer.e0()
                if (composer.T) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                dg3.X(setMeasurePolicy, composer, columnPolicy)
                dg3.X(setLocals, composer, columnLocals)
                t31.u(columnKey, composer, setCompositeKey, composer)
                dg3.X(setModifier, composer, columnModifier)
                val label = op3.t0(R.string.cloud_sync_device_id, composer)
                val colorScheme = cv5.a
                val labelStyle = (composer.j(colorScheme) as av5).b.k
                bs9.b(label, null, 0L, 0L, null, lw3.Y, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 1572864, 0, 131006)
                com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.e(companion, 2.0f))
                // A blank id is shown as an em dash
                val shownId = if (dc9.E0(deviceId)) "\u2014" else deviceId
                val idStyle = (composer.j(colorScheme) as av5).b.l
                bs9.b(shownId, null, (composer.j(colorScheme) as av5).a.s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, idStyle, composer, 0, 0, 131066)
                composer.p(true)
                com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.n(companion, 8.0f))
                val copyIcon = zda.D()
                val copyLabel = op3.t0(R.string.device_id_copy_action, composer)
                val iconTint = (composer.j(colorScheme) as av5).a.a
                ih4.a(copyIcon, copyLabel, m19.j(companion, 20.0f), iconTint, composer, 384, 0)
                composer.p(true)
            } else {
                composer.T()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = r5(deviceId, changed, 17.toByte())
            }
        }

        @JvmStatic
        fun EmptyClassroomScreen(navigator: d5, viewModel: EmptyClassroomViewModel?, composer: o14, changed: Int) {
            composer.c0(971872549)
            // 0x10 stamps the viewModel slot as unchanged, so only navigator is checked.
            val dirty = changed or (if (composer.h(navigator)) 4 else 2) or 0x10
            val restartViewModel: EmptyClassroomViewModel?
            if (composer.Q(dirty and 1, (dirty and 0x13) != 18)) {
                composer.V()
                val roomViewModel: EmptyClassroomViewModel
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.T()
                    roomViewModel = viewModel!!
                } else {
                    val owner = composer.j(qh5.a) as rha?
                    if (owner == null) {
                        x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = di3.A(lm3.L(owner), composer)
                    val extras = lm3.K(owner)
                    roomViewModel = em3.h0(EmptyClassroomViewModel::class, owner, factory, extras, composer)
                        as EmptyClassroomViewModel
                }
                composer.q()
                val uiState = androidx.glance.appwidget.protobuf.o.t(roomViewModel.Z, composer, 0)
                val loginState = androidx.glance.appwidget.protobuf.o.t((roomViewModel.X as kz).a.t, composer, 0)
                val activity = composer.j(fh5.a) as Activity
                val eventChanged = composer.h(roomViewModel) or composer.h(activity)
                var rememberedEvent = composer.N()
                val empty = p12.a
                if (eventChanged || rememberedEvent === empty) {
                    rememberedEvent = lt1(roomViewModel, activity, 17.toByte())
                    composer.k0(rememberedEvent)
                }
                nn3.j(roomViewModel, null, rememberedEvent as lz3, composer, 8)
                val title = op3.t0(R.string.feature_empty_classroom, composer)
                val actions = pv0.J(-1149352100, true, oy0(loginState, uiState, 2.toByte()), composer)
                val body = pv0.J(1715914507, true, sb3(roomViewModel, loginState, uiState, navigator), composer)
                val placement = o37.InContent
                var closingPeriod: Int? = null
                val state: e99 = uiState
                nn3.m(title, null, null, null, false, actions, null, null, null, placement, null, null, 0L, 0L, null,
                    null, null, null, body, composer, 196608, 805306374, 523230)
                // The room details appear only while d() returns a room.
                val room = (state.value as EmptyClassroomUiState).d()
                if (room != null) {
                    var roomName = room.a
                    composer.a0(683124409)
                    val detail = (state.value as EmptyClassroomUiState).d
                    val loaded: io3?
                    if (detail is io3) {
                        loaded = detail
                    } else {
                        loaded = null
                    }
                    val data: v81?
                    if (loaded != null) {
                        data = loaded.a
                    } else {
                        data = null
                    }
                    var buildings: Map<*, *>?
                    if (data != null) {
                        buildings = data.b
                    } else {
                        buildings = null
                    }
                    // Without loaded io3 data, the building map falls back to fc3.p.
                    if (buildings == null) {
                        buildings = fc3.p
                    }
                    val parsed = yk3.G(roomName)
                    val displayName: String?
                    if (parsed == null) {
                        composer.a0(683246362)
                        composer.p(false)
                        displayName = null
                    } else {
                        composer.a0(683246363)
                        val buildingName = so3.t(parsed.b, buildings, composer)
                        val floorName = yk3.o(parsed.c)
                        displayName = StringBuilder(buildingName).append(" ").append(floorName).toString()
                        composer.p(false)
                    }
                    // When yk3.G cannot parse the name, the raw room.a is shown instead of
                    // "building floor".
                    if (displayName != null) {
                        roomName = displayName
                    }
                    val dateText = so3.A((state.value as EmptyClassroomUiState).b, (composer.j(n22.l) as rh5).a)
                    val startPeriod = (state.value as EmptyClassroomUiState).c
                    val endPeriod = (state.value as EmptyClassroomUiState).c()
                    val current = state.value as EmptyClassroomUiState
                    // closingPeriod is set only when b equals e(); otherwise jk3.o receives null.
                    if (current.b == current.e()) {
                        closingPeriod = ob3.f(current.a)
                    }
                    val closeChanged = composer.h(roomViewModel)
                    var rememberedClose = composer.N()
                    // The closeRoom reference is rebuilt only for a new view model.
                    if (closeChanged || rememberedClose === empty) {
                        val closeRoom = as1(0, roomViewModel, EmptyClassroomViewModel::class.java, "closeRoom",
                            "closeRoom()V", 0, 4.toByte())
                        composer.k0(closeRoom)
                        rememberedClose = closeRoom
                    }
                    jk3.o(room, roomName, dateText, startPeriod, endPeriod, closingPeriod, rememberedClose as jz3,
                        composer, 8)
                    composer.p(false)
                } else {
                    composer.a0(683651037)
                    composer.p(false)
                }
                restartViewModel = roomViewModel
            } else {
                composer.T()
                restartViewModel = viewModel
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = dw1(navigator, restartViewModel, changed, 15.toByte())
            }
        }

        @JvmStatic
        fun HueSlider(hue: Float, onHueChange: lz3, modifier: r26?, composer: o14, changed: Int) {
            composer.c0(-1552447041)
            val dirtyBase = (if (composer.c(hue)) 4 else 2) or changed
            val dirty = (if ((changed and 0x30) == 0) {
                dirtyBase or (if (composer.h(onHueChange)) 32 else 16)
            } else {
                dirtyBase
            }) or 0x180
            val restartModifier: r26?
            if (composer.Q(dirty and 1, (dirty and 0x93) != 146)) {
                val degreeFormat: Format =
                    NumberFormat.getIntegerInstance((composer.j(qj.a) as Configuration).locales.get(0))
                var rememberedColors = composer.N()
                val empty = p12.a
                if (rememberedColors === empty) {
                    // Seven stops whose first and last hold the same value, so the gradient ends
                    // where it starts across 0..360.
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
                    composer.k0(rememberedColors)
                }
                val gradient = rememberedColors as List<*>
                val companion = o26.p
                restartModifier = companion
                val track = fv3.p(m19.e(m19.d(companion, 1.0f), 28.0f), q58.b(14.0f))
                val label = op3.t0(R.string.a11y_color_picker_hue, composer)
                // hue is passed through dv5.Z, formatted as an integer in the configuration's
                // first locale, and followed by a degree sign.
                val valueText = gg9.l(degreeFormat.format(dv5.Z(hue)), "\u00b0")
                val range = jr1(0.0f, 360.0f)
                val thumbShape = q58.b(14.0f)
                val withSemantics = sr5.g(track, wv1(range, thumbShape, label, valueText, hue, onHueChange))
                // The tap and drag handlers are rebuilt only when onHueChange's slot reports 32.
                // Their pointer key, r9a.a, never changes.
                val callbackBits = dirty and 0x70
                val tapChanged = callbackBits == 32
                var rememberedTap = composer.N()
                if (tapChanged || rememberedTap === empty) {
                    rememberedTap = cw1(onHueChange, 0.toByte())
                    composer.k0(rememberedTap)
                }
                val tapHandler = rememberedTap as PointerInputEventHandler
                val unitKey = r9a.a
                val withTap = oh9.b(withSemantics, unitKey, tapHandler)
                val dragChanged = callbackBits == 32
                var rememberedDrag = composer.N()
                if (dragChanged || rememberedDrag === empty) {
                    rememberedDrag = cw1(onHueChange, 1.toByte())
                    composer.k0(rememberedDrag)
                }
                val withDrag = oh9.b(withTap, unitKey, rememberedDrag as PointerInputEventHandler)
                // The draw block is rebuilt when the gradient list changes or hue's slot reports
                // 4.
                val drawChanged = composer.h(gradient) or ((dirty and 0xe) == 4)
                var rememberedDraw = composer.N()
                if (drawChanged || rememberedDraw === empty) {
                    rememberedDraw = xn0(gradient, hue, 1.toByte())
                    composer.k0(rememberedDraw)
                }
                pj.b(0, rememberedDraw as lz3, composer, withDrag)
            } else {
                composer.T()
                restartModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = pz(hue, onHueChange, restartModifier, changed)
            }
        }

        @JvmStatic
        fun NavigationRow(title: String, onClick: jz3, composer: o14, changed: Int) {
            composer.c0(-273811066)
            val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.h(onClick)) 32 else 16)
            if (composer.Q(dirty and 1, (dirty and 0x13) != 18)) {
                val companion = o26.p
                val rowModifier = m19.f(mq3.c(m19.d(companion, 1.0f), title, null, null, 14), 56.0f, 2)
                var rememberedSemantics = composer.N()
                if (rememberedSemantics === p12.a) {
                    rememberedSemantics = bk1(4.toByte())
                    composer.k0(rememberedSemantics)
                }
                // The semantics block is built once and never rebuilt.
                val clickableModifier = fx2.N(rh0.m(gp8.b(rowModifier, true, rememberedSemantics as lz3), false, null,
                    null, onClick, 15), 16.0f, 8.0f)
                val verticalAlignment = u9.Q0
                val rowPolicy = a68.a(w40(8.0f, true, x53(15.toByte())), verticalAlignment, composer, 54)
                val compositeKey = composer.U.hashCode()
                val locals = composer.l()
                val materialized = sr5.B(composer, clickableModifier)
                composer.e0()
                if (composer.T) {
                    composer.k(t15.w1)
                } else {
                    composer.n0()
                }
                dg3.X(u9.s1, composer, rowPolicy)
                dg3.X(u9.r1, composer, locals)
                dg3.X(u9.t1, composer, compositeKey)
                dg3.T(composer)
                dg3.X(u9.q1, composer, materialized)
                val colorScheme = cv5.a
                val textStyle = (composer.j(colorScheme) as av5).b.k
                val textColor = (composer.j(colorScheme) as av5).a.a
                bs9.b(title, o35(1.0f, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, dirty and 0xe, 0, 131064)
                // The chevron is given a null description.
                val chevron = qn3.N()
                val chevronTint = (composer.j(colorScheme) as av5).a.a
                ih4.a(chevron, null, m19.j(companion, 16.0f), chevronTint, composer, 432, 0)
                composer.p(true)
            } else {
                composer.T()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = e40(title, onClick, changed, 1.toByte())
            }
        }

        @JvmStatic
        fun ManualUpdateCheckDialog(updateChecker: UpdateChecker, composer: o14, changed: Int) {
            composer.c0(597921121)
            val dirty = (if (composer.f(updateChecker)) 4 else 2) or changed
            if (composer.Q(dirty and 1, (dirty and 3) != 2)) {
                val result = androidx.glance.appwidget.protobuf.o.t(updateChecker.c, composer, 0).value
                    as ManualCheckResult?
                if (result == null) {
                    // With no result, only the restart lambda is registered and nothing is drawn.
                    val scope = composer.t()
                    if (scope != null) {
                        scope.d = or5(updateChecker, changed, 2.toByte())
                    }
                    return
                }
                val appName = op3.t0(R.string.app_name, composer)
                val checkerBits = dirty and 0xe
                val dismissChanged = checkerBits == 4
                var rememberedDismiss = composer.N()
                val empty = p12.a
                if (dismissChanged || rememberedDismiss === empty) {
                    rememberedDismiss = qe8(updateChecker, 14.toByte())
                    composer.k0(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as jz3
                val resultMapping = pv8.`$SwitchMap$unnamed$t48`
                val titleRes: Int
                // Both lookups use the same switch map. Only values 1 and 2 are handled; anything
                // else calls tg3.i() and returns.
                when (resultMapping[result.ordinal]) {
                    1 -> titleRes = R.string.update_up_to_date_title
                    2 -> titleRes = R.string.update_check_failed_title
                    else -> {
                        tg3.i()
                        return
                    }
                }
                val title = op3.t0(titleRes, composer)
                val message: String
                when (resultMapping[result.ordinal]) {
                    1 -> {
                        composer.a0(-923393926)
                        // The message is built by bu8.l0 from the template and appName.
                        message = bu8.l0(1, op3.t0(R.string.update_up_to_date_message, composer), appName)
                        composer.p(false)
                    }
                    2 -> message = f72.k(composer, -923391787, R.string.update_check_failed_message, composer, false)
                    else -> throw gg9.o(-923397171, composer, false)
                }
                val confirmLabel = op3.t0(R.string.action_got_it, composer)
                val confirmChanged = checkerBits == 4
                var rememberedConfirm = composer.N()
                if (confirmChanged || rememberedConfirm === empty) {
                    rememberedConfirm = qe8(updateChecker, 15.toByte())
                    composer.k0(rememberedConfirm)
                }
                vm3.A(onDismiss, null, title, message, confirmLabel, rememberedConfirm as jz3, null, null, null, false,
                    false, null, false, null, composer, 0, 0, 16322)
            } else {
                composer.T()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = or5(updateChecker, changed, 3.toByte())
            }
        }

        @JvmStatic
        fun MessageEffect(viewModel: SettingsViewModel, snackbarState: r39, composer: o14, changed: Int) {
            composer.c0(1369206646)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 of changed makes the view model check use composer.h instead of
                // composer.f.
                val viewModelChanged = if ((changed and 8) == 0) composer.f(viewModel) else composer.h(viewModel)
                dirty = (if (viewModelChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(snackbarState)) 32 else 16)
            }
            if (composer.Q(dirty and 1, (dirty and 0x13) != 18)) {
                val messageState = androidx.glance.appwidget.protobuf.o.t(viewModel.r1, composer, 0)
                val message = messageState.value as String?
                val effectChanged = composer.f(messageState) or ((dirty and 0x70) == 32) or
                    ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.h(viewModel))
                // The effect block is rebuilt when the message state, the snackbar slot or the
                // view model changes. pj.g is keyed on the message text itself.
                var rememberedEffect = composer.N()
                if (effectChanged || rememberedEffect === p12.a) {
                    rememberedEffect = ho7(snackbarState, viewModel, messageState, null, 18.toByte())
                    composer.k0(rememberedEffect)
                }
                pj.g(rememberedEffect as zz3, composer, message)
            } else {
                composer.T()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = q5a(viewModel, snackbarState, changed, 1.toByte())
            }
        }

        @JvmStatic
        fun LocalHolderProvider(modifier: r26, local: b73, content: mz1, composer: o14, changed: Int) {
            // The holder content is always fv3.A. Its bits in slot 2 are shifted down to slot 0
            // before rememberContentHolder reads them.
            val holderContent = fv3.A
            composer.c0(-714464401)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(local)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(holderContent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            if (composer.Q(dirty and 1, (dirty and 0x493) != 1170)) {
                var rememberedState = composer.N()
                if (rememberedState === p12.a) {
                    // Starts at null with policy ue6.Y and is created once.
                    val state = b67(null, ue6.Y)
                    composer.k0(state)
                    rememberedState = state
                }
                val stateHolder = rememberedState as kj6
                val holder = rememberContentHolder(holderContent, composer, (dirty shr 6) and 0xe)
                fk6.f(local.a(holder), pv0.J(274270255, true, ra2(modifier, stateHolder, content, holder, 6.toByte()),
                    composer), composer, 48)
            } else {
                composer.T()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = gk(2.toByte(), changed, modifier, local, content)
            }
        }

        @JvmStatic
        fun EmptyClassroomStatus(state: EmptyClassroomUiState, composer: o14, changed: Int) {
            composer.c0(709590406)
            val dirty = (if (composer.h(state)) 4 else 2) or changed
            if (composer.Q(dirty and 1, (dirty and 3) != 2)) {
                // The fifth argument is true when state.g or state.h is set or state.d equals
                // go3.a.
                yb1.r(state.i, op3.t0(R.string.feature_empty_classroom, composer), dv5.J(), yb1.i0(state.i, composer),
                    state.g || state.h || state.d == go3.a, null, state.j, composer, 0)
            } else {
                composer.T()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = iz2(state, changed, 2.toByte())
            }
        }

        @JvmStatic
        fun SaturationValuePanel(hueColor: Long, saturation: Float, brightness: Float, onChange: zz3, composer: o14, changed: Int) {
            composer.c0(-554811636)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.e(hueColor)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.c(saturation)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.c(brightness)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onChange)) 2048 else 1024)
            }
            if (composer.Q(dirty and 1, (dirty and 0x493) != 1170)) {
                val panel = fv3.p(m19.c, q58.b(12.0f))
                // onChange owns slot 3 (0x1c00). The tap and drag handlers are rebuilt only when
                // that slot reports 2048.
                val callbackBits = dirty and 0x1c00
                val tapChanged = callbackBits == 2048
                var rememberedTap = composer.N()
                val empty = p12.a
                if (tapChanged || rememberedTap === empty) {
                    rememberedTap = ew1(onChange, 0.toByte())
                    composer.k0(rememberedTap)
                }
                val tapHandler = rememberedTap as PointerInputEventHandler
                val unitKey = r9a.a
                val withTap = oh9.b(panel, unitKey, tapHandler)
                val dragChanged = callbackBits == 2048
                var rememberedDrag = composer.N()
                if (dragChanged || rememberedDrag === empty) {
                    rememberedDrag = ew1(onChange, 1.toByte())
                    composer.k0(rememberedDrag)
                }
                val withDrag = oh9.b(withTap, unitKey, rememberedDrag as PointerInputEventHandler)
                // The draw block captures hueColor, saturation and brightness, so any of their
                // slots reporting changed rebuilds it.
                val drawChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var rememberedDraw = composer.N()
                if (drawChanged || rememberedDraw === empty) {
                    rememberedDraw = xv1(saturation, brightness, hueColor)
                    composer.k0(rememberedDraw)
                }
                pj.b(0, rememberedDraw as lz3, composer, withDrag)
            } else {
                composer.T()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = fna(hueColor, saturation, brightness, onChange, changed)
            }
        }

        @JvmStatic
        fun SaturationBrightnessPicker(
            hue: Float,
            saturation: Float,
            brightness: Float,
            onChange: zz3,
            modifier: r26?,
            composer: o14,
            changed: Int
        ) {
            composer.c0(-1264920869)
            val dirtyBase = (if (composer.c(hue)) 4 else 2) or changed or (if (composer.c(saturation)) 32 else 16) or
                (if (composer.c(brightness)) 256 else 128)
            val dirty = (if ((changed and 0xc00) == 0) {
                dirtyBase or (if (composer.h(onChange)) 2048 else 1024)
            } else {
                dirtyBase
            }) or 0x6000
            val restartModifier: r26?
            if (composer.Q(dirty and 1, (dirty and 0x2493) != 9362)) {
                val hueChanged = (dirty and 0xe) == 4
                var rememberedHueColor = composer.N()
                val empty = p12.a
                // The hue color uses full saturation and brightness (1, 1). It is rebuilt only
                // when hue's slot reports 4.
                if (hueChanged || rememberedHueColor === empty) {
                    val packed = Color.HSVToColor(floatArrayOf(hue, 1.0f, 1.0f)).toLong() shl 32
                    rememberedHueColor = mv1(packed)
                    composer.k0(rememberedHueColor)
                }
                val hueColor = (rememberedHueColor as mv1).a
                val percentFormat: Format =
                    NumberFormat.getPercentInstance((composer.j(qj.a) as Configuration).locales.get(0))
                val companion = o26.p
                val boxModifier = m19.e(m19.d(companion, 1.0f), 180.0f)
                val boxPolicy = hp0.c(u9.X, false)
                val compositeKey = composer.U.hashCode()
                val locals = composer.l()
                val materialized = sr5.B(composer, boxModifier)
                composer.e0()
                val inserting = composer.T
                val nodeFactory = t15.w1
                if (inserting) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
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
                // 0x1ff0 keeps slots 1 to 3 (saturation, brightness, onChange), which line up with
                // the panel's own parameters. Slot 0 is dropped because the panel takes hueColor
                // rather than hue, so it checks that value itself.
                SaturationValuePanel(hueColor, saturation, brightness, onChange, composer, dirty and 0x1ff0)
                val overlay = sp0.a.b()
                val columnPolicy = rw1.a(sn7.c, u9.S0, composer, 0)
                val columnKey = composer.U.hashCode()
                val columnLocals = composer.l()
                val columnModifier = sr5.B(composer, overlay)
                composer.e0()
                if (composer.T) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                dg3.X(setMeasurePolicy, composer, columnPolicy)
                dg3.X(setLocals, composer, columnLocals)
                t31.u(columnKey, composer, setCompositeKey, composer)
                dg3.X(setModifier, composer, columnModifier)
                val saturationArea = m19.d(uw1.a(), 1.0f)
                val saturationLabel = op3.t0(R.string.a11y_color_picker_saturation, composer)
                // The percent format expects 0..1, so a saturation of 0.5 is shown as 50 percent
                // in the configuration's first locale.
                val saturationText = percentFormat.format(saturation)
                val saturationRange = jr1(0.0f, 1.0f)
                val saturationShape = q58.d(12.0f, 12.0f, 12)
                val saturationCallbackChanged = (callbackBits == 2048) or (brightnessBits == 256)
                var rememberedSaturationChange = composer.N()
                if (saturationCallbackChanged || rememberedSaturationChange === empty) {
                    // Saturation's callback captures brightness, and brightness's callback
                    // captures saturation. Each is rebuilt when the other value's slot reports
                    // changed.
                    rememberedSaturationChange = xh1(onChange, brightness, 1.toByte())
                    composer.k0(rememberedSaturationChange)
                }
                val onSaturationChange = rememberedSaturationChange as lz3
                hp0.a(sr5.g(saturationArea, wv1(saturationRange, saturationShape, saturationLabel, saturationText,
                    saturation, onSaturationChange)), composer, 0)
                val brightnessArea = m19.d(uw1.a(), 1.0f)
                val brightnessLabel = op3.t0(R.string.a11y_color_picker_brightness, composer)
                val brightnessText = percentFormat.format(brightness)
                val brightnessRange = jr1(0.0f, 1.0f)
                val brightnessShape = q58.d(0.0f, 0.0f, 3)
                val brightnessCallbackChanged = (callbackBits == 2048) or (saturationBits == 32)
                var rememberedBrightnessChange = composer.N()
                if (brightnessCallbackChanged || rememberedBrightnessChange === empty) {
                    rememberedBrightnessChange = xh1(onChange, saturation, 2.toByte())
                    composer.k0(rememberedBrightnessChange)
                }
                val onBrightnessChange = rememberedBrightnessChange as lz3
                hp0.a(sr5.g(brightnessArea, wv1(brightnessRange, brightnessShape, brightnessLabel, brightnessText,
                    brightness, onBrightnessChange)), composer, 0)
                composer.p(true)
                composer.p(true)
                restartModifier = companion
            } else {
                composer.T()
                restartModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = uv1(hue, saturation, brightness, onChange, restartModifier, changed)
            }
        }

        @JvmStatic
        fun SectionHeader(text: String, modifier: r26?, composer: o14, changed: Int, defaults: Int) {
            composer.c0(-1706512625)
            val dirtyBase = changed or (if (composer.f(text)) 4 else 2)
            val modifierDefault = defaults and 2
            val dirty: Int
            var modifierValue = modifier
            if (modifierDefault != 0) {
                // A defaulted modifier is stamped 0x30 and replaced by o26.p in the body.
                dirty = dirtyBase or 0x30
            } else {
                dirty = dirtyBase or (if (composer.f(modifier)) 32 else 16)
            }
            if (composer.Q(dirty and 1, (dirty and 0x13) != 18)) {
                if (modifierDefault != 0) {
                    modifierValue = o26.p
                }
                val colorScheme = cv5.a
                val style = ht9.a((composer.j(colorScheme) as av5).b.m, 0L, 0L, lw3.Z, null, 0L, null, null, 0L, 0L,
                    null, 16777211)
                // 0x7e forwards both the text slot and the modifier slot.
                bs9.b(text, modifierValue, mv1.b(0.6f, (composer.j(colorScheme) as av5).a.q), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, dirty and 0x7e, 0, 131064)
            } else {
                composer.T()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = tv1(text, modifierValue, changed, defaults, 0.toByte())
            }
        }

        @JvmStatic
        fun SettingsList(
            modifier: r26,
            features: SettingsFeatures?,
            onNavigate: lz3,
            onOpenLink: lz3,
            header: mz1?,
            initialQuery: String?,
            footer: mz1?,
            composer: o14,
            changed: Int
        ) {
            composer.c0(-2143827365)
            // 0x30000 stamps initialQuery's slot as unchanged. header and footer get no check
            // here, so their lowest bits (8192 and 524288) can come only from changed. Without
            // them the 599186 test never matches and the body always runs.
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(features)) 32 else 16) or
                (if (composer.h(onNavigate)) 256 else 128) or (if (composer.h(onOpenLink)) 2048 else 1024) or 0x30000
            val restartQuery: String?
            if (composer.Q(dirty and 1, (0x92493 and dirty) != 599186)) {
                val noInputs = arrayOf<Any>()
                var rememberedQueryInit = composer.N()
                val empty = p12.a
                if (rememberedQueryInit === empty) {
                    rememberedQueryInit = qe8(13.toByte())
                    composer.k0(rememberedQueryInit)
                }
                val query = op3.j0(noInputs, rememberedQueryInit as jz3, composer, 0) as kj6
                var rememberedSearchActive = composer.N()
                if (rememberedSearchActive === empty) {
                    rememberedSearchActive = dg3.Q(false)
                    composer.k0(rememberedSearchActive)
                }
                val searchActive = rememberedSearchActive as kj6
                var rememberedHighlight = composer.N()
                if (rememberedHighlight === empty) {
                    rememberedHighlight = dg3.Q(null)
                    composer.k0(rememberedHighlight)
                }
                val highlighted = rememberedHighlight as kj6
                val listState = y55.a(0, composer, 0, 3)
                val scrollBehavior = jh8.c(composer)
                // The scroll behavior is told on every pass whether search is active or the query
                // is non-empty.
                scrollBehavior.c((searchActive.value as Boolean) || (query.value as String).length > 0)
                val connectionChanged = composer.f(scrollBehavior) or composer.f(listState)
                var rememberedConnection = composer.N()
                if (connectionChanged || rememberedConnection === empty) {
                    rememberedConnection = ij8(scrollBehavior, listState)
                    composer.k0(rememberedConnection)
                }
                val nestedScroll = rememberedConnection as ij8
                val focusManager = composer.j(n22.f) as fu3
                var rememberedCategories = composer.N()
                if (rememberedCategories === empty) {
                    val visibleCategories = ArrayList<Any?>()
                    rememberedCategories = visibleCategories
                    // Built once, keeping the order of t48.J0.
                    val entries = t48.J0
                    val iterator = w1(entries, 0.toByte())
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        // The developer section is never listed here
                        if ((entry as t48) != t48.DEVELOPER) {
                            visibleCategories.add(entry)
                        }
                    }
                    composer.k0(rememberedCategories)
                }
                val categories = rememberedCategories as List<*>
                val context = composer.j(qj.b) as Context
                val highlightedValue = highlighted.value as h28?
                val scrollChanged = composer.h(categories) or composer.f(listState) or composer.h(context)
                var rememberedScroll = composer.N()
                if (scrollChanged || rememberedScroll === empty) {
                    rememberedScroll = s56(categories, listState, context, highlighted, null)
                    composer.k0(rememberedScroll)
                }
                // pj.g is keyed on the highlighted value.
                pj.g(rememberedScroll as zz3, composer, highlightedValue)
                val listModifier = rr7.A(modifier.E(m19.c), nestedScroll, null)
                val contentPadding = fx2.h(0.0f, 32.0f, 7)
                val contentChanged = composer.f(scrollBehavior) or composer.f(query) or composer.h(categories) or
                    ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or
                    composer.h(focusManager)
                var rememberedContent = composer.N()
                if (contentChanged || rememberedContent === empty) {
                    val listContent = wy0(categories, header, scrollBehavior, query, searchActive, footer, features,
                        onNavigate, onOpenLink, focusManager, highlighted)
                    composer.k0(listContent)
                    rememberedContent = listContent
                }
                nn3.a(listModifier, listState, contentPadding, null, null, null, false, null, null,
                    rememberedContent as lz3, composer, 384, 0, 1016)
                restartQuery = ""
            } else {
                composer.T()
                restartQuery = initialQuery
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = kn0(modifier, features, onNavigate, onOpenLink, header, restartQuery, footer, changed,
                    3.toByte())
            }
        }

        @JvmStatic
        fun SettingsScreen(
            viewModel: SettingsViewModel?,
            onNavigate: lz3,
            onOpenLink: lz3,
            composer: o14,
            changed: Int
        ) {
            composer.c0(-172317475)
            // `or 2` stamps the viewModel slot as unchanged without checking it.
            val dirty = changed or 2 or (if (composer.h(onNavigate)) 32 else 16) or
                (if (composer.h(onOpenLink)) 256 else 128)
            val restartViewModel: SettingsViewModel?
            if (composer.Q(dirty and 1, (dirty and 0x93) != 146)) {
                composer.V()
                val settingsViewModel: SettingsViewModel
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.T()
                    settingsViewModel = viewModel!!
                } else {
                    val owner = composer.j(qh5.a) as rha?
                    if (owner == null) {
                        x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = di3.A(lm3.L(owner), composer)
                    val extras = lm3.K(owner)
                    settingsViewModel = em3.h0(SettingsViewModel::class, owner, factory, extras, composer)
                        as SettingsViewModel
                }
                composer.q()
                val context = composer.j(qj.b) as Context
                val owner = composer.j(qh5.a) as rha?
                if (owner == null) {
                    x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val factory = di3.A(lm3.L(owner), composer)
                val extras = lm3.K(owner)
                val linkViewModel = em3.h0(al5::class, owner, factory, extras, composer) as al5
                var rememberedLauncher = composer.N()
                val empty = p12.a
                if (rememberedLauncher === empty) {
                    rememberedLauncher = g8()
                    composer.k0(rememberedLauncher)
                }
                val launcher = rememberedLauncher as g8
                var rememberedSnackbar = composer.N()
                if (rememberedSnackbar === empty) {
                    rememberedSnackbar = r39()
                    composer.k0(rememberedSnackbar)
                }
                val snackbarState = rememberedSnackbar as r39
                var rememberedVersion = composer.N()
                if (rememberedVersion === empty) {
                    // The version text is fixed and stored once.
                    rememberedVersion = "4.1.0-fdroid (31)"
                    composer.k0("4.1.0-fdroid (31)")
                }
                val versionName = rememberedVersion as String
                val settingsValue = settingsViewModel.q.b()
                val contextChanged = composer.f(context)
                var rememberedEntryPoint = composer.N()
                if (contextChanged || rememberedEntryPoint === empty) {
                    val applicationContext = context.applicationContext
                    // The entry point is resolved from the application context and re-resolved
                    // only when the context changes. The update checker is rebuilt whenever the
                    // entry point changes.
                    rememberedEntryPoint = sr5.p(ru8::class.java, fv3.C(applicationContext.applicationContext)) as ru8
                    composer.k0(rememberedEntryPoint)
                }
                val entryPoint = rememberedEntryPoint as ru8
                val entryPointChanged = composer.f(entryPoint)
                var rememberedChecker = composer.N()
                if (entryPointChanged || rememberedChecker === empty) {
                    rememberedChecker = (entryPoint as yk2).z1.get() as UpdateChecker
                    composer.k0(rememberedChecker)
                }
                val updateChecker = rememberedChecker as UpdateChecker
                val updateState = androidx.glance.appwidget.protobuf.o.t(updateChecker.b, composer, 0)
                val remoteSource = (entryPoint as yk2).A1.get() as loa
                val languageTag = (composer.j(qj.a) as Configuration).locales.get(0).toLanguageTag()
                val settings = settingsViewModel.q
                val settingsChanged = composer.f(settings)
                var rememberedLocal = composer.N()
                if (settingsChanged || rememberedLocal === empty) {
                    rememberedLocal = rna.c(settings)
                    composer.k0(rememberedLocal)
                }
                val localValues = rememberedLocal as Map<*, *>
                // Remote values are fetched again when the source or the first locale's language
                // tag changes.
                val remoteChanged = composer.f(remoteSource) or composer.f(languageTag)
                var rememberedRemote = composer.N()
                if (remoteChanged || rememberedRemote === empty) {
                    rememberedRemote = remoteSource.a(languageTag)
                    composer.k0(rememberedRemote)
                }
                val remoteValues = rememberedRemote as Map<*, *>
                val diffChanged = composer.f(localValues) or composer.f(remoteValues)
                var rememberedDiff = composer.N()
                if (diffChanged || rememberedDiff === empty) {
                    // The diff compares key sets only, with 31 as the third argument.
                    rememberedDiff = mc9.y(localValues.keys, remoteValues.keys, 31)
                    composer.k0(rememberedDiff)
                }
                val diff = rememberedDiff as xna?
                val settingsList = settings.c()
                val summaryChanged = composer.f(diff) or composer.f(settingsList)
                var rememberedSummary = composer.N()
                if (summaryChanged || rememberedSummary === empty) {
                    // With no diff there is no summary, and the sync dialog receives null.
                    if (diff != null) {
                        rememberedSummary = tna.a(diff, localValues, remoteValues, null)
                    } else {
                        rememberedSummary = null
                    }
                    composer.k0(rememberedSummary)
                }
                val summary = rememberedSummary as una?
                val noInputs = arrayOf<Any>()
                var rememberedSelectionInit = composer.N()
                if (rememberedSelectionInit === empty) {
                    rememberedSelectionInit = qe8(16.toByte())
                    composer.k0(rememberedSelectionInit)
                }
                val selection = op3.j0(noInputs, rememberedSelectionInit as jz3, composer, 48) as kj6
                val selectionValue = selection.value as ArrayList<*>?
                val selectedChanged = composer.f(diff) or composer.f(selectionValue)
                var rememberedSelected = composer.N()
                if (selectedChanged || rememberedSelected === empty) {
                    // A selected summary needs both a selection and a diff; if either is null, it
                    // is null.
                    val currentSelection = selection.value as ArrayList<*>?
                    val selectedSummary: una?
                    if (currentSelection != null && diff != null) {
                        selectedSummary = tna.a(diff, localValues, remoteValues, currentSelection)
                    } else {
                        selectedSummary = null
                    }
                    composer.k0(selectedSummary)
                    rememberedSelected = selectedSummary
                }
                val selectedSummary = rememberedSelected as una?
                val openChanged = composer.h(diff) or composer.h(localValues) or composer.h(remoteValues)
                var rememberedOpen = composer.N()
                if (openChanged || rememberedOpen === empty) {
                    rememberedOpen = xp6(diff, localValues, remoteValues, 17.toByte())
                    composer.k0(rememberedOpen)
                }
                val onOpenDiff = rememberedOpen as jz3
                val applyChanged = composer.h(selectedSummary)
                var rememberedApply = composer.N()
                if (applyChanged || rememberedApply === empty) {
                    rememberedApply = up7(selectedSummary, 15.toByte())
                    composer.k0(rememberedApply)
                }
                val onApply = rememberedApply as jz3
                val selectionChanged = composer.f(selection)
                var rememberedSelect = composer.N()
                if (selectionChanged || rememberedSelect === empty) {
                    rememberedSelect = cr5(selection, 25.toByte())
                    composer.k0(rememberedSelect)
                }
                val onSelect = rememberedSelect as lz3
                val syncDialog = yr5(summary, onOpenDiff, onApply, onSelect)
                // defaults 2 leaves bit 0 clear, so pendingChanges is summary != null.
                val features = rememberSettingsFeatures(2, composer, summary != null)
                // 56 is 8 | 0x30. The 8 in slot 0 makes MessageEffect check the view model with
                // composer.h. The 0x30 fills the snackbar slot, so MessageEffect does not check it
                // again.
                MessageEffect(settingsViewModel, snackbarState, composer, 56)
                val title = op3.t0(R.string.feature_settings, composer)
                val snackbarHost = pv0.J(-353460820, true, ty0(snackbarState, 6.toByte()), composer)
                val body = pv0.J(1166114115, true,
                    mt(launcher, onOpenLink, onNavigate, linkViewModel, syncDialog, updateState, features,
                        settingsViewModel, updateChecker, versionName, settingsValue), composer)
                nn3.m(title, null, null, null, false, null, null, null, null, o37.InContent, null, null, 0L, 0L, null,
                    snackbarHost, null, null, body, composer, 0, 806879238, 457726)
                // These run after the scaffold, in this order: em3.b, the manual update dialog,
                // then the sync dialog.
                em3.b(settingsViewModel, linkViewModel, launcher, settingsValue, composer, 456)
                ManualUpdateCheckDialog(updateChecker, composer, 0)
                syncDialog.a(8, composer)
                restartViewModel = settingsViewModel
            } else {
                composer.T()
                restartViewModel = viewModel
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = pe6(28.toByte(), changed, restartViewModel, onNavigate, onOpenLink)
            }
        }

        @JvmStatic
        fun SelectableOptionCard(option: iq7, label: String, selected: Boolean, onClick: jz3, composer: o14, changed: Int) {
            composer.c0(-1360720262)
            // label gets no check here, so its lowest bit (16) can come only from changed. Without
            // it the 1170 test never matches and the body runs on every pass.
            val dirty = (if (composer.f(option)) 4 else 2) or changed or (if (composer.g(selected)) 256 else 128) or
                (if (composer.h(onClick)) 2048 else 1024)
            if (composer.Q(dirty and 1, (dirty and 0x493) != 1170)) {
                yb1.d(null, false, pv0.J(1305329854, true, r5(label, option, selected, onClick), composer), composer,
                    384, 3)
            } else {
                composer.T()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = kt(option, label, selected, onClick, changed, 2.toByte())
            }
        }
    }
}
