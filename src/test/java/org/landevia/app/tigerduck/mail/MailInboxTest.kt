package org.landevia.app.tigerduck.mail

import android.app.AlarmManager
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.rememberNavController
import jakarta.mail.Flags
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.landevia.app.tigerduck.composeNodes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.mail.sync.MailAlarmReceiver
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AllMailFolder
import unnamed.MailAccountViewModel
import unnamed.MailDetailViewModel
import unnamed.MailLoaded
import unnamed.MailViewModel
import unnamed.Real
import unnamed.SchoolMailRouteScreen
import unnamed.SettingsHub
import unnamed.SettingsStore
import androidx.compose.runtime.currentComposer
import unnamed.schoolMailMessageRoute

/**
 * S13, the "schoolMail" route: the inbox lists the INBOX's messages, newest first, with their
 * senders, a row opens its message route, and the search field finds mail through the server (in
 * the bodies too); a password the server rejects shows the banner; an account signed in on the
 * sheet is checked periodically (J9). The running app's inbox, its
 * view model made by the app's factory, for the account signed in on the app's mail account: as a
 * user signs it in (the settings screen's school mail row and its sign-in sheet), or, for a
 * password changed on the server since, on the app's account manager.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it; a sandbox of
// the mail job tests' own, so that the HTTP clients' TLS platform is chosen under the JDK's TLS.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(instrumentedPackages = [MailApp.SANDBOX])
class MailInboxTest {
    private val running = MailApp()
    private val mail = running.mail

    @After
    fun stop() = running.close()

    @Test
    fun theInboxListsTheMailNewestFirst() = runBlocking {
        mail.addAccount("b11234567", "secret")
        mail.deliver("Registry <registry@landevia.edu.tw>", "b11234567", "Welcome", "Term starts Monday")
        // IMAP gives arrival times in whole seconds.
        Thread.sleep(1_100)
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        Thread.sleep(1_100)
        mail.deliver("exams@landevia.edu.tw", "b11234567", "Exam room", "Room 204")
        signInOnTheSettingsSheet("b11234567", "secret")
        val inbox = running.viewModel(MailViewModel::class.java)

        inbox.loadInitial(false)
        val state = inbox.state.value
        assertNull(state.error)
        assertEquals(Real("INBOX"), state.selectedFolder)
        assertEquals(listOf("Exam room", "Homework 3", "Welcome"), state.messages.map { it.summary.subject })
        assertEquals("Teacher Lin", state.messages[1].summary.from?.name)
        assertEquals("exams@landevia.edu.tw", state.messages[0].summary.from?.address)
        assertTrue(state.endReached)
        assertTrue(state.messages.all { !it.summary.flags.seen })
        val row = state.messages[1]
        assertEquals("schoolMail/message/INBOX/2", schoolMailMessageRoute(row.folder, row.summary.uid))

        // The search field asks the server, which also searches the bodies; clearing it ends the search.
        inbox.setQuery("friday")
        val deadline = System.currentTimeMillis() + 20_000
        while (inbox.state.value.searchQuery != "friday" || inbox.state.value.isSearching) {
            check(System.currentTimeMillis() < deadline) { "the search did not finish" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(listOf("Homework 3"), inbox.state.value.searchResults!!.map { it.summary.subject })
        assertFalse(inbox.state.value.searchLocalOnly)
        inbox.setQuery(" ")
        assertNull(inbox.state.value.searchResults)
    }

    /** The folder bar's chip of another folder lists that folder's mail in place of the INBOX's. */
    @Test
    fun anotherFolderOfTheBarListsItsMail() {
        mail.addAccount("b11234567", "secret")
        mail.deliver("Registry <registry@landevia.edu.tw>", "b11234567", "Welcome", "Term starts Monday")
        mail.file("b11234567", "Archive", "Teacher Lin <lin@landevia.edu.tw>", "Last term's marks", "All passed")
        signInOnTheSettingsSheet("b11234567", "secret")
        RouteScreens { SchoolMailRouteScreen(rememberNavController()).invoke(null, currentComposer, 0) }.use { screen ->
            val inbox = screen.model(MailViewModel::class.java)
            val subjects = { inbox.state.value.messages.map { it.summary.subject } }
            screen.idleUntil { subjects() == listOf("Welcome") && "Archive" in texts() }
            click("Archive")
            screen.idleUntil { inbox.state.value.selectedFolder == Real("Archive") && !inbox.state.value.isRefreshing && subjects().isNotEmpty() }
            assertEquals(listOf("Last term's marks"), subjects())
        }
    }

    /** The bar's "More folders" chip lists the custom folders: one picked lists its mail, and the chip reads its name. */
    @Test
    fun aCustomFolderPickedUnderMoreFoldersListsItsMail() {
        mail.addAccount("b11234567", "secret")
        mail.deliver("Registry <registry@landevia.edu.tw>", "b11234567", "Welcome", "Term starts Monday")
        mail.file("b11234567", "Clubs", "Chess Club <chess@landevia.edu.tw>", "Tournament", "Saturday at ten")
        signInOnTheSettingsSheet("b11234567", "secret")
        RouteScreens { SchoolMailRouteScreen(rememberNavController()).invoke(null, currentComposer, 0) }.use { screen ->
            val inbox = screen.model(MailViewModel::class.java)
            val subjects = { inbox.state.value.messages.map { it.summary.subject } }
            val more = running.app.getString(R.string.school_mail_folder_more)
            screen.idleUntil { subjects() == listOf("Welcome") && more in texts() }
            click(more)
            taskByTaskUntil { "Clubs" in texts() }
            click("Clubs")
            taskByTaskUntil { inbox.state.value.selectedFolder == Real("Clubs") && !inbox.state.value.isRefreshing && subjects().isNotEmpty() }
            assertEquals(listOf("Tournament"), subjects())
            taskByTaskUntil { more !in texts() && "Clubs" in texts() }
        }
    }

    /**
     * The all-mail chip lists the INBOX and the Archive together, also when the folders were
     * listed first by the message view (a new-mail notification opened before the inbox).
     */
    @Test
    fun allMailListsEveryPrimaryFolderAfterTheMessageViewListedThem() {
        mail.addAccount("b11234567", "secret")
        mail.deliver("Registry <registry@landevia.edu.tw>", "b11234567", "Welcome", "Term starts Monday")
        mail.file("b11234567", "Archive", "Teacher Lin <lin@landevia.edu.tw>", "Last term's marks", "All passed")
        running.signIn("b11234567", "secret")
        val message = running.viewModel(MailDetailViewModel::class.java, "folder" to "INBOX", "uid" to 1L)
        running.idleUntil { message.uiState.value.folders != null }

        val inbox = running.viewModel(MailViewModel::class.java)
        runBlocking { inbox.loadInitial(false) }
        inbox.selectFolder(AllMailFolder.INSTANCE)
        running.idleUntil { inbox.state.value.selectedFolder == AllMailFolder.INSTANCE && !inbox.state.value.isRefreshing && inbox.state.value.messages.isNotEmpty() }
        assertEquals(setOf("Welcome", "Last term's marks"), inbox.state.value.messages.map { it.summary.subject }.toSet())
    }

    /**
     * A message read in the message view shows read on the inbox's list, and one deleted there
     * leaves it, with no reload of the list.
     */
    @Test
    fun aMessageReadOrDeletedInTheMessageViewShowsOnTheList() {
        mail.addAccount("b11234567", "secret")
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        running.signIn("b11234567", "secret")
        val inbox = running.viewModel(MailViewModel::class.java)
        runBlocking { inbox.loadInitial(false) }
        assertFalse(inbox.state.value.messages.single().summary.flags.seen)

        val message = running.viewModel(MailDetailViewModel::class.java, "folder" to "INBOX", "uid" to 1L)
        message.loadIfNeeded()
        running.idleUntil { (message.uiState.value.content as? MailLoaded)?.summary?.flags?.seen == true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(inbox.state.value.messages.single().summary.flags.seen)

        // The delete question's Delete.
        message.setFlagged(true)
        running.idleUntil { message.uiState.value.deleted }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), inbox.state.value.messages)
    }

    /**
     * A message deleted in the message view leaves the list also while the web mail keeps another
     * message marked deleted (so the server does not expunge yet): the list shows no deleted mail.
     */
    @Test
    fun aMessageDeletedInTheMessageViewLeavesTheListBeforeItsExpunge() {
        mail.addAccount("b11234567", "secret")
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        mail.deliver("Registry <registry@landevia.edu.tw>", "b11234567", "Welcome", "Term starts Monday")
        mail.flagElsewhere(2, Flags.Flag.DELETED, expunge = false)
        running.signIn("b11234567", "secret")
        val inbox = running.viewModel(MailViewModel::class.java)
        runBlocking { inbox.loadInitial(false) }
        assertEquals(listOf("Homework 3"), inbox.state.value.messages.map { it.summary.subject })

        val message = running.viewModel(MailDetailViewModel::class.java, "folder" to "INBOX", "uid" to 1L)
        message.setFlagged(true)
        running.idleUntil { message.uiState.value.deleted }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), inbox.state.value.messages)
    }

    /**
     * Another account signed in shows its own folders, none of the account's before: in the inbox
     * open before (shown again) and in one opened afresh.
     */
    @Test
    fun anotherAccountSignedInShowsItsOwnFolders() {
        mail.addAccount("b11234567", "secret")
        mail.file("b11234567", "Clubs", "Chess Club <chess@landevia.edu.tw>", "Tournament", "Saturday at ten")
        mail.addAccount("b11234568", "other")
        mail.deliver("Registry <registry@landevia.edu.tw>", "b11234568", "Welcome", "Term starts Monday")
        running.signIn("b11234567", "secret")
        val before = running.viewModel(MailViewModel::class.java)
        runBlocking { before.loadInitial(false) }
        assertEquals(listOf("Clubs"), before.state.value.folderNames)

        running.signIn("b11234568", "other")
        shadowOf(Looper.getMainLooper()).idle()
        val afresh = running.viewModel(MailViewModel::class.java)
        for (inbox in listOf(before, afresh)) {
            runBlocking { inbox.loadInitial(false) }
            running.idleUntil { inbox.state.value.folderEntries.isNotEmpty() }
            assertEquals(emptyList<String>(), inbox.state.value.folderNames)
            assertEquals(listOf(Real("INBOX")), inbox.state.value.folderEntries.map { it.selection })
            assertEquals(listOf("Welcome"), inbox.state.value.messages.map { it.summary.subject })
        }
    }

    @Test
    fun aRejectedPasswordShowsTheBanner() = runBlocking {
        mail.addAccount("b11234567", "secret")
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        val inbox = signedInInbox("changed elsewhere")

        inbox.loadInitial(false)
        val state = inbox.state.value
        assertTrue(state.error.toString(), state.error is MailError.AuthFailed)
        assertTrue(state.showAuthBanner)
        assertEquals(emptyList<Any>(), state.messages)
    }

    @Test
    fun aPasswordTheServerRefusesIsExplainedOnTheSheet() {
        mail.addAccount("b11234567", "secret")
        signInOnTheSettingsSheet("b11234567", "wrong") { settings, account ->
            assertTrue(account.error.value.toString(), account.error.value is MailError.AuthFailed)
            val said = running.app.getString(R.string.school_mail_error_auth)
            settings.idleUntil { nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == said } } }
        }
    }

    /**
     * A password changed on the server since is signed in again on the sheet: the sheet closes
     * once the server takes it, and the account is no longer marked rejected.
     */
    @Test
    fun aPasswordChangedOnTheServerIsSignedInAgainOnTheSheet() {
        mail.addAccount("b11234567", "secret")
        signInOnTheSettingsSheet("b11234567", "secret")
        mail.addAccount("b11234567", "changed elsewhere")
        val inbox = running.viewModel(MailViewModel::class.java)
        runBlocking { inbox.loadInitial(false) }
        assertTrue(inbox.state.value.showAuthBanner)

        signInOnTheSettingsSheet("b11234567", "changed elsewhere")
        assertFalse(running.part(SettingsStore::class.java).isAuthFailed)
    }

    /** J9: the account signed in on the sheet is checked periodically: the mail check's alarm is armed. */
    @Test
    fun signingInOnTheSheetArmsTheMailCheck() {
        SignInStandIns().use { school -> school.signIn("B11234567", "pw") }
        mail.addAccount("b11234567", "secret")
        signInOnTheSettingsSheet("b11234567", "secret")
        val alarms = shadowOf(running.app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(1, alarms.count { shadowOf(it.operation).savedIntent.component?.className == MailAlarmReceiver::class.java.name })
    }

    /**
     * Signs the mail account in as a user does: the settings screen's school mail row opens the
     * sign-in sheet, where the student id and password are typed and signed in; [refused], when
     * given, looks at the sheet after a refused sign-in instead.
     */
    private fun signInOnTheSettingsSheet(
        studentId: String,
        password: String,
        refused: ((RouteScreens, MailAccountViewModel) -> Unit)? = null,
    ) {
        RouteScreens { SettingsHub.SettingsScreen(null, { _: Any? -> }, { _: Any? -> }, currentComposer, 0) }.use { settings ->
            val account = settings.model(MailAccountViewModel::class.java)
            settings.idleUntil { nodes().isNotEmpty() }
            click(running.app.getString(R.string.school_mail_account_title))
            settings.idleUntil { fields().size == 2 }
            val (id, secret) = fields()
            id.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(studentId))
            secret.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(password))
            click(running.app.getString(R.string.action_sign_in))
            settings.idleUntil { account.signedIn.value || account.error.value != null }
            if (refused != null) return refused(settings, account)
            assertNull(account.error.value)
            // The sheet closes once the account is signed in.
            settings.idleUntil { fields().isEmpty() }
        }
    }

    private fun nodes(): List<SemanticsNode> = composeNodes()

    /**
     * Runs the main looper's work one task at a time, the clock moving on 4 ms when none is due,
     * until [done] (30 s at most): an open material3 menu keeps posting work, so the looper never idles.
     */
    private fun taskByTaskUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val until = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "the screen did not settle: ${texts()}" }
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next != 0L && next <= SystemClock.uptimeMillis()) looper.runOneTask() else SystemClock.sleep(4)
        }
    }

    private fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }


    /** The text fields shown, in order, but for the settings' search bar (its placeholder reads "Search"). */
    private fun fields() = nodes().filter {
        it.config.getOrNull(SemanticsActions.SetText) != null &&
            running.app.getString(R.string.action_search) !in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text }
    }

    /** Clicks the clickable node that shows the text [label]. */
    private fun click(label: String) = nodes().first { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /** The inbox view model as the route gets it, for an account signed in with [password]. */
    private fun signedInInbox(password: String): MailViewModel {
        running.signIn("b11234567", password)
        return running.viewModel(MailViewModel::class.java)
    }
}
