/*
 * Bundles unrelated helpers behind one class whose byte `kind` picks some behaviour: it decides
 * whether b logs anything and how toString prints. The instance methods cover install-result
 * logging, parameter labels, screen bounds and logout. The companion holds stateless functions for
 * typefaces, protocol names, image signatures and feature groups. It also holds snapshot helpers
 * where reuseOrCreateSnapshot must be paired with restoreSnapshot, and withSnapshot does both
 * steps itself.
 */
package unnamed

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import java.io.Serializable
import java.lang.reflect.Method

/**
 * kind 5 makes b silent, and kinds 21 to 23 give toString its key form; any other kind keeps the
 * defaults.
 */
open class ProfileInstallerHelper(val kind: Byte) : we7, fm7, i72, vg2, ph8 {
    private fun ignore(i: Int, serializable: Serializable?) {
    }

    final override fun b(i: Int, serializable: Serializable?) {
        if (kind == (5).toByte()) {
            return
        }
        // Codes with no case, such as 9 or 0, map to an empty name, but those are never logged
        // anyway.
        val str = when (i) {
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            7 -> "RESULT_IO_EXCEPTION"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            2 -> "RESULT_ALREADY_INSTALLED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            1 -> "RESULT_INSTALL_SUCCESS"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            8 -> "RESULT_PARSE_EXCEPTION"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 reach Log.e; for example, 7 logs "RESULT_IO_EXCEPTION" while 1
        // returns quietly. The second argument must be null or a Throwable for the cast to
        // succeed.
        if (i != 6 && i != 7 && i != 8) {
            return
        }
        Log.e(
            "ProfileInstaller",
            str,
            serializable as Throwable?,
        )
    }

    open fun describeParameter(method: Method, i: Int): String {
        // The index is zero-based, so i = 0 gives "parameter #1"; the method argument is not used.
        return "parameter #" + (i + 1)
    }

    open fun getScreenBounds(view: View, rect: Rect) {
        val displayMetrics = view.resources.displayMetrics
        // The bounds always start at 0,0 and span the whole display, whatever the view's position
        // or size.
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
    final override fun toString(): String {
        return when (kind.toInt()) {
            // The hash is printed in base 16, so a hash of 255 shows as "ff", followed by the name
            // rw7 gives for the class.
            21 -> "CreationExtras.Key@${hashCode().toString(16)}<${rw7.a(i98::class.java).c()}>"
            22 -> "CreationExtras.Key@${hashCode().toString(16)}<${rw7.a(rha::class.java).c()}>"
            23 -> "CreationExtras.Key@${hashCode().toString(16)}<${rw7.a(Bundle::class.java).c()}>"
            else -> super.toString()
        }
    }

    @Throws(Throwable::class)
    open fun unsupportedInvoke(method: Method, cls: Class<*>?, receiver: Any?, args: Array<Any?>?): Any? {
        // Reaching this always throws, so any subclass that proxies methods must override it.
        throw AssertionError()
    }

    open fun shouldProxyMethod(method: Method): Boolean = false
    final override fun onScrollProgress(inputDeviceId: Int, source: Int, axis: Int, deltaInPixels: Int) = Unit
    final override fun onScrollLimit(inputDeviceId: Int, source: Int, axis: Int, isStart: Boolean) = Unit

    // Logs out every handler, then refreshes the widgets; failures are only logged.
    suspend fun performLogout(components: AuthComponents, widgetUpdater: WidgetUpdater) {
        // The three get() calls run before the loop and outside runCatching, so an exception from
        // one of them escapes. A logout failure is caught per handler, so the later handlers still
        // run.
        for (handler in listOf(components.f.get(), components.g.get(), components.h.get())) {
            runCatching { handler.logout() }.exceptionOrNull()?.let { e ->
                val simpleName = handler.javaClass.simpleName
                Log.w("AuthService", "$simpleName failed on logout: ${ai5.a(e)}")
            }
        }
        // The widgets are updated after every handler has been tried, even when some logouts
        // failed.
        runCatching { widgetUpdater.updateWidgets() }.exceptionOrNull()?.let { e ->
            gg9.q("widget update failed on logout: ", "AuthService", e)
        }
    }

    companion object {
        fun createTypeface(
            familyName: String?,
            weight: lw3,
            style: Int,
        ): android.graphics.Typeface {
            // Both shortcuts need style 0 and a null or empty family name. For example, (null,
            // lw3.J0, 0) gives DEFAULT_BOLD, while (null, lw3.J0, 1) falls through to the general
            // case.
            return if (style == 0 &&
                weight == lw3.X &&
                (familyName == null || familyName.length == 0)
            ) {
                android.graphics.Typeface.DEFAULT
            } else if (style == 0 &&
                weight == lw3.J0 &&
                (familyName == null || familyName.length == 0)
            ) {
                android.graphics.Typeface.DEFAULT_BOLD
            } else {
                // The general case uses weight.p as the weight and sets italic only for style 1. A
                // null family starts from DEFAULT, and an empty but non-null family is passed to
                // Typeface.create as is.
                android.graphics.Typeface.create(
                    if (familyName == null) {
                        android.graphics.Typeface.DEFAULT
                    } else {
                        android.graphics.Typeface.create(familyName, 0)
                    },
                    weight.p,
                    style == 1,
                )
            }
        }

        fun parseProtocol(string: String): zn7? {
            return when {
                // Every name except the h3 case must match exactly; "HTTP/1.1" in upper case is
                // not recognised.
                string == "http/1.0" -> zn7.HTTP_1_0
                string == "http/1.1" -> zn7.HTTP_1_1
                string == "h2_prior_knowledge" -> zn7.H2_PRIOR_KNOWLEDGE
                string == "h2" -> zn7.HTTP_2
                string == "spdy/3.1" -> zn7.SPDY_3
                string == "quic" -> zn7.QUIC
                // Any string with the h3 prefix, such as "h3-29", maps to HTTP_3.
                string.startsWith("h3") -> zn7.HTTP_3
                else -> {
                    // tg3.n receives the message, and null is returned when that call returns.
                    tg3.n("Unexpected protocol: $string")
                    null
                }
            }
        }

        fun currentSnapshot(): i49? {
            return o49.b.k() as i49?
        }

        fun reuseOrCreateSnapshot(snapshot: i49?): i49 {
            // A z5a or a6a whose owner field equals yl3.j() is reused as is, with only its read
            // observer cleared. Anything else, null included, is replaced by a new snapshot from
            // o49.e, and j() is called on that before it is returned.
            return if (snapshot is z5a && snapshot.t == yl3.j()) {
                snapshot.r = null
                snapshot
            } else if (snapshot is a6a && snapshot.i == yl3.j()) {
                snapshot.h = null
                snapshot
            } else {
                o49.e(snapshot, null, false).also { it.j() }
            }
        }

        fun withSnapshot(
            readObserver: jx2,
            block: Function0<Any?>,
        ): Any? {
            val current = o49.b.k() as i49?
            return if (current is z5a && current.t == yl3.j()) {
                // The reuse branch only adds the observer temporarily: the old read and write
                // observers are saved here and written back in the finally block, even if block
                // throws.
                val oldReadObserver = current.r
                val oldWriteObserver = current.s
                try {
                    current.r = o49.i(readObserver, oldReadObserver, true)
                    current.s = oldWriteObserver
                    block.invoke()
                } finally {
                    current.r = oldReadObserver
                    current.s = oldWriteObserver
                }
            } else {
                // A non-null current snapshot that is not a jj6 makes its own child through
                // u(readObserver). Otherwise an instance from o49.c.D() is set up again with E, or
                // a new z5a is built when that returns null.
                val mutableSnapshot = if (current != null && current !is jj6) {
                    current.u(readObserver)
                } else {
                    (o49.c.D() as z5a?)?.also {
                        it.E(current as jj6?, readObserver, true, false)
                    } ?: z5a(
                        current as jj6?,
                        readObserver,
                        null,
                        true,
                        false,
                    )
                }
                // The previous snapshot that j() returns is restored before c() is called on the
                // child snapshot. Both steps run even when block throws.
                try {
                    val oldSnapshot = mutableSnapshot.j()
                    try {
                        block.invoke()
                    } finally {
                        i49.q(oldSnapshot)
                    }
                } finally {
                    mutableSnapshot.c()
                }
            }
        }

        fun restoreSnapshot(
            original: i49,
            reused: i49,
            oldReadObserver: Function1<Any?, Any?>?,
        ) {
            // Pairs with reuseOrCreateSnapshot: when the same instance came back, only its read
            // observer is put back; a new snapshot instead restores the original and then calls
            // c() on the new one.
            if (original === reused) {
                when (original) {
                    is z5a -> original.r = oldReadObserver
                    is a6a -> original.h = oldReadObserver
                    else -> no2.f(original, "Non-transparent snapshot was reused: ")
                }
            } else {
                i49.q(original)
                reused.c()
            }
        }

        fun detectImageFormat(bytes: ByteArray): ImageFormat? {
            // Signatures are tried in a fixed order, and every check returns false on too short
            // input. So an empty or unknown array yields null.
            if (bytes.matchesAt(0, 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)) {
                return ImageFormat.PNG
            }
            if (bytes.matchesAt(0, 0xFF, 0xD8, 0xFF)) {
                return ImageFormat.JPEG
            }
            if (bytes.matchesAsciiAt(0, "GIF87a") || bytes.matchesAsciiAt(0, "GIF89a")) {
                return ImageFormat.GIF
            }
            if (bytes.matchesAsciiAt(0, "RIFF") && bytes.matchesAsciiAt(8, "WEBP")) {
                return ImageFormat.WEBP
            }
            // The brand is read from bytes 8 to 11, or fewer if the array is shorter. A brand
            // found in neither set returns null without trying the TIFF or BMP checks.
            if (bytes.matchesAsciiAt(4, "ftyp")) {
                val endIndex = minOf(12, bytes.size)
                val brand = bytes.decodeToString(8, endIndex)
                if (brand in ImageFormat.Y) return ImageFormat.HEIC
                if (brand in ImageFormat.Z) return ImageFormat.HEIF
            } else if (bytes.matchesAsciiAt(0, "II") && bytes.matchesAt(2, 0x2A, 0x00) ||
                bytes.matchesAsciiAt(0, "MM") && bytes.matchesAt(2, 0x00, 0x2A)
            ) {
                return ImageFormat.TIFF
            } else if (bytes.matchesAsciiAt(0, "BM") && bytes.size >= 18) {
                // Bytes 14 to 17 are read little-endian: bytes 28 00 00 00 give 40, because byte i
                // is shifted left by i * 8 bits.
                val dibHeaderSize =
                    (0 until 4).fold(0) { acc, i -> acc + ((bytes[14 + i].toInt() and 0xFF) shl (i shl 3)) }
                if (dibHeaderSize in ImageFormat.J0) return ImageFormat.BMP
            }
            return null
        }

        fun ByteArray.matchesAt(offset: Int, vararg values: Int): Boolean {
            // For example, offset 8 with four values needs at least 12 bytes.
            if (this.size < offset + values.size) return false
            for (i in values.indices) {
                // Each value is narrowed to a byte, so 0x89 becomes -119 and compares equal to the
                // signed array byte.
                if (this[offset + i] != values[i].toByte()) return false
            }
            return true
        }

        fun ByteArray.matchesAsciiAt(offset: Int, value: String): Boolean {
            // Each character's code becomes one byte, so this only fits characters below 0x100,
            // such as the ASCII tags used here.
            return matchesAt(offset, *value.map { it.code }.toIntArray())
        }

        /**
         * Returns null when there are no required and no preferred features. Any feature info that
         * g8a.f marks UNDEFINED throws IllegalArgumentException. Otherwise the first required
         * feature for which dr1.s returns a result ends the search, and that result leads to jo7.u
         * and null.
         */
        fun f51.resolveFeatureGroup(y: y65): u08? {
            val resolver = dr1(this, 11.toByte())
            val preferredFeatures = y.d
            this.D()
            y.toString()
            lm3.Q(3, "ResolvedFeatureGroup")
            val requiredFeatures = y.c

            if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
                return null
            }

            val featureInfos = y.g

            if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
                x53.l("Must have at least one required or preferred feature")
                return null
            }

            val undefinedFeature = featureInfos.firstOrNull {
                g8a.f(it) == lda.UNDEFINED
            }

            val compatibility: Any = if (undefinedFeature != null) {
                ok3(undefinedFeature)
            } else {
                var missingRequirement: pk3? = null

                for (requiredFeature in requiredFeatures) {
                    val candidate = dr1.s(
                        requiredFeature,
                        featureInfos
                    )
                    if (candidate != null) {
                        missingRequirement = candidate
                        break
                    }
                }

                // With every requirement met, preferred features for which dr1.s returns null are
                // kept, and the rest are dropped rather than treated as failures. The kept list
                // goes to resolver.q, whose result becomes the compatibility value.
                missingRequirement ?: run {
                    val supportedPreferredFeatures =
                        mutableListOf<s54>()

                    for (feature in preferredFeatures) {
                        val missing = dr1.s(feature, featureInfos)
                        if (missing != null) {
                            missing.toString()
                            lm3.Q(3, "DefaultFeatureGroupResolver")
                        } else {
                            supportedPreferredFeatures.add(feature)
                        }
                    }

                    supportedPreferredFeatures.toString()
                    lm3.Q(3, "DefaultFeatureGroupResolver")

                    resolver.q(y, supportedPreferredFeatures, 0, emptyList<Any?>())
                }
            }

            // Only an mk3 result yields a feature group. nk3, pk3 and any other type return null
            // after their calls, and ok3 throws.
            return when (compatibility) {
                is mk3 -> {
                    val resolved = compatibility.a
                    resolved.toString()
                    lm3.Q(3, "ResolvedFeatureGroup")
                    resolved
                }

                is nk3 -> {
                    x53.l("Feature group is not supported")
                    null
                }

                is ok3 -> throw IllegalArgumentException(compatibility.a.toString() + " is not supported")
                is pk3 -> {
                    jo7.u(compatibility.a, " must be added for ", compatibility.b)
                    null
                }

                else -> {
                    tg3.i()
                    null
                }
            }
        }

    }
}
