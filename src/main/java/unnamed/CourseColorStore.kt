/*
 * Gives each cached course a display color, then publishes it. syncColors draws shuffled light
 * presets first, then unused random HSV colors, and saves the list to the cache. It then clears
 * AppColors.courseColorMap, invalidates the repository, signals colorFlow and refreshes syncGate,
 * and only then posts colors to colorApi.
 */
package unnamed

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.landevia.app.tigerduck.data.cache.CourseCache
import org.landevia.app.tigerduck.shared.Course

public class CourseColorStore public constructor(
    private val cache: CourseCache,
    private val courseRepository: CourseRepository,
    private val colorApi: ColorSyncApi,
    private val syncGate: AppearanceSettings,
) {
    /**
     * With replay = 1, a collector that subscribes after a sync still gets the latest signal, and
     * with DROP_OLDEST tryEmit never suspends or fails.
     */
    private val _colorEvents: MutableSharedFlow<Unit> =
        MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    public val colorFlow: SharedFlow<Unit> = _colorEvents.asSharedFlow()

    public suspend fun syncColors() {
        val courses = cache.loadCourses()
        if (courses.isEmpty()) return

        val shuffledPresets = PresetColors.lightColors.shuffled()
        // All presets go in this set, not only those handed out, so a random color can never
        // repeat any preset.
        val usedLightColors = shuffledPresets.mapTo(mutableSetOf()) { it.toArgb() }
        val usedColors = mutableSetOf<Int>()

        val updated =
            courses.mapIndexed { i, course ->
                // Presets first; once they run out, random HSV colors not used yet
                val color = shuffledPresets.getOrNull(i) ?: run {
                    var candidate: Color
                    do {
                        // Saturation falls in 0.55–0.95 and value in 0.55–0.85, e.g. nextFloat 0.5
                        // gives saturation 0.75 and value 0.70.
                        candidate =
                            Color(
                                android.graphics.Color.HSVToColor(
                                    floatArrayOf(
                                        Random.nextFloat() * 360f,
                                        Random.nextFloat() * 0.4f + 0.55f,
                                        Random.nextFloat() * 0.3f + 0.55f,
                                    ),
                                ),
                            )
                    } while (candidate.toArgb() in usedLightColors || candidate.toArgb() in usedColors)
                    candidate
                }
                usedColors.add(color.toArgb())
                // Masking with 0xFFFFFF drops alpha so the hex has six digits, e.g. opaque red
                // 0xFFFF0000 becomes #FF0000.
                course.copy(customColorHex = "#" + String.format("%06X", color.toArgb() and 0xFFFFFF))
            }

        cache.replaceCourses(updated)
        AppColors.courseColorMap.set(emptyList())
        courseRepository.invalidate()
        _colorEvents.tryEmit(Unit)
        syncGate.refresh()
        for (course in updated) {
            val hex = course.customColorHex ?: continue
            val courseId = course.moodleIdNumber ?: continue
            // A failure for one course is logged and the loop goes on, while cancellation is
            // rethrown so the coroutine still stops.
            try {
                colorApi.postJson(courseId, hex)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("CourseColorStore", "color sync failed: ${course.courseNo}", e)
            }
        }
    }
}
