package org.landevia.app.tigerduck.network.backend

import android.app.Application
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.BackendStandIn
import org.landevia.app.tigerduck.shared.account.SignInSeries
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AlertStore
import unnamed.AppPreferences
import unnamed.AuthSession2
import unnamed.AuthTokenProvider
import unnamed.ClientBuilder
import unnamed.HttpClientWrapper
import unnamed.SessionStore
import unnamed.TigerDuckRepository
import unnamed.V3TokenStore
import unnamed.fetchRevision
import unnamed.fetchSnapshot

/**
 * S18d: an outbox write (the holiday notify key) comes back in the document the sync reads
 * (SyncRequestCoroutine's GET sync/full), and the write raises the revision (GET sync/revision).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudSyncDocumentTest {
    @get:Rule
    val standIn = BackendStandIn(keyStore = false)
    private val backend = standIn.backend

    @Test
    fun aWrittenKeyIsReadBack() = runBlocking {
        backend.addAccount("B11000001", "secret")
        val context = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(context)
        assertTrue(AuthTokenProvider(SessionStore(context), OkHttpClient(), prefs, "phone-1").signIn("B11000001", "secret", "phone"))
        val http = HttpClientWrapper(ClientBuilder())
        val signIns = SignInSeries()
        val session = AuthSession2(V3TokenStore(context), http, prefs, signIns, "phone-1")
        val signIn = signIns.current

        val answer = TigerDuckRepository(prefs, session, http).client
            .send(listOf("holiday_overrides/7/notify"), null, signIn, { true }) { client, token -> client.setHolidayNotify(token, 7, true) }
        assertEquals(setOf("notify"), answer.applied)

        val sync = AlertStore(prefs, session, http)
        val document = sync.fetchSnapshot(signIn)
        assertEquals(setOf(7), document.notifyHolidayIds)
        assertEquals(answer.serverClockUs, document.holidayNotify!![7]!!.hlc)
        assertEquals(1L, sync.fetchRevision(signIn))
        assertEquals(listOf("POST /auth/login 200", "PATCH /sync/full 200", "GET /sync/full 200", "GET /sync/revision 200"), backend.log)
    }
}
