package org.landevia.app.tigerduck.library

import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Binder
import android.os.IBinder
import android.service.quicksettings.IQSService
import android.service.quicksettings.Tile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.BackendStandIn
import org.landevia.app.tigerduck.MainActivityHost
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * E6: a tap on the Quick Settings tile opens the library's virtual pass: the tile, bound as the
 * system's Quick Settings host binds it, hands the host an activity start of the main activity
 * with the library shortcut as its start route. Native graphics, as the other tests of the app's
 * own start, for a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryQrTileTest {
    @get:Rule
    val standIn = BackendStandIn()

    /** The Quick Settings host as the tile sees it: it records the activity starts it is asked for. */
    private class QsHost : IQSService.Stub() {
        val started = mutableListOf<PendingIntent>()
        override fun getTile(token: IBinder?): Tile? = null
        override fun updateQsTile(tile: Tile?, token: IBinder?) {}
        override fun updateStatusIcon(token: IBinder?, icon: Icon?, contentDescription: String?) {}
        override fun onShowDialog(token: IBinder?) {}
        override fun onStartActivity(token: IBinder?) {}
        override fun startActivity(token: IBinder?, pendingIntent: PendingIntent) { started += pendingIntent }
        override fun isLocked(): Boolean = false
        override fun isSecure(): Boolean = false
        override fun startUnlockAndRun(token: IBinder?) {}
        override fun onDialogHidden(token: IBinder?) {}
        override fun onStartSuccessful(token: IBinder?) {}
    }

    /** The tile's service, created and bound to [host] as the Quick Settings panel binds it. */
    private fun boundTile(host: QsHost) = Robolectric.buildService(LibraryQrTileService::class.java).create().get()
        .also { it.onBind(Intent().putExtra("service", host as IBinder).putExtra("token", Binder())) }

    @Test
    fun aTapOpensTheLibraryPass() {
        val host = QsHost()
        boundTile(host).onClick()

        val open = shadowOf(host.started.single())
        assertTrue(open.isActivityIntent)
        val intent = open.savedIntent
        assertEquals(MainActivityHost::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // A plain launch whose start route the main activity takes (E2a).
        assertEquals(Intent.ACTION_MAIN, intent.action)
        assertEquals("libraryShortcut", intent.getStringExtra("start_route"))
    }

    @Test
    fun onALockedPhoneThePassOpensOnlyThroughTheUnlock() {
        val host = QsHost()
        val tile = boundTile(host)
        // Robolectric's tile runs the unlock's follow-up at once, unlocking the phone.
        shadowOf(tile).setLocked(true)
        tile.onClick()
        assertFalse("the pass opened without asking for the unlock", tile.isLocked)
        assertEquals("libraryShortcut", shadowOf(host.started.single()).savedIntent.getStringExtra("start_route"))
    }
}
