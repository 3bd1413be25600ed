/*
 * Runs one of several suspendable jobs against a MailViewModel, picked by the variant byte. Cases
 * 0 to 4 collect account or mail repository flows into collectors bound to the host. Case 5 calls
 * syncFolders, case 6 calls refreshFolders, and any other value calls maybeSyncNext(false).
 */
package unnamed

import org.landevia.app.tigerduck.mail.MailRepository
import kotlinx.coroutines.flow.buffer

internal class ClassroomRefreshLambda(
    private val host: MailViewModel,
    private val variant: Byte,
) {
    suspend fun invokeSuspend() {
        when (variant.toInt()) {
            0 -> (host.accountManager.stateFlow.source as MutableValueFlow<Any?>)
                .collect(ClassroomRefreshAction(0, host))
            1 -> {
                (host.mailRepository as MailRepository).pendingMail.source
                    .collect(MailFlowCollector(host, 1))
                Unreachable.fail()
            }
            2 -> {
                val equivalence = FlowSupport.equivalenceFor(Unit)
                val folders = (host.mailRepository as MailRepository).folderStore.folders as ReadOnlyValueFlow<Any?>
                val filtered = ChangeFilteredFlow(folders, null, equivalence)
                // buffer(-1) is Channel.CONFLATED, so a slow collector skips intermediate folder
                // lists and sees only the newest one that passed the change filter.
                FlowAdapter(filtered, 2).buffer(-1).collect(ClassroomRefreshAction(1, host))
            }
            3 -> (((host.mailRepository as MailRepository).folderStore.folderEntries as ReadOnlyValueFlow<Any?>)
                .source as MutableValueFlow<Any?>).collect(ClassroomRefreshAction(2, host))
            4 -> host.accountManager.events.collect(ClassroomRefreshAction(3, host))
            5 -> host.syncFolders()
            6 -> host.refreshFolders()
            else -> host.maybeSyncNext(false)
        }
    }
}
