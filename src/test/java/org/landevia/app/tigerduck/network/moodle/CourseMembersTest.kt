package org.landevia.app.tigerduck.network.moodle

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.network.MoodleWebserviceError
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList
import org.landevia.app.tigerduck.stubs.MoodleStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChatScreenState
import unnamed.ClientBuilder
import unnamed.EnrolledMembersFetcher
import unnamed.HttpClientWrapper
import unnamed.OfflineMoodleClient

/** S9: a course's participants, with their roles, groups and profiles, as a participant sees them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseMembersTest {
    private val moodle = MoodleStub()

    @After
    fun stop() {
        System.clearProperty(moodle.settingKey())
        moodle.close()
    }

    private fun page(courseId: Int, token: String) =
        ChatScreenState(courseId, listOf("Calculus"), OfflineMoodleClient(HttpClientWrapper(ClientBuilder())) { token })

    @Test
    fun theMembersPageListsTheCoursesParticipants() = runBlocking {
        System.setProperty(moodle.settingKey(), moodle.baseUrl())
        moodle.addUser(7, "Lin Ya-ting", "token-7")
        moodle.addUser(41, "Chen Mei", "token-41")
        moodle.addUser(42, "Wang Hao", "token-42")
        moodle.addUser(43, "Lee Jun", "token-43")
        moodle.enrol(7, 101, "editingteacher")
        moodle.enrol(41, 101)
        moodle.enrol(42, 101)
        moodle.enrol(43, 202)
        moodle.setProfile(7, " lin@landevia.edu.tw ", "T0042", "calculus, topology,, ", "<p>Office: <b>M-301</b></p>")
        moodle.setProfile(42, "", null, "", "")
        moodle.addGroup(101, "Group <b>A</b>", 41, 42)
        moodle.addGroup(101, "Lab 2", 42)

        val list = EnrolledMembersFetcher(page(101, "token-41"))()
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
    }

    @Test
    fun aCourseTheStudentIsNotInIsRefused() = runBlocking {
        System.setProperty(moodle.settingKey(), moodle.baseUrl())
        moodle.addUser(41, "Chen Mei", "token-41")
        moodle.addUser(43, "Lee Jun", "token-43")
        moodle.enrol(41, 101)
        moodle.enrol(43, 202)
        val refused = runCatching { EnrolledMembersFetcher(page(202, "token-41"))() }.exceptionOrNull()
        assertEquals(MoodleWebserviceError.AccessDenied::class.java, refused?.javaClass)
    }

    @Test
    fun aSiteWithoutTheParticipantsFunctionGivesNoMembers() = runBlocking {
        System.setProperty(moodle.settingKey(), moodle.baseUrl())
        moodle.addUser(41, "Chen Mei", "token-41")
        moodle.enrol(41, 101)
        moodle.functions.remove("core_enrol_get_enrolled_users")
        assertEquals(MoodleMemberList(null, emptyList()), EnrolledMembersFetcher(page(101, "token-41"))())
        assertEquals(listOf("core_webservice_get_site_info"), moodle.calls)
    }
}
