package org.landevia.app.tigerduck.network.backend

import android.app.Application
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import unnamed.BulletinRepository
import unnamed.SessionStore

/** School bulletins from the backend, read with the token of the backend sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BulletinRepositoryTest {
    @get:Rule
    val standIn = BackendStandIn(keyStore = false)
    private val backend = standIn.backend
    private lateinit var store: SessionStore
    private lateinit var auth: AuthTokenProvider
    private lateinit var repository: BulletinRepository

    @Before
    fun pointAtStandIn() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(context)
        store = SessionStore(context)
        auth = AuthTokenProvider(store, OkHttpClient(), prefs, "device-1")
        repository = BulletinRepository(prefs, auth, OkHttpClient())
        backend.addAccount("B11201001", "pw")
        for (day in 1..32) backend.addBulletin("Notice $day", "Registry", "2026-03-%02dT09:00:00Z".format(day % 28 + 1), "Body $day")
    }

    @Test
    fun aSignedInStudentPagesAndDismissesBulletins() = runBlocking {
        assertFalse(auth.signIn("B11201001", "wrong", "phone"))
        assertTrue(auth.signIn("B11201001", "pw", "phone"))
        val first = repository.fetchBulletins()
        assertEquals(30, first.items.size)
        assertEquals("Notice 32", first.items[0].title)
        val rest = repository.fetchBulletins(first.nextCursor)
        assertEquals(listOf(2, 1), rest.items.map { it.id })
        assertEquals(null, rest.nextCursor)
        assertEquals("Body 32", repository.getBulletin(32).bodyMd)

        repository.dismissBulletin(32)
        assertEquals(31, repository.fetchBulletins().items[0].id)
        val withDeleted = repository.fetchBulletins(includeDeleted = true).items[0]
        assertEquals(32, withDeleted.id)
        assertTrue(withDeleted.isDeleted)
    }

    @Test
    fun anAccessTokenAboutToExpireIsRefreshedFirst() = runBlocking {
        // Tokens that live less than the app's 30-second margin are renewed before every request.
        backend.setTokenLifetime(20)
        assertTrue(auth.signIn("B11201001", "pw", "phone"))
        val issued = store.accessToken()
        assertEquals(30, repository.fetchBulletins().items.size)
        assertNotEquals(issued, store.accessToken())
    }
}
