package org.landevia.app.tigerduck.push

import android.app.Application
import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.BackendStandIn
import org.landevia.app.tigerduck.shared.account.SignInSeries
import org.landevia.app.tigerduck.stubs.BackendStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppPreferences
import unnamed.AuthSession2
import unnamed.AuthTokenProvider
import unnamed.ClientBuilder
import unnamed.ContextStore
import unnamed.DepartingUnregister
import unnamed.DeviceCredentials
import unnamed.DeviceDeleter
import unnamed.HttpClientWrapper
import unnamed.PendingUnregister
import unnamed.SessionStore
import unnamed.V3TokenStore
import java.util.UUID
import java.util.concurrent.Executor

/**
 * J2's rules: the worker renews a departing session about to end before the delete, keeps an
 * unregister owed while the backend is out of reach or the host is not this build's, renews a
 * turned-down token once, drops what cannot go out (a session the backend will not renew, an
 * unregister owed for ninety days) and ends the work over a large backlog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DepartingUnregisterRulesTest {
    @get:Rule
    val standIn = BackendStandIn(keyStore = false)
    private val backend = standIn.backend
    private lateinit var context: Context
    private lateinit var tokens: V3TokenStore
    private lateinit var departing: DepartingUnregister
    private lateinit var owed: ContextStore

    /** The device delete as AccountApiRepository.deleteDevice sends it. */
    private val deleter = object : DeviceDeleter {
        override suspend fun deleteDevice(baseUrl: String, deviceId: String, accessToken: String, isOtherHost: () -> Boolean): Int =
            withContext(Dispatchers.IO) {
                if (isOtherHost()) throw UnregisterHeldBack("unregister held back: not this build's host")
                val request = Request.Builder()
                    .url(baseUrl.trimEnd('/') + "/devices/" + java.net.URLEncoder.encode(deviceId, "UTF-8"))
                    .header("Authorization", "Bearer $accessToken")
                    .delete()
                    .build()
                OkHttpClient().newCall(request).execute().use { it.code }
            }
    }

    @Before
    fun pointAtStandIn() {
        context = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(context)
        tokens = V3TokenStore(context)
        val session = AuthSession2(tokens, HttpClientWrapper(ClientBuilder()), prefs, SignInSeries(), "phone-1")
        owed = ContextStore(context)
        departing = DepartingUnregister(owed, deleter, session, prefs)
        backend.addAccount("B11201001", "pw")
        backend.addDevice("B11201001", "phone-1")
    }

    /** Signs in through the app's backend sign-in, then signs out: the session the device departs with. */
    private fun departedSession(): DeviceCredentials = runBlocking {
        assertTrue(AuthTokenProvider(SessionStore(context), OkHttpClient(), AppPreferences(context), "phone-1").signIn("B11201001", "pw", "phone"))
        val held = DeviceCredentials(
            tokens.accessToken, tokens.refreshToken, tokens.prefs.getLong(V3TokenStore.KEY_EXPIRES_AT, 0L),
            backend.baseUrl(), "B11201001", 0,
        )
        tokens.clearTokens()
        held
    }

    private fun worker(): DepartingUnregisterWorker {
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Default, WorkManagerTaskExecutor(direct),
            object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        return DepartingUnregisterWorker(context, params, departing)
    }

    @Test
    fun aSessionAboutToEndIsRenewedBeforeTheDelete() = runBlocking {
        // Less than a minute left: the departing session is refreshed first, and the delete
        // carries the renewed token.
        backend.setTokenLifetime(30)
        departing.enqueueUnregister("phone-1", departedSession())
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertFalse(backend.hasDevice("phone-1"))
        assertEquals(listOf("POST /auth/refresh 200", "DELETE /devices/phone-1 204"), backend.log.takeLast(2))
    }

    @Test
    fun anUnreachableBackendKeepsTheUnregisterOwed() = runBlocking {
        departing.enqueueUnregister("phone-1", departedSession())
        backend.close()
        assertTrue(worker().doWork() is ListenableWorker.Result.Retry)
        assertEquals(listOf("phone-1"), departing.listOwed()!!.map { it.deviceId })
    }

    @Test
    fun aTokenTheBackendTurnsDownIsRenewedOnceAndTheDeleteSentAgain() = runBlocking {
        // Far from its end, so not renewed up front, but no longer known to the backend.
        departing.enqueueUnregister("phone-1", departedSession().copy(accessToken = "ended"))
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertFalse(backend.hasDevice("phone-1"))
        assertEquals(listOf("DELETE /devices/phone-1 401", "POST /auth/refresh 200", "DELETE /devices/phone-1 204"), backend.log.takeLast(3))
    }

    @Test
    fun aSessionTheBackendWillNotRenewDropsTheUnregisterUnsent() = runBlocking {
        backend.setTokenLifetime(30)
        departing.enqueueUnregister("phone-1", departedSession().copy(refreshToken = "unknown"))
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals("POST /auth/refresh 401", backend.log.last())
        assertTrue(backend.hasDevice("phone-1"))
        assertEquals(emptyList<Any>(), departing.listOwed())
    }

    @Test
    fun anUnregisterForAnotherPlainHttpHostIsKeptUnsent() = runBlocking {
        // A backend over plain http that is not the one this build is set to.
        BackendStub().use { other ->
            other.addDevice("B11201001", "phone-1")
            departing.enqueueUnregister("phone-1", departedSession().copy(baseUrl = other.baseUrl()))
            assertTrue(worker().doWork() is ListenableWorker.Result.Retry)
            assertEquals(emptyList<String>(), other.log.toList())
            assertEquals(listOf("phone-1"), departing.listOwed()!!.map { it.deviceId })
        }
    }

    @Test
    fun anUnregisterOwedForNinetyDaysIsDroppedUnsent() = runBlocking {
        val held = departedSession()
        val before = backend.log.size
        owed.pendingStore.add(PendingUnregister("phone-1", held, System.currentTimeMillis() - 91L * 24 * 3_600_000, 0))
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals(before, backend.log.size)
        assertTrue(backend.hasDevice("phone-1"))
        assertEquals(emptyList<Any>(), departing.listOwed())
    }

    @Test
    fun aBacklogOfFiveHundredIsDrainedWholeAndTheWorkEnds() = runBlocking {
        val held = departedSession()
        val backlog = ArrayList((1..500).map { PendingUnregister("phone-$it", held.copy(baseUrl = "http://10.0.${it / 250}.${it % 250}:9"), System.currentTimeMillis(), 0) })
        assertTrue(owed.pendingStore.saveAll(backlog))
        // None can go out now (other plain-http hosts), yet the pass over a backlog this size ends the work.
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals(500, departing.listOwed()!!.size)
        owed.pendingStore.removeDevice("http://10.0.0.1:9")
        assertTrue(worker().doWork() is ListenableWorker.Result.Retry)
    }
}
