package org.landevia.app.tigerduck.coursecatalog

import java.io.File
import kotlinx.coroutines.coroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.network.model.CourseSearchResult
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AuthClient
import unnamed.AuthSession2
import unnamed.CatalogClient
import unnamed.CourseSearchController
import unnamed.EntryPointLookup
import unnamed.HttpClientWrapper
import unnamed.ServiceContainer
import unnamed.SignInController
import unnamed.SignInGateway
import unnamed.catalogs

/**
 * The course catalog search: once the student has signed in as the sign-in form does, each
 * language's catalog of the semester comes from the backend with the account's bearer (the app's
 * own session and HTTP client), is kept on the device with its ETag, and a later search revalidates
 * it. The whole app starts, as in AppStartTest.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A sandbox of its own (the package holds no classes): the signed-in app's work on the main thread
// would otherwise reach the next test's compositions.
@Config(instrumentedPackages = ["org.landevia.app.tigerduck.sandbox.catalog"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CourseCatalogSearchTest {
    private val school = SignInStandIns()

    @After
    fun stop() = school.close()

    private fun catalog(name: String) =
        """{"courses":[{"CourseNo":"MA1001301","CourseName":"$name","Semester":"1142","CourseTeacher":"Lin","CreditPoint":"3","IsEnglishTaught":false}],"colleges":[],"dimensions":[]}"""

    @Test
    fun theCatalogIsStoredThenRevalidatedWithItsETag() {
        school.addStudent("B11201001", "pw")
        school.backend.setCourseCatalog("1142", "zh", catalog("微積分"))
        school.backend.setCourseCatalog("1142", "en", catalog("Calculus"))
        val app = RuntimeEnvironment.getApplication()
        val container = EntryPointLookup.fromContext(app) as ServiceContainer
        val auth = container.resolve(AuthSession2::class.java) as AuthSession2
        val http = container.resolve(HttpClientWrapper::class.java) as HttpClientWrapper
        assertTrue(school.await { (container.resolve(SignInController::class.java) as SignInController).performSignIn("B11201001", "pw") })
        // As the search screen would build them: the catalogs kept in the cache directory.
        val store = CatalogClient(File(app.cacheDir, "course_catalog"))
        val gateway = SignInGateway(AuthClient(auth, http, store), auth.schoolSeries.current)
        val catalogLog = { school.backend.log.filter { it.startsWith("GET /course-catalog/") } }
        val search = { query: String ->
            school.await { coroutineScope { CourseSearchController(this, store) { courses: List<CourseSearchResult>, _: String -> courses }.also { it.refresh(query, "1142", gateway) } } }
        }

        val first = search("calculus")
        assertEquals(listOf("MA1001301"), (first.resultsState.value["en"] as List<*>).map { (it as CourseSearchResult).courseNo })
        val etags = first.repository.loadedErrors
        assertEquals(setOf("zh", "en"), etags.keys)
        assertEquals(List(2) { "GET /course-catalog/1142 200" }, catalogLog())

        // The next search starts from the stored catalogs and asks only whether they changed.
        val second = search("微積分")
        assertEquals(List(2) { "GET /course-catalog/1142 200" } + List(2) { "GET /course-catalog/1142 304" }, catalogLog())
        assertEquals(etags, second.repository.loadedErrors)
        assertEquals("Calculus", second.repository.catalogs["en"]!!.courses.single().result.courseName)
        assertEquals(listOf("MA1001301"), (second.resultsState.value["zh"] as List<*>).map { (it as CourseSearchResult).courseNo })
    }
}
