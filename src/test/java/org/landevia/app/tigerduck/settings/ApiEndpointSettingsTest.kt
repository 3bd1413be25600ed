package org.landevia.app.tigerduck.settings

import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.TigerDuckApp
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.NetworkClient
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.landevia.app.tigerduck.stubs.QueryCourseStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.AppPreferences
import unnamed.BulletinCache
import unnamed.BulletinReadStore
import unnamed.BulletinStore
import unnamed.CourseLoader2
import unnamed.CourseRepository
import unnamed.EndpointChecker
import unnamed.EndpointRegistry
import unnamed.EndpointResolver
import unnamed.EndpointSaveAction
import unnamed.EntryPointLookup
import unnamed.PageController
import unnamed.PreferenceStore

/**
 * S18a, the "apiEndpointDebug" route: Save takes a typed backend endpoint only when it is https
 * (plain http only for this machine or a private network) and its health probe answers as a
 * backend; then the app's requests go there. Native graphics, as in AppStartTest, for the app's
 * own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApiEndpointSettingsTest {
    private val backend = BackendStub()
    private val other = BackendStub()
    private val notBackend = QueryCourseStub()

    @After
    fun stop() {
        backend.close()
        other.close()
        notBackend.close()
    }

    @Test
    fun saveProbesTheEndpointAndRefusesInsecureOnes() {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        AndroidKeyStoreStub.install()
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val c = EntryPointLookup.fromContext(app) as AppComponent
        val preferences = c.appPreferencesProvider.get() as AppPreferences
        // The screen's controller, made as ApiEndpointSettings makes it.
        val controller = PageController(
            preferences, c.endpointRegistryProvider.get() as EndpointRegistry,
            EndpointResolver(c.dataCacheProvider.get() as DataCache, preferences, c.networkClientProvider.get() as NetworkClient),
            c.repositoryProvider.get() as CourseRepository, c.preferenceStoreProvider.get() as PreferenceStore,
            c.bulletinStoreProvider.get() as BulletinStore, c.bulletinCacheProvider.get() as BulletinCache,
            c.localCacheProvider.get() as BulletinReadStore, c.appScopeProvider.get() as CoroutineScope,
        )
        val draft = state<Any?>("")
        val error = state<Any?>(null)
        val status = state<Any?>(null)
        val busy = state<Any?>(false)
        val stored = state<Any?>(preferences.apiEndpoint())
        val shown = state<Any?>(CourseLoader2.effectiveBaseUrl(preferences))
        fun save(typed: String) {
            draft.value = typed
            EndpointSaveAction(
                preferences, CoroutineScope(Dispatchers.Main), controller, c.endpointCheckerProvider.get() as EndpointChecker,
                draft, error, status, busy, state(null), stored, shown, app.resources,
            ).invoke()
            val deadline = System.currentTimeMillis() + 20_000
            while (busy.value == true) {
                check(System.currentTimeMillis() < deadline) { "the probe did not finish" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        save("http://api.example.org/v3")
        assertEquals(app.getString(R.string.settings_api_endpoint_error_insecure), error.value)
        save(notBackend.baseUrl())
        assertEquals(app.getString(R.string.settings_api_endpoint_error_not_backend), error.value)
        save("http://127.0.0.1:1")
        assertTrue("${error.value}", (error.value as String).isNotEmpty())
        assertNull(preferences.apiEndpoint())
        assertEquals(backend.baseUrl(), CourseLoader2.effectiveBaseUrl(preferences))

        save("  " + other.baseUrl() + "  ")
        assertNull(error.value)
        assertEquals(other.baseUrl(), preferences.apiEndpoint())
        assertEquals(other.baseUrl(), CourseLoader2.effectiveBaseUrl(preferences))
        assertEquals(other.baseUrl(), shown.value)
        assertEquals(app.getString(R.string.settings_api_endpoint_saved), status.value)
        assertTrue(other.log.toString(), other.log.contains("GET /health 200"))
    }

    private fun <T> state(value: T): MutableState<T> = mutableStateOf(value)
}
