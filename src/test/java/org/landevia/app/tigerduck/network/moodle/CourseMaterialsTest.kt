package org.landevia.app.tigerduck.network.moodle

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseMaterials
import org.landevia.app.tigerduck.composeNodes
import org.landevia.app.tigerduck.ui.screen.files.FileViewerActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.landevia.app.tigerduck.RouteScreens
import org.robolectric.shadows.ShadowChoreographer
import unnamed.MoodleCourseViewModel
import unnamed.MoodleMaterialsScreen

/**
 * S5: a course's materials ("courseMoodle/{courseId}/materials"), read from Moodle's web service
 * through the view model the app's factory makes from the app component, with the token stored at
 * sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = [MoodleScreens.SANDBOX])
class CourseMaterialsTest {
    @get:Rule
    val site = MoodleSite()
    private val moodle = site.moodle

    @Before
    fun signIn() = site.signInStudent()

    @Test
    fun theCoursePageListsWhatTheStudentMaySee() {
        moodle.addSection(101, "General", true)
        moodle.addFile(101, "Syllabus", "syllabus 2026.pdf", "application/pdf", 52_000, true)
        moodle.addLink(101, "Textbook site", "https://books.example.org/calculus")
        moodle.addFile(101, "Answers (hidden)", "answers.pdf", "application/pdf", 9_000, false)
        moodle.addSection(101, "Week 1: <b>Limits</b>", true)
        moodle.addFile(101, "Slides", "limits.pptx", "application/vnd.ms-powerpoint", 800_000, true)
        moodle.addSection(101, "Exams", false)
        moodle.addFile(101, "Midterm", "midterm.pdf", "application/pdf", 1_000, true)

        val materials = MoodleScreens.shown("courseId" to 101) {
            MoodleMaterialsScreen("https://moodle2.landevia.edu.tw", {}, null)
        } as MoodleCourseMaterials
        assertEquals(listOf("General", "Week 1: Limits"), materials.sections.map { it.name })
        val general = materials.sections[0].materials
        assertEquals(listOf("Syllabus", "Textbook site"), general.map { it.name })
        val syllabus = general[0].files.single()
        assertEquals("syllabus 2026.pdf", syllabus.name)
        assertEquals(52_000L, syllabus.size)
        assertTrue(syllabus.url, syllabus.url.startsWith("https://moodle2.landevia.edu.tw/webservice/pluginfile.php/"))
        assertEquals("https://books.example.org/calculus", general[1].link)
        assertEquals(listOf("limits.pptx"), materials.sections[1].materials.flatMap { m -> m.files.map { it.name } })
    }

    /**
     * With Moodle out of reach the page says the network is unavailable, with a retry; once Moodle
     * answers again the retry shows the course's materials.
     */
    @Test
    fun aPageLoadedOfflineShowsTheMaterialsOnRetryOnceMoodleAnswers() {
        moodle.addSection(101, "General", true)
        moodle.addFile(101, "Syllabus", "syllabus 2026.pdf", "application/pdf", 52_000, true)
        System.setProperty(moodle.settingKey(), "http://127.0.0.1:1")
        ShadowChoreographer.setPaused(true)
        val offline = RuntimeEnvironment.getApplication().getString(org.landevia.app.tigerduck.fdroid.R.string.error_network_unavailable)
        val texts = { composeNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } } }
        RouteScreens("courseId" to 101) { MoodleMaterialsScreen("https://moodle2.landevia.edu.tw", {}, null) }.use { page ->
            val model = page.model(MoodleCourseViewModel::class.java)
            page.idleUntil(30_000) { model.state.value.error != null && offline in texts() }
            System.setProperty(moodle.settingKey(), moodle.baseUrl())
            val retry = RuntimeEnvironment.getApplication().getString(org.landevia.app.tigerduck.fdroid.R.string.action_retry)
            composeNodes().first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && retry in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            var materials: Any? = null
            page.idleUntil(30_000) { model.state.value.value.also { materials = it } != null }
            assertEquals(listOf("General"), (materials as MoodleCourseMaterials).sections.map { it.name })
        }
    }

    /**
     * A tapped file is downloaded from Moodle and its bytes open in the app's file viewer. Once the
     * teacher replaced it on Moodle (its time modified changed), a tap opens the new version, not
     * the copy kept from the first time. (One test opens files: the file provider keeps the roots
     * it first met, and each test has a cache folder of its own.)
     */
    @Test
    fun aTappedFileOpensInTheFileViewer() {
        moodle.addSection(101, "General", true)
        val syllabus = moodle.addFile(101, "Syllabus", "syllabus 2026.pdf", "application/pdf", 52_000, true)

        val started = openSyllabus()
        assertEquals("syllabus 2026.pdf", started.getStringExtra("org.landevia.app.tigerduck.files.NAME"))
        assertArrayEquals(moodle.content(syllabus), openedBytes(started))

        moodle.replaceFile(syllabus, 40_000)
        assertArrayEquals(moodle.content(syllabus), openedBytes(openSyllabus()))
    }

    /**
     * Shows the course's materials, taps the syllabus and gives the activity its open started; the
     * page is closed then, so a later page is the only one shown.
     */
    private fun openSyllabus(): android.content.Intent {
        ShadowChoreographer.setPaused(true)
        return RouteScreens("courseId" to 101) { MoodleMaterialsScreen("https://moodle2.landevia.edu.tw", {}, null) }.use { page ->
            val model = page.model(MoodleCourseViewModel::class.java)
            page.idleUntil { model.state.value.value != null }
            composeNodes().first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Syllabus" }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            val app = RuntimeEnvironment.getApplication()
            page.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
            val started = shadowOf(app).nextStartedActivity
            assertEquals(FileViewerActivity::class.java.name, started?.component?.className)
            started
        }
    }

    /** The bytes of the file [started] hands to the file viewer. */
    private fun openedBytes(started: android.content.Intent): ByteArray {
        // The file provider's "cache" root (xml/file_paths) is the app's cache folder.
        val app = RuntimeEnvironment.getApplication()
        return File(app.cacheDir, started.data!!.path!!.removePrefix("/cache/")).readBytes()
    }

    @Test
    fun aSiteWithoutTheFunctionGivesAnEmptyPageWithoutAskingForIt() {
        moodle.addSection(101, "General", true)
        moodle.addFile(101, "Syllabus", "syllabus 2026.pdf", "application/pdf", 52_000, true)
        moodle.functions.remove("core_course_get_contents")

        assertEquals(MoodleCourseMaterials(emptyList()), MoodleScreens.shown("courseId" to 101) {
            MoodleMaterialsScreen("https://moodle2.landevia.edu.tw", {}, null)
        })
        assertEquals(listOf("core_webservice_get_site_info"), moodle.calls)
    }
}
