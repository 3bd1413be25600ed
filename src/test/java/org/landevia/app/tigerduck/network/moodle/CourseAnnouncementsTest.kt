package org.landevia.app.tigerduck.network.moodle

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion
import org.landevia.app.tigerduck.network.model.moodle.MoodlePost
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.MoodleAnnouncementsScreen
import unnamed.MoodleDiscussionScreen

/**
 * S4: a course's announcements ("courseMoodle/{courseId}/announcements", the discussions of the
 * course's news forum) and one announcement (".../announcements/{discussionId}", whose route screen
 * shows the discussion's posts with no forum id), loaded through the view model the app's factory
 * makes from the app component.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = [MoodleScreens.SANDBOX])
class CourseAnnouncementsTest {
    @get:Rule
    val site = MoodleSite()
    private val moodle = site.moodle

    @Test
    fun theAnnouncementsPageListsTheNewsForumsDiscussions() {
        moodle.addUser(7, "Lin Ya-ting", "token-7")
        moodle.enrol(7, 101, "editingteacher")
        site.signInStudent()
        moodle.enrol(41, 202)
        val qa = moodle.forums.addForum(101, "general", "Q&A", "")
        moodle.forums.addDiscussion(qa, 41, "A question", "<p>?</p>", 1_767_500_000L, false)
        val news = moodle.forums.addForum(101, "news", "Announcements", "")
        val welcome = moodle.forums.addDiscussion(news, 7, "Welcome", "<p>Welcome to <b>Calculus</b></p>", 1_767_000_000L, false)
        val room = moodle.forums.addDiscussion(news, 7, "Room change", "<p>Room M-301 from week 3</p>", 1_767_300_000L, false)
        moodle.forums.addDiscussion(moodle.forums.addForum(202, "news", "Announcements", ""), 7, "Other", "", 1_767_400_000L, false)

        @Suppress("UNCHECKED_CAST")
        val list = MoodleScreens.shown("courseId" to 101) { MoodleAnnouncementsScreen({}, {}, null) } as List<MoodleDiscussion>
        assertEquals(listOf("Room change", "Welcome"), list.map { it.title })
        assertEquals(listOf(room, welcome), list.map { it.id })
        assertEquals("Room M-301 from week 3", list[0].preview.trim())
        assertEquals("Lin Ya-ting", list[0].authorName)

        @Suppress("UNCHECKED_CAST")
        val posts = MoodleScreens.shown("courseId" to 101, "discussionId" to welcome) {
            MoodleDiscussionScreen(0, welcome, "https://moodle2.landevia.edu.tw", {}, null)
        } as List<MoodlePost>
        assertEquals(listOf("Welcome"), posts.map { it.subject })
        assertEquals("<p>Welcome to <b>Calculus</b></p>", posts[0].message)

        // A course without a news forum has no announcements, and no discussions are asked for.
        val quiet = moodle.forums.addForum(303, "general", "Chat", "")
        moodle.enrol(41, 303)
        moodle.forums.addDiscussion(quiet, 41, "Hello", "", 1_767_000_000L, false)
        moodle.calls.clear()
        assertEquals(emptyList<Any>(), MoodleScreens.shown("courseId" to 303) { MoodleAnnouncementsScreen({}, {}, null) })
        assertEquals(listOf("mod_forum_get_forums_by_courses"), moodle.calls.filter { it.startsWith("mod_forum") })
    }
}
