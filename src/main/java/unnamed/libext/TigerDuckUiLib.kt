package unnamed.libext

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.font.FontWeight
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/*
 * Library values and calls that TigerDuckUiUtils.kt reaches under other names (it imports these
 * under those names). Each member hands on to the library value or function it stands for.
 */

/** A future of any value. */
typealias AnyFuture = ListenableFuture<Any?>

/** Compose's standard easing curve (FastOutSlowInEasing). */
object EasingRefs {
    val standard: Easing = FastOutSlowInEasing
}

/** FontWeight.SemiBold and FontWeight.Medium under lower-case names. */
val FontWeight.Companion.semiBold: FontWeight get() = SemiBold

val FontWeight.Companion.medium: FontWeight get() = Medium

/** The layout node's key-hash step and the path start, through unnamed.ComposerKt. */
object LayoutSteps {
    fun setKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, sameComposer: Composer) =
        PathAndHashSteps.updateCompositeHash(hash, composer, setter, sameComposer)

    fun pathFrom(x: Float, y: Float): PathBuilder = PathAndHashSteps.pathStartingAt(x, y)
}

/**
 * Modifier.offset(x.dp, y.dp) as compiled default calls pass it: mask bit 0 leaves x at 0, bit 1
 * leaves y at 0 (offsetPartial passes the one offset that is not left at its default).
 */
object OffsetSteps {
    fun offset(modifier: androidx.compose.ui.Modifier, x: Float, y: Float): androidx.compose.ui.Modifier =
        modifier.offset(x.dp, y.dp)

    fun offsetMasked(modifier: androidx.compose.ui.Modifier, x: Float, y: Float, mask: Int): androidx.compose.ui.Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)

    fun offsetPartial(modifier: androidx.compose.ui.Modifier, value: Float, mask: Int): androidx.compose.ui.Modifier =
        if (mask and 1 != 0) modifier.offset(y = value.dp) else modifier.offset(x = value.dp)
}

/** Modifier.semantics and Modifier.clearAndSetSemantics with the property block as a plain function. */
object SemanticsSteps {
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: androidx.compose.ui.Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): androidx.compose.ui.Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)

    @Suppress("UNCHECKED_CAST")
    fun clearAndSet(modifier: androidx.compose.ui.Modifier, properties: Function1<*, *>): androidx.compose.ui.Modifier =
        modifier.clearAndSetSemantics(properties as SemanticsPropertyReceiver.() -> Unit)
}

/** kotlinx.coroutines context steps: CoroutineContext.ensureActive() and a new Job(). */
object CoroutineContextSteps {
    fun ensureActive(context: kotlin.coroutines.CoroutineContext) = context.ensureActive()

    fun newJob(): CompletableJob = Job()
}

/** CoroutineScope.coroutineContext as a call. */
fun CoroutineScope.scopeContext(): kotlin.coroutines.CoroutineContext = coroutineContext

/** Job.isActive as a call. */
fun Job.isActive(): Boolean = isActive

/** The context key of a Job (Job.Key). */
object JobKeyRefs {
    val jobKey: kotlin.coroutines.CoroutineContext.Key<Job> get() = Job
}

/** The failure of cancelling a scope without a job: IllegalStateException, as CoroutineScope.cancel throws. */
object ScopeFailures {
    fun fail(scope: Any?, message: String): Nothing = throw IllegalStateException(message + scope)
}
