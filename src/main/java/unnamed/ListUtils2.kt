package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.luminance

/** Static members merged under one name: adding all elements of an iterable to a collection. */
object ListUtils2 {
    @JvmStatic
    fun <T> addAll(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)

    /** Whether the theme in effect is dark (its surface colour is dark). */
    @Composable
    @JvmStatic
    fun isDarkTheme(): Boolean = MaterialTheme.colorScheme.surface.luminance() < 0.5f
}
