package org.landevia.app.tigerduck.network.moodle

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.composeNodes
import org.landevia.app.tigerduck.network.MoodleWebserviceError
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import unnamed.CourseMembersScreen
import unnamed.MembersLoad
import unnamed.MemberDetailScreen
import unnamed.MembersScreenModel
import unnamed.NavigationActions
import unnamed.NoArgFunction

/**
 * S9: a course's participants ("courseMoodle/{courseId}/members"), with their roles, groups and
 * profiles as a participant sees them: the members screen, composed with its route's course,
 * loads them through the view model the app's factory makes from the app component, with the
 * token stored at sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = [MoodleScreens.SANDBOX])
class CourseMembersTest {
    @get:Rule
    val site = MoodleSite()
    private val moodle = site.moodle
    private lateinit var screen: RouteScreens

    @Before
    fun start() = site.signInStudent()

    @After
    fun stop() = screen.close()

    /** The members screen of course [courseId] once its first load has finished. */
    private fun shown(courseId: Int): MembersLoad {
        val back = object : NoArgFunction { override fun invoke(): Any? = Unit }
        val navigation = object : NavigationActions { override fun invoke(p1: Any?): Any? = Unit }
        ShadowChoreographer.setPaused(true)
        screen = RouteScreens("courseId" to courseId) { CourseMembersScreen.MembersScreen(back, navigation, null, currentComposer, 0) }
        val model = screen.model(MembersScreenModel::class.java)
        screen.idleUntil(30_000) { model.selectedCourse.value?.state?.members?.value?.done == true }
        return checkNotNull(model.selectedCourse.value) { "the screen selected no course" }.state.members.value
    }

    /** Types [query] into the list's search field; the texts the screen then shows. */
    private fun searched(query: String): List<String> {
        composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(query))
        screen.idleUntil { true }
        return composeNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    @Test
    fun theMembersPageListsTheCoursesParticipants() {
        moodle.addUser(7, "Lin Ya-ting", "token-7")
        moodle.addUser(42, "Wang Hao", "token-42")
        moodle.addUser(43, "Lee Jun", "token-43")
        moodle.enrol(7, 101, "editingteacher")
        moodle.enrol(42, 101)
        moodle.enrol(43, 202)
        moodle.setProfile(7, " lin@landevia.edu.tw ", "T0042", "calculus, topology,, ", "<p>Office: <b>M-301</b></p>")
        moodle.setProfile(42, "", null, "", "")
        moodle.addGroup(101, "Group <b>A</b>", 41, 42)
        moodle.addGroup(101, "Lab 2", 42)

        val list = shown(101).data!!
        assertEquals(41, list.ownId)
        assertEquals(listOf("Lin Ya-ting", "Chen Mei", "Wang Hao"), list.members.map { it.fullName })
        val teacher = list.members[0]
        assertEquals(listOf("editingteacher"), teacher.roles.map { it.shortName })
        assertEquals("lin@landevia.edu.tw", teacher.email)
        assertEquals("T0042", teacher.idNumber)
        assertEquals(listOf("calculus", "topology"), teacher.interests)
        assertEquals("Office: M-301", teacher.description.trim())
        assertEquals(listOf("student"), list.members[1].roles.map { it.shortName })
        assertEquals(listOf("Group A"), list.members[1].groups)
        val wang = list.members[2]
        assertEquals(listOf("Group A", "Lab 2"), wang.groups)
        assertEquals(null, wang.email)
        assertEquals(emptyList<String>(), wang.interests)
        assertEquals(listOf("core_webservice_get_site_info", "core_enrol_get_enrolled_users"), moodle.calls)
        val found = searched("wang")
        assertTrue(found.toString(), "Wang Hao" in found && "Chen Mei" !in found && "Lin Ya-ting" !in found)
    }

    /** A member's page names the member's role as the list labels it: Moodle gives the standard roles no name. */
    @Test
    fun aMembersPageNamesTheirRole() {
        moodle.addUser(7, "Lin Ya-ting", "token-7")
        moodle.enrol(7, 101, "editingteacher")
        ShadowChoreographer.setPaused(true)
        screen = RouteScreens("courseId" to 101, "memberId" to 7) { MemberDetailScreen.MemberDetail(7) {} }
        screen.idleUntil { "Lin Ya-ting" in shownTexts() }
        val instructor = RuntimeEnvironment.getApplication().getString(org.landevia.app.tigerduck.fdroid.R.string.course_detail_instructor_label)
        assertTrue(shownTexts().toString(), instructor in shownTexts() && "editingteacher" !in shownTexts())
    }

    @Test
    fun openInMoodleOpensTheCoursesParticipantsPage() {
        shown(101)
        val app = RuntimeEnvironment.getApplication()
        val label = app.getString(org.landevia.app.tigerduck.fdroid.R.string.a11y_course_detail_open_moodle)
        composeNodes().first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == label } }
            .config[SemanticsActions.OnClick].action!!()
        screen.idleUntil { true }
        assertEquals("https://moodle2.landevia.edu.tw/user/index.php?id=101", shadowOf(app).nextStartedActivity?.dataString)
    }

    @Test
    fun aCourseTheStudentIsNotInIsRefused() {
        moodle.addUser(43, "Lee Jun", "token-43")
        moodle.enrol(43, 202)
        val refused = shown(202)
        assertEquals(null, refused.data)
        assertEquals(MoodleWebserviceError.AccessDenied::class.java, refused.error()?.javaClass)
        val app = RuntimeEnvironment.getApplication()
        val message = app.getString(org.landevia.app.tigerduck.fdroid.R.string.error_moodle_webservice_disabled)
        val retry = app.getString(org.landevia.app.tigerduck.fdroid.R.string.action_retry)
        var texts = emptyList<String>()
        screen.idleUntil(10_000) {
            texts = shownTexts()
            retry in texts
        }
        assertTrue(texts.toString(), message in texts)

        moodle.enrol(41, 202)
        composeNodes().first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == retry } }
            .config[SemanticsActions.OnClick].action!!()
        screen.idleUntil {
            texts = shownTexts()
            "Chen Mei" in texts
        }
        assertTrue(texts.toString(), "Lee Jun" in texts && message !in texts)
    }

    /** The texts the screen shows. */
    private fun shownTexts(): List<String> =
        composeNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun aStudentWithoutTheRightToSeeParticipantsGetsNoMembers() {
        moodle.hideParticipants(101)
        val load = shown(101)
        assertEquals(null, load.error())
        assertEquals(MoodleMemberList(null, emptyList()), load.data)
    }

    @Test
    fun aSiteWithoutTheParticipantsFunctionGivesNoMembers() {
        moodle.functions.remove("core_enrol_get_enrolled_users")
        assertEquals(MoodleMemberList(null, emptyList()), shown(101).data)
        assertEquals(listOf("core_webservice_get_site_info"), moodle.calls)
    }
}
