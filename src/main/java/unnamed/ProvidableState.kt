package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model of the licence screens (LicenseScreens.ExpandableSection and
 * LicenseDetailScreen): [data] is null until the licence load (LicenseLoad, run on the IO
 * dispatcher) has read the app's notice and the library summaries once, then holds them.
 * [repository] is the app state whose browser preference ("system" or "inApp") the screens open
 * links with. The activity's view-model factory supplies both constructor arguments.
 */
class ProvidableState(context: Context, @JvmField val repository: AppState) : ViewModel() {
    private val licenses = LicenseRepository(context)
    private val loaded = MutableStateFlow<SummaryData?>(null)

    @JvmField
    val data: StateFlow<SummaryData?> = loaded

    init {
        viewModelScope.launch {
            loaded.value = withContext(Dispatchers.IO) { LicenseLoad(licenses).load() }
        }
    }
}
