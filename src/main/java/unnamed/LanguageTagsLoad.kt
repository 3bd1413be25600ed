package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The language picker's load effect: reads the tags the app offers (LocaleTagsReader, off the main
 * thread) and puts them into [tags], which the picker shows.
 */
class LanguageTagsLoad(
    private val context: Context,
    private val tags: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tags.value = withContext(Dispatchers.IO) { LocaleTagsReader.read(context) }
    }
}
