@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.coroutines.flow.StateFlow

/**
 * Static members merged under one name: string resources, saveable state, state collection
 * and a one-line text. Each hands on to the function it stands for.
 */
object op3 {
    private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, changed)

    /** stringResource(id). */
    @JvmStatic
    fun t0(id: Int, composer: Composer): String = callComposable(composer, 0) { stringResource(id) }

    /** rememberSaveable(*inputs) { init() }. */
    @JvmStatic
    fun j0(inputs: Array<*>, init: Function0<*>, composer: Composer, changed: Int): kotlin.Any =
        callComposable(composer, 0) { rememberSaveable(*(inputs as Array<kotlin.Any?>), init = init as () -> kotlin.Any) }

    /** rememberSaveable(*inputs, saver = saver) { init() }. */
    @JvmStatic
    fun l0(inputs: Array<*>, saver: Saver<kotlin.Any, out kotlin.Any>, init: () -> kotlin.Any, composer: Composer, changed: Int): kotlin.Any =
        callComposable(composer, 0) {
            rememberSaveable(*(inputs as Array<kotlin.Any?>), saver = saver as Saver<kotlin.Any, kotlin.Any>, init = init)
        }

    /** StateFlow.collectAsState(). */
    @JvmStatic
    fun A(flow: StateFlow<*>, composer: Composer, changed: Int): State<kotlin.Any?> =
        callComposable(composer, 0) { (flow as StateFlow<kotlin.Any?>).collectAsState() }

    /** Text(text, modifier, style, maxLines), cut with an ellipsis. */
    @Composable
    @JvmStatic
    fun p(text: String, modifier: Modifier = Modifier, style: TextStyle? = null, maxLines: Int = Int.MAX_VALUE) {
        Text(
            text = text,
            modifier = modifier,
            style = style ?: LocalTextStyle.current,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
