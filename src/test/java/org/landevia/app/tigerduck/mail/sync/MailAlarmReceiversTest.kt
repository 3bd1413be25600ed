package org.landevia.app.tigerduck.mail.sync

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.SignInStandIns
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import unnamed.AccountManager
import unnamed.AppComponent
import unnamed.EntryPointLookup
import unnamed.FolderRepository
import unnamed.MailCredentials
import unnamed.ResetMode
import unnamed.SignInController
import unnamed.SignOutCoordinator

/**
 * E8, E9 and J9: the mail check's alarm (to MailAlarmReceiver) is armed again after each tick,
 * even one whose check could not reach the server; a boot re-arms it (MailRescheduleReceiver),
 * another broadcast does not; once the server rejected the mail password, nothing arms it; the
 * school account's sign-out leaves it armed for the mail account. Native graphics, as the other tests of the app's own start, for a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MailAlarmReceiversTest {
    private val school = SignInStandIns()

    @After
    fun stop() {
        listOf("tigerduck.mail.host", "tigerduck.mail.imap.port").forEach(System::clearProperty)
        school.close()
    }

    @Test
    fun theMailAlarmStaysArmedWhileTheAccountCanBeChecked() = runBlocking {
        val accounts = signedInToMail()
        val app = RuntimeEnvironment.getApplication()
        accounts.notifier.stop()

        assertEquals(0, armedAfter(app, Intent(app, MailRescheduleReceiver::class.java).setAction(Intent.ACTION_LOCALE_CHANGED), 3_000) { false })
        assertEquals(1, armedAfter(app, Intent(app, MailRescheduleReceiver::class.java).setAction(Intent.ACTION_BOOT_COMPLETED)) { it == 1 })
        accounts.notifier.stop()
        assertEquals(1, armedAfter(app, Intent(app, MailAlarmReceiver::class.java)) { it == 1 })

        accounts.settingsStore.prefs.edit().putBoolean("auth_failed", true).commit()
        assertEquals(0, armedAfter(app, Intent(app, MailRescheduleReceiver::class.java).setAction(Intent.ACTION_BOOT_COMPLETED)) { it == 0 })
    }

    /**
     * The school account signed out (the settings' sign-out) leaves the mail account signed in, and
     * its checks go on: a boot arms the alarm.
     */
    @Test
    fun theMailAlarmIsArmedForTheMailAccountAfterTheSchoolAccountSignedOut() = runBlocking {
        val accounts = signedInToMail()
        val app = RuntimeEnvironment.getApplication()
        val component = EntryPointLookup.fromContext(app) as AppComponent
        (component.signOutCoordinatorProvider.get() as SignOutCoordinator).handleSignOutReason(ResetMode.SCHOOL)
        accounts.notifier.stop()
        assertNotNull(accounts.credentials)

        assertEquals(1, armedAfter(app, Intent(app, MailRescheduleReceiver::class.java).setAction(Intent.ACTION_BOOT_COMPLETED)) { it == 1 })
    }

    /** The student signed in to the school and to mail, whose server can't be reached; its mail account. */
    private suspend fun signedInToMail(): AccountManager {
        System.setProperty("tigerduck.mail.host", "127.0.0.1")
        System.setProperty("tigerduck.mail.imap.port", "1")
        school.addStudent("B11234567", "pw")
        val component = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as AppComponent
        assertTrue((component.signInControllerProvider.get() as SignInController).performSignIn("B11234567", "pw"))
        val accounts = component.mailAccountManagerProvider.get() as AccountManager
        accounts.signIn(MailCredentials("b11234567", "secret", FolderRepository.keyOf(accounts.keyProvider)), false, false) {}
        return accounts
    }

    /** Sends [broadcast] and counts the mail alarms set, once [done] holds for the count or after [limitMs]. */
    private fun armedAfter(app: Application, broadcast: Intent, limitMs: Long = 10_000, done: (Int) -> Boolean): Int {
        app.sendBroadcast(broadcast)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val count = {
            alarms.scheduledAlarms.count { shadowOf(it.operation).savedIntent.component?.className == MailAlarmReceiver::class.java.name }
        }
        val until = System.currentTimeMillis() + limitMs
        var armed = count()
        while (!done(armed) && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            armed = count()
        }
        return armed
    }
}
