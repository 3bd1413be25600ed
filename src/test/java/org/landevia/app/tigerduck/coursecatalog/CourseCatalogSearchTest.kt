package org.landevia.app.tigerduck.coursecatalog

import android.app.Application
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.network.model.CourseSearchResult
import org.landevia.app.tigerduck.shared.account.SignInSeries
import org.landevia.app.tigerduck.stubs.BackendStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppPreferences
import unnamed.AuthClient
import unnamed.AuthSession2
import unnamed.AuthTokenProvider
import unnamed.BackendEndpoint
import unnamed.CatalogClient
import unnamed.ClientBuilder
import unnamed.CourseSearchController
import unnamed.HttpClientWrapper
import unnamed.SessionStore
import unnamed.SignInGateway
import unnamed.V3TokenStore
import unnamed.catalogs

/**
 * The course catalog search: each language's catalog of the semester comes from the backend with
 * the account's bearer, is kept on the device with its ETag, and a later search revalidates it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseCatalogSearchTest {
    private val backend = BackendStub()

    @After
    fun stop() {
        System.clearProperty(BackendEndpoint.PROPERTY)
        backend.close()
    }

    private fun catalog(name: String) =
        """{"courses":[{"CourseNo":"MA1001301","CourseName":"$name","Semester":"1142","CourseTeacher":"Lin","CreditPoint":"3","IsEnglishTaught":false}],"colleges":[],"dimensions":[]}"""

    @Test
    fun theCatalogIsStoredThenRevalidatedWithItsETag() = runBlocking {
        System.setProperty(BackendEndpoint.PROPERTY, backend.baseUrl())
        backend.addAccount("B11201001", "pw")
        backend.setCourseCatalog("1142", "zh", catalog("微積分"))
        backend.setCourseCatalog("1142", "en", catalog("Calculus"))
        val context = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(context)
        assertTrue(AuthTokenProvider(SessionStore(context), OkHttpClient(), prefs, "phone-1").signIn("B11201001", "pw", "phone"))
        val http = HttpClientWrapper(ClientBuilder())
        val signIns = SignInSeries()
        // As the search screen would build them: the catalogs kept in the cache directory.
        val store = CatalogClient(File(context.cacheDir, "course_catalog"))
        val gateway = SignInGateway(AuthClient(AuthSession2(V3TokenStore(context), http, prefs, signIns, "phone-1"), http, store), signIns.current)
        val open = { CourseSearchController(this, store) { courses: List<CourseSearchResult>, _: String -> courses } }

        val first = open()
        first.refresh("calculus", "1142", gateway)
        assertEquals(listOf("MA1001301"), (first.resultsState.value["en"] as List<*>).map { (it as CourseSearchResult).courseNo })
        val etags = first.repository.loadedErrors
        assertEquals(setOf("zh", "en"), etags.keys)
        assertEquals(List(2) { "GET /course-catalog/1142 200" }, backend.log.drop(1))

        // The next search starts from the stored catalogs and asks only whether they changed.
        backend.log.clear()
        val second = open()
        second.refresh("微積分", "1142", gateway)
        second.repository.fetchJob!!.join()
        assertEquals(List(2) { "GET /course-catalog/1142 304" }, backend.log)
        assertEquals(etags, second.repository.loadedErrors)
        assertEquals("Calculus", second.repository.catalogs["en"]!!.courses.single().result.courseName)
        assertEquals(listOf("MA1001301"), (second.resultsState.value["zh"] as List<*>).map { (it as CourseSearchResult).courseNo })
    }
}
