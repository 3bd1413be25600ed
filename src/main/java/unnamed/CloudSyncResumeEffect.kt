package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The cloud sync screen's lifecycle effect (the body of its DisposableEffect): while the screen is
 * shown, each resume re-reads the sync switch and the four kinds of content from the preferences
 * into the screen's states, so a change made elsewhere (another screen, a sync) shows on return.
 * The observer is removed when the effect leaves the composition.
 */
class CloudSyncResumeEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: CloudSyncViewModel,
    private val courseColors: MutableState<Any?>,
    private val courseNames: MutableState<Any?>,
    private val assignments: MutableState<Any?>,
    private val courses: MutableState<Any?>,
    private val syncEnabled: MutableState<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                val preferences = viewModel.preferences
                syncEnabled.value = preferences.isSyncEnabled()
                courses.value = preferences.isCourseSyncEnabled()
                courseColors.value = preferences.isCourseColorSyncEnabled()
                courseNames.value = preferences.isCourseNameSyncEnabled()
                assignments.value = preferences.isAssignmentSyncEnabled()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return (scope as DisposableEffectScope).onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
