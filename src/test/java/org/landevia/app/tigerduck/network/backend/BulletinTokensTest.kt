package org.landevia.app.tigerduck.network.backend

import android.app.Application
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.BackendStandIn
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppPreferences
import unnamed.AuthTokenProvider
import unnamed.Reauthenticator
import unnamed.SessionStore
import unnamed.V3TokenStore

/**
 * The bearer tokens the bulletin client signs its calls with (AuthTokenProvider): a wrong password
 * stores none; a token within 30 s of its end is refreshed first; a refresh the backend refuses
 * gives no header but keeps the pair; a refresh that fails outright gives the pair up unless the
 * session restores itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BulletinTokensTest {
    @get:Rule
    val standIn = BackendStandIn(keyStore = false)
    private val backend = standIn.backend
    private lateinit var store: SessionStore
    private lateinit var tokens: AuthTokenProvider

    @Before
    fun signIn() {
        val context = RuntimeEnvironment.getApplication()
        store = SessionStore(context)
        tokens = AuthTokenProvider(store, OkHttpClient(), AppPreferences(context), "device-1")
        backend.addAccount("B11201001", "pw")
    }

    private fun expiresIn(ms: Long) =
        assertTrue(store.prefs.edit().putLong(V3TokenStore.KEY_EXPIRES_AT, System.currentTimeMillis() + ms).commit())

    @Test
    fun anEndingTokenIsRefreshedAndARefusedRefreshKeepsThePair() = runBlocking {
        assertFalse(tokens.signIn("B11201001", "wrong", "phone"))
        assertNull(store.accessToken())
        assertTrue(tokens.signIn("B11201001", "pw", "phone"))
        val first = store.accessToken()
        assertEquals("Bearer $first", tokens.getAuthHeader())

        // 20 s left: refreshed before use.
        expiresIn(20_000)
        val renewed = tokens.getAuthHeader()
        assertEquals("POST /auth/refresh 200", backend.log.last())
        assertNotEquals("Bearer $first", renewed)
        assertEquals("Bearer " + store.accessToken(), renewed)

        // The backend no longer takes the refresh token: no header, the pair stays.
        store.setRefreshToken("unknown")
        expiresIn(0)
        assertNull(tokens.getAuthHeader())
        assertEquals("POST /auth/refresh 401", backend.log.last())
        assertEquals("unknown", store.prefs.getString(V3TokenStore.KEY_REFRESH_TOKEN, null))
    }

    @Test
    fun aRefreshThatFailsGivesThePairUpUnlessTheSessionRestoresItself() = runBlocking {
        assertTrue(tokens.signIn("B11201001", "pw", "phone"))
        val held = store.accessToken()
        expiresIn(0)
        backend.close()
        tokens.reauthenticator = Reauthenticator { true }
        assertEquals("Bearer $held", tokens.getAuthHeader())
        assertEquals(held, store.accessToken())

        tokens.reauthenticator = null
        assertNull(tokens.getAuthHeader())
        assertNull(store.accessToken())
        assertNull(store.prefs.getString(V3TokenStore.KEY_REFRESH_TOKEN, null))
    }

    /** A refresh whose caller is cancelled on its way (a screen left meanwhile) keeps the pair. */
    @Test
    fun aCancelledRefreshKeepsThePair() = runBlocking {
        assertTrue(tokens.signIn("B11201001", "pw", "phone"))
        expiresIn(0)
        val caller = Job()
        val client = OkHttpClient.Builder().addInterceptor { chain -> caller.cancel(); chain.proceed(chain.request()) }.build()
        val cancelled = AuthTokenProvider(store, client, AppPreferences(RuntimeEnvironment.getApplication()), "device-1")
        launch(caller) { cancelled.getAuthHeader() }.join()
        assertEquals("POST /auth/refresh 200", backend.log.last())
        assertNotNull(store.accessToken())
        assertNotNull(store.prefs.getString(V3TokenStore.KEY_REFRESH_TOKEN, null))
    }
}
