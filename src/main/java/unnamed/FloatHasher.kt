package unnamed

import android.util.Log
import androidx.compose.runtime.Composer

/**
 * Static members merged under one name: data class hash steps, toString builders, failure logs,
 * the error a Compose `when` throws for an unknown case, and small app helpers.
 */
object FloatHasher {
    // hash steps: (acc + hash(value)) * factor

    private fun step(acc: Int, factor: Int, hash: Int): Int = (acc + hash) * factor

    @JvmStatic fun combine(acc: Int, factor: Int, value: kotlin.Any?): Int = step(acc, factor, value?.hashCode() ?: 0)
    @JvmStatic fun combine(acc: Int, factor: Int, value: Boolean): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun combine(acc: Int, factor: Int, value: Float): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun combine(acc: Int, factor: Int, value: Int): Int = step(acc, factor, value)
    @JvmStatic fun combine(acc: Int, factor: Int, value: Long): Int = step(acc, factor, value.hashCode())

    @JvmStatic fun mixString(acc: Int, factor: Int, value: kotlin.Any?): Int = step(acc, factor, value?.hashCode() ?: 0)
    @JvmStatic fun hashString(acc: Int, factor: Int, value: kotlin.Any?): Int = step(acc, factor, value?.hashCode() ?: 0)
    @JvmStatic fun hashStep(acc: Int, factor: Int, value: kotlin.Any?): Int = step(acc, factor, value?.hashCode() ?: 0)
    @JvmStatic fun hash(acc: Int, factor: Int, value: kotlin.Any?): Int = step(acc, factor, value?.hashCode() ?: 0)
    /** The same step with the value first, as SetValuePair calls it: (acc + hash(value)) * factor. */
    @JvmStatic fun hash(value: kotlin.Any?, acc: Int, factor: Int): Int = step(acc, factor, value?.hashCode() ?: 0)
    @JvmStatic fun hashCombine(acc: Int, factor: Int, value: kotlin.Any?): Int = step(acc, factor, value?.hashCode() ?: 0)
    @JvmStatic fun combineString(acc: Int, factor: Int, value: kotlin.Any?): Int = step(acc, factor, value?.hashCode() ?: 0)

    @JvmStatic fun mix(acc: Int, factor: Int, value: kotlin.Any?): Int = step(acc, factor, value?.hashCode() ?: 0)
    @JvmStatic fun mix(acc: Int, factor: Int, value: Boolean): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun mix(acc: Int, factor: Int, value: Float): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun mix(acc: Int, factor: Int, value: Int): Int = step(acc, factor, value)
    @JvmStatic fun mix(acc: Int, factor: Int, value: Long): Int = step(acc, factor, value.hashCode())

    @JvmStatic fun floatToIntBits(acc: Int, factor: Int, value: Float): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun combineFloat(acc: Int, factor: Int, value: Float): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun hashCombineFloat(acc: Int, factor: Int, value: Float): Int = step(acc, factor, value.hashCode())

    @JvmStatic fun mixBoolean(acc: Int, factor: Int, value: Boolean): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun hashBoolean(acc: Int, factor: Int, value: Boolean): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun combineHash(acc: Int, factor: Int, value: Boolean): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun f(acc: Int, factor: Int, value: Boolean): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun addHash(acc: Int, factor: Int, value: Boolean): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun mixHash(acc: Int, factor: Int, value: Boolean): Int = step(acc, factor, value.hashCode())

    /** (acc + hash(value)) * factor, the value given first. */
    @JvmStatic fun hashWith(value: kotlin.Any?, acc: Int, factor: Int): Int = step(acc, factor, value?.hashCode() ?: 0)
    @JvmStatic fun combineHash(value: kotlin.Any?, acc: Int, factor: Int): Int = step(acc, factor, value?.hashCode() ?: 0)

    // toString builders

    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    @JvmStatic
    fun startBuilder(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?, e: kotlin.Any?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun begin(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?, e: kotlin.Any?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun append(builder: StringBuilder, a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?) {
        builder.append(a).append(b).append(c).append(d)
    }

    @JvmStatic
    fun s(builder: StringBuilder, a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?) {
        builder.append(a).append(b).append(c).append(d)
    }

    @JvmStatic
    fun appendPair(builder: StringBuilder, a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?) {
        builder.append(a).append(b).append(c).append(d)
    }

    @JvmStatic
    fun appendFields(builder: StringBuilder, a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?) {
        builder.append(a).append(b).append(c).append(d)
    }

    @JvmStatic
    fun finish(builder: StringBuilder, value: kotlin.Any?, close: String): String = builder.append(value).append(close).toString()

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: kotlin.Any?, close: String): String =
        builder.append(value).append(close).toString()

    // the else branch of a `when` inside a composable: closes its group and gives the error

    private fun whenFailure(key: Int, composer: Composer, error: RuntimeException): RuntimeException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return error
    }

    @JvmStatic
    fun noBranchMatched(key: Int, composer: Composer, unused: Boolean): RuntimeException =
        whenFailure(key, composer, NoWhenBranchMatchedException())

    @JvmStatic
    fun unexpectedMode(key: Int, composer: Composer, unused: Boolean): RuntimeException =
        whenFailure(key, composer, NoWhenBranchMatchedException())

    @JvmStatic
    fun unexpectedState(key: Int, composer: Composer, unused: Boolean): RuntimeException =
        whenFailure(key, composer, NoWhenBranchMatchedException())

    @JvmStatic
    fun illegalState(key: Int, composer: Composer, unused: Boolean): RuntimeException =
        whenFailure(key, composer, NoWhenBranchMatchedException())

    @JvmStatic
    fun illegalStateError(key: Int, composer: Composer, unused: Boolean): RuntimeException =
        whenFailure(key, composer, NoWhenBranchMatchedException())

    // failure logs: message followed by the failure, under the caller's tag

    @JvmStatic
    fun logFailure(message: String, tag: String, error: Throwable) {
        Log.w(tag, message + error, error)
    }

    @JvmStatic
    fun warn(message: String, tag: String, error: Throwable) {
        Log.w(tag, message + error, error)
    }

    @JvmStatic
    fun logWarning(message: String, tag: String, error: Throwable) {
        Log.w(tag, message + error, error)
    }

    @JvmStatic
    fun log(message: String, tag: String, error: Throwable) {
        Log.w(tag, message + error, error)
    }

    @JvmStatic
    fun logError(message: String, tag: String, error: Throwable) {
        Log.e(tag, message + error, error)
    }

    /** The Moodle id of a course without one: its semester and number, e.g. "1132CS101". */
    @JvmStatic
    fun fallbackMoodleId(semester: String, courseNo: String): String = semester + courseNo

    /**
     * Whether an algorithm of the given FIPS compatibility can be used. The app does not run in
     * FIPS-only mode, so every algorithm can.
     */
    @JvmStatic
    fun isBoringCryptoAvailable(compatibility: Int): Boolean = true
}
