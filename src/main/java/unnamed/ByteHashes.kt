@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.container.NalUnitUtil
import dagger.hilt.android.internal.Contexts
import org.bouncycastle.util.Arrays
import org.landevia.app.tigerduck.R

/**
 * Static members merged under one name: byte array copies, comparisons and hashes, bounds checks,
 * NAL unit scanning, clipping and sizing modifiers, button labels, the application of a context
 * and backend error bodies. Each hands on to the function it stands for.
 */
object ByteHashes {
    private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, changed)

    private fun buttonLabel(key: Int, text: Int): ComposableLambdaImpl =
        composableLambdaInstance(key, false) { _: kotlin.Any?, composer: Composer, changed: Int ->
            callComposable(composer, changed) { Text(stringResource(text)) }
        } as ComposableLambdaImpl

    /** Initial size of a NAL unit buffer. */
    @JvmField
    val DEFAULT_SIZE: Int = 128

    /** Alignment.TopStart. */
    @JvmField
    val defaultColorToken: Alignment = Alignment.TopStart

    /** Label of the button that stays on the current page. */
    @JvmField
    val stayHereButtonContent: ComposableLambdaImpl = buttonLabel(-1862471201, R.string.browser_back)

    /** Label of the button that opens the link in the app. */
    @JvmField
    val firstLinkButtonContent: ComposableLambdaImpl = buttonLabel(-1862471202, R.string.browser_link_open)

    /** Label of the button that opens the link in another app. */
    @JvmField
    val secondLinkButtonContent: ComposableLambdaImpl = buttonLabel(-1862471203, R.string.browser_open_external)

    // byte arrays

    @JvmStatic fun cloneOrNull(data: ByteArray?): ByteArray? = Arrays.clone(data)
    @JvmStatic fun copyOf(data: ByteArray?): ByteArray? = Arrays.clone(data)
    @JvmStatic fun copy(data: ByteArray?): ByteArray? = Arrays.clone(data)
    @JvmStatic fun cloneBytes(data: ByteArray?): ByteArray? = Arrays.clone(data)
    @JvmStatic fun copyBytes(data: ByteArray?): ByteArray? = Arrays.clone(data)
    @JvmStatic fun wrap(data: ByteArray?): ByteArray? = Arrays.clone(data)
    @JvmStatic fun toBytes(data: ByteArray?): ByteArray? = Arrays.clone(data)

    @JvmStatic fun copyRange(data: ByteArray, from: Int, to: Int): ByteArray = Arrays.copyOfRange(data, from, to)
    @JvmStatic fun copyOfRange(data: ByteArray, from: Int, to: Int): ByteArray = Arrays.copyOfRange(data, from, to)
    @JvmStatic fun slice(data: ByteArray, from: Int, to: Int): ByteArray = Arrays.copyOfRange(data, from, to)

    @JvmStatic fun concat(first: ByteArray?, second: ByteArray?): ByteArray? = Arrays.concatenate(first, second)

    @JvmStatic fun equal(a: ByteArray?, b: ByteArray?): Boolean = Arrays.areEqual(a, b)
    @JvmStatic fun equalBytes(a: ByteArray?, b: ByteArray?): Boolean = Arrays.areEqual(a, b)
    @JvmStatic fun areEqual(a: ByteArray?, b: ByteArray?): Boolean = Arrays.areEqual(a, b)
    @JvmStatic fun contentEquals(a: ByteArray?, b: ByteArray?): Boolean = Arrays.areEqual(a, b)
    @JvmStatic fun arrayEquals(a: ByteArray?, b: ByteArray?): Boolean = Arrays.areEqual(a, b)
    @JvmStatic fun equalsConstantTime(a: ByteArray?, b: ByteArray?): Boolean = Arrays.constantTimeAreEqual(a, b)

    @JvmStatic fun hashOf(data: ByteArray?): Int = Arrays.hashCode(data)
    @JvmStatic fun hash(data: ByteArray?): Int = Arrays.hashCode(data)
    @JvmStatic fun hashBytes(data: ByteArray?): Int = Arrays.hashCode(data)

    /** Hash of the first [length] words. */
    @JvmStatic fun hashLongs(length: Int, words: LongArray): Int = Arrays.hashCode(words, 0, length)

    /** Hash of the first [length] words. */
    @JvmStatic fun hashWords(length: Int, words: LongArray): Int = Arrays.hashCode(words, 0, length)

    /** Overwrites the key bytes with zeros. */
    @JvmStatic fun wipe(data: ByteArray?) {
        if (data != null) Arrays.fill(data, 0.toByte())
    }

    /** Throws unless offset..offset+count lies within size. */
    @JvmStatic fun checkOffsetAndCount(size: Long, offset: Long, count: Long) {
        if (offset or count < 0 || offset > size || size - offset < count) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
        }
    }

    /** Throws unless from..to lies within size. */
    @JvmStatic fun checkRange(size: Long, from: Long, to: Long) {
        if (from < 0 || to > size || from > to) {
            throw IndexOutOfBoundsException("fromIndex: $from, toIndex: $to, size: $size")
        }
    }

    /** Throws unless the array holds offset + length bytes. */
    @JvmStatic fun checkBounds(data: ByteArray?, offset: Int, length: Int) {
        if (data == null || offset < 0 || length < 0 || offset > data.size - length) {
            throw IllegalArgumentException("invalid encoding length")
        }
    }

    // NAL units

    @JvmStatic fun findStartCodeState(data: ByteArray, offset: Int, limit: Int, prefixFlags: BooleanArray): Int =
        NalUnitUtil.findNalUnit(data, offset, limit, prefixFlags)

    @JvmStatic fun unescapedLength(data: ByteArray, limit: Int): Int = NalUnitUtil.unescapeStream(data, limit)

    @JvmStatic fun clearState(prefixFlags: BooleanArray) {
        NalUnitUtil.clearPrefixFlags(prefixFlags)
    }

    // modifiers

    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun clipToShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun clipWithShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun clipBorder(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun clipToBounds(modifier: Modifier): Modifier = modifier.clipToBounds()
    @JvmStatic fun clipped(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** Clipped to corners rounded by [radius] dp. */
    @JvmStatic fun clipTo(modifier: Modifier, radius: Float): Modifier = modifier.clip(RoundedCornerShape(radius.dp))
    @JvmStatic fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.height(height.dp). */
    @JvmStatic fun sized(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.size(size.dp). */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Padded clear of the system bars and cutouts. */
    @JvmStatic fun applyInsets(modifier: Modifier): Modifier = modifier.safeDrawingPadding()

    /** Modifier.layoutId(id). */
    @JvmStatic fun tag(modifier: Modifier, id: kotlin.Any): Modifier = modifier.layoutId(id)

    /** Scrolls its content vertically from the top. */
    @JvmStatic fun verticalScroll(modifier: Modifier): Modifier = modifier.composed { verticalScroll(rememberScrollState()) }

    /** The layout id of a measurable. */
    @JvmStatic fun getId(measurable: kotlin.Any?): kotlin.Any? = (measurable as? Measurable)?.layoutId

    /** CardDefaults.cardColors(containerColor, contentColor). */
    @JvmStatic
    fun cardColors(containerColor: Long, contentColor: Long, composer: Composer, changed: Int): CardColors =
        callComposable(composer, 0) {
            CardDefaults.cardColors(
                containerColor = Color(containerColor.toULong()),
                contentColor = if (contentColor == 0L) Color.Unspecified else Color(contentColor.toULong()),
            )
        }

    // app

    /** The application a context belongs to. */
    @JvmStatic fun unwrapApplication(context: Context): Application = Contexts.getApplication(context)

    /** The application a context belongs to. */
    @JvmStatic fun findApplication(context: Context): Application = Contexts.getApplication(context)

    /** Whether a mail error ends a search on the server, so that only local results are left. */
    @JvmStatic fun endsServerSearch(error: kotlin.Any?): Boolean =
        error?.javaClass?.simpleName.let { it == "Unsupported" || it == "Protocol" || it == "Auth" }

    /** The backend's error description read from a failed response. */
    @JvmStatic fun parse(response: okhttp3.Response): HttpErrorInfo = HttpErrorInfo.read(response)

    /** The backend's error description read from a failed response. */
    @JvmStatic fun toErrorInfo(response: okhttp3.Response): HttpErrorInfo = HttpErrorInfo.read(response)
}
