@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.landevia.app.tigerduck.R

/**
 * Static members merged under one name: effects, canvas, back handling
 * and button labels, each handing on to the function it stands for.
 */
object pj {
    private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, changed)

    private fun buttonLabel(key: Int, text: Int): ComposableLambdaImpl =
        composableLambdaInstance(key, false) { _: kotlin.Any?, composer: Composer, changed: Int ->
            callComposable(composer, changed) { Text(stringResource(text)) }
        } as ComposableLambdaImpl

    /** Label of the button that applies the search options. */
    @JvmField
    val f: ComposableLambdaImpl = buttonLabel(1311925531, R.string.action_confirm)

    /** Label of the button that applies the selection. */
    @JvmField
    val i: ComposableLambdaImpl = buttonLabel(1311925532, R.string.action_confirm)

    /** Cached icon, built on first use by its caller. */
    @JvmField
    var z: ImageVector? = null

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun g(block: Function2<*, *, *>, composer: Composer, key: kotlin.Any?) {
        callComposable(composer, 0) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    }

    /** DisposableEffect(key, effect). */
    @JvmStatic
    fun d(key: kotlin.Any?, effect: Function1<*, *>, composer: Composer) {
        callComposable(composer, 0) { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }
    }

    /** DisposableEffect(key1, key2, effect). */
    @JvmStatic
    fun e(key1: kotlin.Any?, key2: kotlin.Any?, effect: Function1<*, *>, composer: Composer) {
        callComposable(composer, 0) { DisposableEffect(key1, key2, effect as DisposableEffectScope.() -> DisposableEffectResult) }
    }

    /** Canvas(modifier, onDraw). */
    @JvmStatic
    fun b(changed: Int, onDraw: Function1<*, *>, composer: Composer, modifier: Modifier) {
        callComposable(composer, changed) { Canvas(modifier, onDraw as DrawScope.() -> Unit) }
    }

    /** The coroutine scope rememberCoroutineScope() stores: bound to the composition. */
    @JvmStatic
    fun A(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** BackHandler(enabled, onBack). */
    @Composable
    @JvmStatic
    fun a(enabled: Boolean = true, onBack: () -> Unit) {
        BackHandler(enabled, onBack)
    }

    /** flow.collect(collector), for a caller that passes its own continuation. */
    @JvmStatic
    fun y(flow: Flow<*>, collector: FlowCollector<kotlin.Any?>, continuation: Continuation<kotlin.Any?>): kotlin.Any? {
        val collect: suspend () -> kotlin.Any? = { (flow as Flow<kotlin.Any?>).collect(collector) }
        return collect.startCoroutineUninterceptedOrReturn(continuation)
    }
}
