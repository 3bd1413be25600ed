package unnamed

import androidx.navigation.NavHostController
import java.util.Date
import org.landevia.app.tigerduck.data.model.AppFeature
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The kinds of the merged StatefulLambda that the build constructs, moved out of StatefulLambda.kt
 * (the other kinds stay out with it): 2, the home screen's open-feature action (the feature's route
 * opened on the shell); 3, the tab bar's select action (the class table's open sheet closed, then
 * the tab's route made current); 4, CourseSyncer4's update of the cached assignments by one
 * assignment's due-date sync ([context] the syncer, [captured1] the sync's Handle, [captured2] the
 * flag set when the sync is refused, [captured3] the flag set when the list changed). Kind 4 is the
 * last branch.
 */
class StatefulLambda(
    @JvmField val context: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val caseIndex: Byte
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex.toInt()) {
            2 -> {
                val onSignIn = context as NavHostController
                val linkSuccess = captured1 as Set<*>
                val courseCode = captured2 as String
                val onSyncing = captured3 as RouteHolder
                val feature = p1 as AppFeature
                MainScreenKt.openRoute(onSignIn, MainScreenKt.routeOf(feature), linkSuccess, courseCode, onSyncing)
                Unit
            }
            3 -> {
                val array = context as ClassTableViewModel
                val onSuccess = captured1 as NavHostController
                val isAuto = captured2 as String
                val saveToCache = captured3 as RouteHolder
                val success = p1 as String
                array.closeSheet()
                MainScreenKt.setCurrentRoute(onSuccess, success, isAuto, saveToCache)
                Unit
            }
            else -> {
                // Kind 4.
                val oldValue = context as CourseSyncer4
                val newValue = captured1 as Handle
                val lockState = captured2 as BooleanHolder
                val reminderList = captured3 as BooleanHolder
                var list = p1 as List<Assignment>
                val cache = oldValue.cache
                // Only apply updates for the current sign-in that are newer than the cached one.
                val accepted = synchronized(cache) {
                    val signIn = newValue.signIn
                    val entries = cache.entries as HashMap<String, ReminderEntry>
                    val previousSignIn = cache.signIn as SignIn?
                    if (previousSignIn == null || !previousSignIn.isCurrent()) {
                        entries.clear()
                    }
                    // An update for a sign-in that is not current is rejected and leaves the
                    // cached sign-in unchanged.
                    if (!signIn.isCurrent()) {
                        false
                    } else {
                        cache.signIn = signIn
                        val entry = entries[newValue.assignmentId]
                        // Only a strictly newer timestamp is accepted, so a repeated update with
                        // the same nowMs is ignored.
                        if (entry == null || entry.updatedAt < newValue.nowMs) {
                            entries[newValue.assignmentId] = ReminderEntry(newValue)
                            true
                        } else {
                            false
                        }
                    }
                }
                // For a rejected update, lockState is set and the list is returned unchanged.
                if (!accepted) {
                    lockState.value = true
                    return list
                }
                // An accepted update for an assignment not in the list is still kept in the cache,
                // but the list is returned unchanged.
                val assignmentIndex = list.indexOfFirst { assignment -> assignment.assignmentId == newValue.assignmentId }
                if (assignmentIndex >= 0) {
                    val assignmentToLockStateChange = list[assignmentIndex]
                    val newSubmittedAtDate = newValue.serverDueMs?.let { Date(it.toLong()) }
                    val newExtensionDueDate = newValue.fetchedStudentDueMs?.let { Date(it.toLong()) }
                    // A copy is made only when completion, submission time or extension date
                    // actually differ, and reminderList flags that a change happened.
                    if (assignmentToLockStateChange.isCompleted != newValue.handedIn
                        || assignmentToLockStateChange.submittedAt != newSubmittedAtDate
                        || assignmentToLockStateChange.extensionDueDate != newExtensionDueDate
                    ) {
                        reminderList.value = true
                        // The change goes into a copy, so the list passed in is never modified.
                        val updated = ArrayList(list)
                        updated[assignmentIndex] = assignmentToLockStateChange.copy(
                            isCompleted = newValue.handedIn,
                            submittedAt = newSubmittedAtDate,
                            extensionDueDate = newExtensionDueDate
                        )
                        list = updated
                    }
                }
                list
            }
        }
    }
}

/** The latest due-date sync accepted for one assignment: the time it was made at. */
class ReminderEntry(newValue: Handle) {
    @JvmField val updatedAt: Long = newValue.nowMs
}
