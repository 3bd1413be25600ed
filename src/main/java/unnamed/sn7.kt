@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.landevia.app.tigerduck.R

/**
 * Static members merged under one name: layout arrangements, button contents, modifiers, flow
 * launches, system properties and small app helpers. Each hands on to the function it stands for.
 */
object sn7 {
    /** Arrangement.spacedBy(8.dp). */
    @JvmField
    val SPACING: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(8.dp)

    /** Cached icon, built on first use by its caller. */
    @JvmField
    var H: ImageVector? = null

    /** Content of a confirm button. */
    @JvmField
    val i: ComposableLambdaImpl = composableLambdaInstance(-1105235312, false) { _: RowScope, composer: androidx.compose.runtime.Composer, changed: Int ->
        ConfirmLabel(composer, changed)
    } as ComposableLambdaImpl

    /** Content of a cancel button. */
    @JvmField
    val j: ComposableLambdaImpl = composableLambdaInstance(-1105235313, false) { _: RowScope, composer: androidx.compose.runtime.Composer, changed: Int ->
        CancelLabel(composer, changed)
    } as ComposableLambdaImpl

    @Composable
    private fun ConfirmLabelContent() {
        Text(stringResource(R.string.action_confirm))
    }

    @Composable
    private fun CancelLabelContent() {
        Text(stringResource(R.string.action_cancel))
    }

    private fun ConfirmLabel(composer: androidx.compose.runtime.Composer, changed: Int) {
        callComposable(composer, changed) { ConfirmLabelContent() }
    }

    private fun CancelLabel(composer: androidx.compose.runtime.Composer, changed: Int) {
        callComposable(composer, changed) { CancelLabelContent() }
    }

    private fun <R> callComposable(composer: androidx.compose.runtime.Composer, changed: Int, content: @Composable () -> R): R =
        (content as (androidx.compose.runtime.Composer, Int) -> R)(composer, changed)

    private val attachIcon: ImageVector by lazy {
        ImageVector.Builder("Filled.AttachFile", 24.dp, 24.dp, 24f, 24f)
            .addPath(
                PathParser().parsePathString(
                    "M16.5,6v11.5c0,2.21 -1.79,4 -4,4s-4,-1.79 -4,-4V5c0,-1.38 1.12,-2.5 2.5,-2.5s2.5,1.12 2.5,2.5" +
                        "v10.5c0,0.55 -0.45,1 -1,1s-1,-0.45 -1,-1V6H10v9.5c0,1.38 1.12,2.5 2.5,2.5s2.5,-1.12 2.5,-2.5V5" +
                        "c0,-2.21 -1.79,-4 -4,-4S7,2.79 7,5v12.5c0,3.04 2.46,5.5 5.5,5.5s5.5,-2.46 5.5,-5.5V6h-1.5z",
                ).toNodes(),
                fill = SolidColor(Color.Black),
            )
            .build()
    }

    /** The attachment icon. */
    @JvmStatic
    fun s(): ImageVector = attachIcon

    /** A map entry's key and value must both be present. */
    @JvmStatic
    fun l(key: kotlin.Any?, value: kotlin.Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }

    /** Collects [flow] in [scope]; a new value cancels the work started for the previous one. */
    @JvmStatic
    fun r(scope: CoroutineScope, flow: Flow<*>, block: suspend (kotlin.Any?) -> Unit): Job =
        scope.launch { flow.collectLatest { block(it) } }

    /** Collects [flow] in [scope], running [block] for each value in turn. */
    @JvmStatic
    fun launch(scope: CoroutineScope, flow: Flow<*>, block: suspend (kotlin.Any?) -> Unit): Job =
        scope.launch { flow.collect { block(it) } }

    /** A system property, or null when unset or unreadable. */
    @JvmStatic
    fun L(name: String): String? = try {
        val value = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, name) as String?
        if (value.isNullOrEmpty()) null else value
    } catch (e: Exception) {
        null
    }

    /** Mutex(). */
    @JvmStatic
    fun u(): Mutex = Mutex()

    /** The platform bitmap config for a compose ImageBitmapConfig value. */
    @JvmStatic
    fun M(config: Int): Bitmap.Config = when (config) {
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        3 -> Bitmap.Config.RGBA_F16
        4 -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }

    /** SubcomposeLayout(state, modifier, measurePolicy). */
    @Composable
    @JvmStatic
    fun h(state: SubcomposeLayoutState, modifier: Modifier, measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult) {
        SubcomposeLayout(state, modifier, measurePolicy)
    }

    /** Modifier.border(width.dp, color, shape). */
    @JvmStatic
    fun k(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** Modifier.background(color). */
    @JvmStatic
    fun O(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))
}
