package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What the course syllabus screen shows: loading, an error with a retry, or the loaded syllabus. */
sealed interface SyllabusState

/** The syllabus is being fetched. */
object LoadingMarker : SyllabusState

/** The fetch failed; the screen offers a retry. */
object ErrorMarker : SyllabusState

/** The fetched syllabus; null when the service has none for the course. */
class SyllabusLoaded(@JvmField val syllabus: CourseSyllabus?) : SyllabusState

/**
 * The course syllabus screen's view model: the syllabus of the route's course
 * ("classTable/course/syllabus/{semester}/{courseNo}"), fetched from the syllabus service in the
 * language of the current locale ("zh" for Chinese, "en" otherwise).
 */
class SyllabusViewModel(private val service: SyllabusService, savedStateHandle: SavedStateHandle) : ViewModel() {
    private val semester: String = savedStateHandle.get<String>("semester").orEmpty()
    private val courseNo: String = savedStateHandle.get<String>("courseNo").orEmpty()
    private val mutableState = MutableStateFlow<SyllabusState>(LoadingMarker)
    private var job: Job? = null

    @JvmField
    val state: StateFlow<SyllabusState> = mutableState

    /** Fetches the syllabus again (the screen's first show, a locale change, a retry). */
    fun load() {
        job?.cancel()
        mutableState.value = LoadingMarker
        val language = if (Locale.getDefault().language == "zh") "zh" else "en"
        job = viewModelScope.launch {
            mutableState.value = try {
                SyllabusLoaded(parse(SyllabusRequest.fetch(service, semester, courseNo, language)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorMarker
            }
        }
    }

    companion object {
        /** The detail's JSON: the syllabus object itself, or an array whose first element is it. */
        @JvmStatic
        fun parse(json: String): CourseSyllabus? {
            val root: JsonElement = JsonParser.parseString(json)
            val element = when {
                root.isJsonArray -> root.asJsonArray.firstOrNull()
                root.isJsonObject -> root
                else -> null
            } ?: return null
            return Gson().fromJson(element, CourseSyllabus::class.java)
        }
    }
}
