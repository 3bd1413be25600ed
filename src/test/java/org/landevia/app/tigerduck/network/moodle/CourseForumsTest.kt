package org.landevia.app.tigerduck.network.moodle

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum
import org.landevia.app.tigerduck.network.model.moodle.MoodlePost
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.MoodleDiscussionScreen
import unnamed.MoodleForumScreen
import unnamed.MoodleForumsScreen

/**
 * S6: a course's forums, a forum's discussions and a discussion's posts (the routes
 * "courseMoodle/{courseId}/forums", ".../forums/{forumId}" and
 * ".../forums/{forumId}/discussions/{discussionId}"): each screen, composed with its route's
 * arguments, loads through the view model the app's factory makes from the app component (its
 * Moodle client, with the token stored at sign-in); reading a discussion records its view.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = [MoodleScreens.SANDBOX])
class CourseForumsTest {
    @get:Rule
    val site = MoodleSite()
    private val moodle = site.moodle

    @Before
    fun signIn() {
        moodle.addUser(7, "Lin Ya-ting", "token-7")
        moodle.enrol(7, 101, "editingteacher")
        site.signInStudent()
    }

    @Test
    fun theForumPagesShowForumsDiscussionsAndPosts() {
        moodle.forums.addForum(101, "news", "Announcements", "")
        val qa = moodle.forums.addForum(101, "general", "Q&amp;A", "<p>Ask <b>here</b></p>")
        moodle.forums.addForum(202, "general", "Other course", "")
        val limits = moodle.forums.addDiscussion(qa, 41, "Limits", "<p>Is 0/0 defined?</p>", 1_767_000_000L, false)
        val rules = moodle.forums.addDiscussion(qa, 7, "Forum rules", "<p>Be kind</p>", 1_766_000_000L, true)
        val exam = moodle.forums.addDiscussion(qa, 7, "Exam date", "<p>Friday</p>", 1_767_100_000L, false)
        val answer = moodle.forums.reply(limits, moodle.forums.firstPost(limits), 7, "Re: Limits", "<p>No.</p>", 1_767_200_000L)
        val removed = moodle.forums.reply(limits, answer, 41, "Re: Limits", "<p>oops</p>", 1_767_300_000L)
        moodle.forums.reply(limits, removed, 7, "Re: Limits", "<p>Thanks</p>", 1_767_400_000L)
        moodle.forums.deletePost(removed)

        @Suppress("UNCHECKED_CAST")
        val forums = MoodleScreens.shown("courseId" to 101) { MoodleForumsScreen({}, {}, null) } as List<MoodleForum>
        assertEquals(listOf("Q&A"), forums.map { it.name })
        assertEquals("Ask here", forums[0].intro)

        @Suppress("UNCHECKED_CAST")
        val discussions = MoodleScreens.shown("courseId" to 101, "forumId" to qa) { MoodleForumScreen({}, {}, null) } as List<MoodleDiscussion>
        // Pinned first, then the latest post first.
        assertEquals(listOf(rules, limits, exam), discussions.map { it.id })
        assertEquals(listOf(0, 3, 0), discussions.map { it.replyCount })
        assertEquals("Chen Mei", discussions[1].authorName)

        @Suppress("UNCHECKED_CAST")
        val posts = MoodleScreens.shown("courseId" to 101, "forumId" to qa, "discussionId" to limits) {
            MoodleDiscussionScreen(qa, limits, "https://moodle2.landevia.edu.tw", {}, null)
        } as List<MoodlePost>
        // Oldest first; the deleted post is not shown.
        assertEquals(listOf("Limits", "Re: Limits", "Re: Limits"), posts.map { it.subject })
        assertEquals(listOf("Chen Mei", "Lin Ya-ting", "Lin Ya-ting"), posts.map { it.authorName })
        assertEquals(listOf("<p>Is 0/0 defined?</p>", "<p>No.</p>", "<p>Thanks</p>"), posts.map { it.message })
        assertEquals(listOf("41:$limits"), moodle.forums.views)

        // A site that refuses to log the view still shows the posts.
        moodle.functions.remove("mod_forum_view_forum_discussion")
        @Suppress("UNCHECKED_CAST")
        val exams = MoodleScreens.shown("courseId" to 101, "forumId" to qa, "discussionId" to exam) {
            MoodleDiscussionScreen(qa, exam, "https://moodle2.landevia.edu.tw", {}, null)
        } as List<MoodlePost>
        assertEquals(listOf("Exam date"), exams.map { it.subject })
        assertEquals(listOf("41:$limits"), moodle.forums.views)
    }
}
