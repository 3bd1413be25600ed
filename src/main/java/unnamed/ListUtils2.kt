package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.luminance

/** Static members merged under one name: adding all elements of an iterable to a collection. */
object ListUtils2 {
    @JvmStatic
    fun <T> addAll(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)

    /**
     * Whether the app shows its dark theme, for readers outside composition; the main activity
     * keeps it equal to the theme it applies.
     */
    /**
     * The course-name size ("courseNameScale") for readers outside composition; the app state keeps
     * it equal to the stored one.
     */
    @JvmField
    val sliderValue: ColorValue = ColorValue(1.0f)

    @JvmField
    val darkModeState: MutableState<Boolean> = mutableStateOf(false)

    /** The value of [darkModeState]. */
    @JvmStatic
    fun isDarkMode(): Boolean = darkModeState.value

    /**
     * Whether the main activity's window has a compact width (narrower than 600 dp), for readers
     * outside composition; the activity refreshes it on creation and on every configuration change
     * it handles itself ([SizeModifiers.refreshMetrics]).
     */
    @JvmField
    val compactState: MutableState<Boolean> = mutableStateOf(false)

    /** The value of [compactState]. */
    @JvmStatic
    fun isCompact(): Boolean = compactState.value

    /** Whether the theme in effect is dark (its surface colour is dark). */
    @Composable
    @JvmStatic
    fun isDarkTheme(): Boolean = MaterialTheme.colorScheme.surface.luminance() < 0.5f
}
