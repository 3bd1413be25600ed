package org.landevia.app.tigerduck.push

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.landevia.app.tigerduck.composeNodes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.TigerDuckApp
import org.landevia.app.tigerduck.fdroid.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.CourseSyncViewModel
import unnamed.DepartingUnregister
import unnamed.EntryPointLookup
import unnamed.ServiceContainer
import unnamed.SettingsHub
import androidx.compose.runtime.currentComposer
import unnamed.SignInController

/**
 * J2 from its start: a school sign-out (the settings screen's, as a user signs out) owes the backend the unregister of the device the sign-in
 * registered and queues the departing-device work; the worker WorkManager builds for it with the
 * app's worker factory deletes that registration, leaving the student with no registered device.
 * Native graphics, as in AppStartTest, for the app's own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DepartingUnregisterWorkerTest {
    private val school = SignInStandIns()
    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun stop() {
        school.close()
        executor.shutdownNow()
    }

    @Test
    fun theWorkerTheSignOutQueuedDeletesTheDeviceTheSignInRegistered() {
        school.addStudent("B11234567", "secret")
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val c = EntryPointLookup.fromContext(app) as ServiceContainer
        val controller = c.resolve(SignInController::class.java) as SignInController
        val departing = c.resolve(DepartingUnregister::class.java) as DepartingUnregister
        assertTrue(school.await { controller.performSignIn("B11234567", "secret") })
        school.idleUntil { app.getSharedPreferences("tigerduck_push", Context.MODE_PRIVATE).getString("push.device_id", null) != null }
        assertEquals(1, school.backend.devicesOf("B11234567").size)

        signOutOnTheSettingsScreen(app)
        val work = WorkManager.getInstance(app)
        school.idleUntil { work.getWorkInfosForUniqueWork("departing_device_unregister").get().isNotEmpty() }
        val queued = work.getWorkInfosForUniqueWork("departing_device_unregister").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, queued.state)
        assertEquals(1, departing.listOwed()!!.size)

        assertEquals(ListenableWorker.Result.success(), run(app, queued))
        assertEquals(emptyList<Any>(), school.backend.devicesOf("B11234567"))
        assertEquals(emptyList<Any>(), departing.listOwed())
        work.cancelUniqueWork("departing_device_unregister").result.get()
    }

    /**
     * Signs the school account out as a user does: the settings screen's school row's sign-out,
     * then the confirmation's.
     */
    private fun signOutOnTheSettingsScreen(app: TigerDuckApp) {
        RouteScreens { SettingsHub.SettingsScreen(null, { _: Any? -> }, { _: Any? -> }, currentComposer, 0) }.use { settings ->
            val sync = settings.model(CourseSyncViewModel::class.java)
            settings.idleUntil { sync.landeviaSignedIn.value && signOutButtons().size == 1 }
            signOutButtons().single().config[SemanticsActions.OnClick].action!!.invoke()
            settings.idleUntil { signOutButtons().size == 2 }
            signOutButtons().last().config[SemanticsActions.OnClick].action!!.invoke()
            settings.idleUntil { !sync.landeviaSignedIn.value && sync.signOutItems.value == null }
        }
    }

    /** The clickable nodes showing "Sign out" in every Compose root of every window (the dialog is one of its own). */
    private fun signOutButtons(): List<SemanticsNode> {
        val label = RuntimeEnvironment.getApplication().getString(R.string.action_sign_out)
        return composeNodes().filter { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
            }
    }


    /** The queued work's worker, built by the app's worker factory as WorkManager does, run once. */
    private fun run(app: TigerDuckApp, queued: WorkInfo): ListenableWorker.Result {
        val factory = app.workManagerConfiguration.workerFactory
        val parameters = WorkerParameters(
            queued.id, Data.EMPTY, queued.tags, WorkerParameters.RuntimeExtras(), queued.runAttemptCount, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> error("the worker reports no progress") },
            ForegroundUpdater { _, _, _ -> error("the worker runs in the background") },
        )
        val worker = factory.createWorkerWithDefaultFallback(app, DepartingUnregisterWorker::class.java.name, parameters)!!
        val result = CompletableFuture.supplyAsync { worker.startWork().get(60, TimeUnit.SECONDS) }
        school.idleUntil { result.isDone }
        return result.get()
    }
}
