package org.landevia.app.tigerduck.network

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.landevia.app.tigerduck.stubs.QueryCourseStub
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ViewModelFactories
import unnamed.ErrorMarker
import unnamed.LoadingMarker
import unnamed.SyllabusLoaded
import unnamed.SyllabusState
import unnamed.SyllabusViewModel

/**
 * A course's syllabus from the course query service, as the syllabus screen gets it: its view
 * model made by the app's activity factory from the app component (the syllabus service, binding
 * 53) with the route's semester and course number. The app starts as in AppStartTest.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rTW")
class CourseSyllabusTest {
    /**
     * An activity whose view models the app's factory makes from the app component, as the app's
     * BaseActivity (not in the build yet) makes them.
     */
    class Host : ComponentActivity() {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)
    }

    private val backend = BackendStub()
    private val querycourse = QueryCourseStub()

    @After
    fun stop() {
        System.clearProperty("tigerduck.host." + QueryCourseStub.HOST)
        querycourse.close()
        backend.close()
    }

    /** The state once the fetch has ended, the main looper run meanwhile. */
    private fun settled(model: SyllabusViewModel): SyllabusState {
        val end = System.nanoTime() + 10_000_000_000L
        while (model.state.value === LoadingMarker && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return model.state.value
    }

    @Test
    fun theSyllabusIsShownAndAFailedFetchOffersARetry() {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        System.setProperty("tigerduck.host." + QueryCourseStub.HOST, querycourse.baseUrl())
        AndroidKeyStoreStub.install()
        querycourse.setSyllabus("1142", "MA1001301", "zh", """{"courseObject":"極限與微分","courseGrading":"期中考 40%"}""")
        val route = Intent(RuntimeEnvironment.getApplication(), Host::class.java).putExtra("semester", "1142").putExtra("courseNo", "MA1001301")
        val host = Robolectric.buildActivity(Host::class.java, route).setup().get()
        val model = ViewModelProvider(host)[SyllabusViewModel::class.java]

        model.load()
        val loaded = settled(model) as SyllabusLoaded
        assertEquals("極限與微分", loaded.syllabus!!.courseObject)
        assertEquals("期中考 40%", loaded.syllabus!!.courseGrading)
        assertEquals("GET " + QueryCourseStub.DETAIL + " 200", querycourse.log.single())

        querycourse.setUnavailable(true)
        model.load()
        assertSame(ErrorMarker, settled(model))
    }
}
