package org.landevia.app.tigerduck.network

import androidx.compose.runtime.currentComposer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.BackendStandIn
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.stubs.QueryCourseStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.CourseSyllabusKt
import unnamed.ErrorMarker
import unnamed.LoadingMarker
import unnamed.MoodleSessionManager
import unnamed.SyllabusLoaded
import unnamed.SyllabusViewModel

/**
 * A course's syllabus from the course query service: the syllabus route's screen, composed as the
 * app's navigation host composes it with the route's semester and course number, loads it through
 * its view model (made by the app's factory from the app component: the syllabus service, binding
 * 53) and shows it; a failed fetch leaves the error state, whose retry loads it again. The app
 * starts as in AppStartTest.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rTW")
class CourseSyllabusTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val querycourse = QueryCourseStub()

    @After
    fun stop() {
        System.clearProperty("tigerduck.host." + QueryCourseStub.HOST)
        querycourse.close()
    }

    @Test
    fun theSyllabusIsShownAndAFailedFetchOffersARetry() {
        System.setProperty("tigerduck.host." + QueryCourseStub.HOST, querycourse.baseUrl())
        querycourse.setSyllabus("1142", "MA1001301", "zh", """{"courseObject":"極限與微分","courseGrading":"期中考 40%"}""")
        RouteScreens("semester" to "1142", "courseNo" to "MA1001301") {
            // The route's content passes the Moodle site's URL first, as the graph's other Moodle screens take it.
            CourseSyllabusKt.SyllabusScreen(MoodleSessionManager.MOODLE_URL.toString(), {}, null, currentComposer, 0)
        }.use { screen ->
            val model = screen.model(SyllabusViewModel::class.java)
            screen.idleUntil { model.state.value !== LoadingMarker }
            val loaded = model.state.value as SyllabusLoaded
            assertEquals("極限與微分", loaded.syllabus!!.courseObject)
            assertEquals("期中考 40%", loaded.syllabus!!.courseGrading)
            assertEquals("GET " + QueryCourseStub.DETAIL + " 200", querycourse.log.single())

            querycourse.setUnavailable(true)
            model.load()
            screen.idleUntil { model.state.value === ErrorMarker }
        }
    }
}
