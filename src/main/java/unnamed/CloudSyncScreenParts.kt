package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.landevia.app.tigerduck.fdroid.R

/*
 * The cloud sync screen's (CloudSyncScreen's) small pieces: its back action, the effect that shows
 * a failed server-push update, and the two answers of its conflict dialog.
 */

/**
 * The screen's back action (the scaffold's navigation icon). The first commit keeps no body of it
 * beyond what the screen hands it; it goes back through [onBack]. [viewModel] and the call site's
 * kind tag are taken as the call site passes them.
 */
class CloudSyncBack(
    @Suppress("unused") private val viewModel: CloudSyncViewModel,
    private val onBack: Function0<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        onBack.invoke()
        return UnitValue.INSTANCE
    }
}

/**
 * The body of the screen's LaunchedEffect: while the screen is shown, each failed server-push
 * update of [viewModel] shows [message] as a toast. The call site's continuation and kind tag are
 * taken as it passes them (the effect's coroutine is started by the LaunchedEffect).
 */
class ServerPushFailedToast(
    private val viewModel: CloudSyncViewModel,
    private val context: Context,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = {
            viewModel.serverPushUpdateFailed.collect {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

/**
 * One answer button of the conflict dialog: [answer] 0 is "use server" (the dialog's confirm
 * button), 1 is "use local" (its dismiss button); choosing one hands the answer to [viewModel].
 */
class SyncConflictAnswerButton(
    private val viewModel: CloudSyncViewModel,
    private val answer: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ((@Composable { Button() }) as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Button() {
        val useServer = answer.toInt() == 0
        // The answer is applied by the settings' sync view model, which the screen holds too.
        val sync = pageModel(CourseSyncViewModel::class.java) ?: return
        TextButton(onClick = { if (useServer) viewModel.useServerData(sync::answerConflict) else viewModel.keepLocalData(sync::answerConflict) }) {
            Text(stringResource(if (useServer) R.string.sync_conflict_use_server else R.string.sync_conflict_use_local))
        }
    }
}
