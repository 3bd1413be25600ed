package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Compose's staticCompositionLocalOf under the name the accent file builds its two locals with: a
 * local made from a default factory alone, with no mutation policy. The second value is the kind
 * tag the merged local class carries (1 here, as for the app's language local).
 */
@Suppress("UNUSED_PARAMETER")
fun <T> ValueLocal(defaultFactory: () -> T, kind: Int): ProvidableCompositionLocal<T> =
    staticCompositionLocalOf(defaultFactory)

/**
 * The default factory of a composition local that has to be provided: reading the local with no
 * provider above is an error, as for Compose's own required locals. [kind] tells which local of
 * the merged factory it stands for.
 */
class DefaultValue(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = error("CompositionLocal (default factory $kind) not present")
}

/** The default factory of the accent file's fallback local, which has to be provided too. */
object FallbackValue : () -> Any? {
    override fun invoke(): Any? = error("CompositionLocal LocalFallbackValue not present")
}
