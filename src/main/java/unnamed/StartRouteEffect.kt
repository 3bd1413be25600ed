package unnamed

import android.os.BaseBundle
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavHostController
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The main screen's start-route effect (moved here from the merged AssignmentReminderCoroutine,
 * with the main screen's own types): once the shell has a current destination, the requested [route] is
 * opened unless it is already shown. The overlays are closed first ([router], ComposeCallbacks.open)
 * and, when a navigation interceptor is set on [gate], it decides whether and when the route opens.
 * [onHandled] runs whether or not a navigation happened; a null route does nothing.
 */
class StartRouteEffect(
    private val route: String?,
    private val shell: NavHostController,
    private val gate: TimelineState,
    private val router: ComposeCallbacks,
    private val onHandled: Function0<*>,
    private val navigateTo: Function1<String, *>,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun run() {
        val key = route ?: return
        val name = if (key == "libraryShortcut") "library" else key
        // Waits until the shell has a current destination before routing.
        snapshotFlow { shell.currentBackStackEntry }.filterNotNull().first()
        var alreadyThere = false
        val entry = shell.currentBackStackEntry
        if (entry != null) {
            val current = entry.destination.route
            if (current != name) {
                val bundle: BaseBundle? = entry.arguments
                if (bundle != null) {
                    if (current == "announcements/detail/{id}") {
                        alreadyThere = name == "announcements/detail/" + bundle.getInt("id")
                    } else if (current == "schoolMail/message/{folder}/{uid}") {
                        val folder = bundle.getString("folder") ?: ""
                        val uid = bundle.getLong("uid")
                        val encoded = URLEncoder.encode(folder, "UTF-8")
                        // URLEncoder turns spaces into "+", but the route uses "%20".
                        alreadyThere = name == "schoolMail/message/" + encoded.replace("+", "%20") + "/" + uid
                    } else if (current == "assignment/{assignmentId}" ||
                        current == "courseMoodle/{courseId}/assignments/{assignmentId}"
                    ) {
                        val suffix = name.substringAfter("assignment/")
                        val assignmentId =
                            if (!name.startsWith("assignment/") || suffix.isEmpty() || suffix.contains('/')) null else suffix
                        if (assignmentId != null && assignmentId == bundle.getString("assignmentId")) {
                            alreadyThere = true
                        }
                    }
                }
            } else {
                // The current route already equals the target, so no navigation happens.
                alreadyThere = true
            }
        }
        if (!alreadyThere) {
            val open: () -> Unit = { router.open(name) { navigateTo.invoke(name); Unit } }
            val interceptor = gate.interceptor
            if (interceptor == null) {
                open()
            } else {
                interceptor.invoke(open)
            }
        }
        onHandled.invoke()
    }
}
