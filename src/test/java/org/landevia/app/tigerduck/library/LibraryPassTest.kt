package org.landevia.app.tigerduck.library

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.runtime.currentComposer
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.awaitOffMain
import org.landevia.app.tigerduck.shared.LibraryService
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.LibraryStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.DatabaseHelper
import unnamed.EntryPointLookup
import unnamed.LibraryPrefs
import unnamed.LibraryScreenKt
import unnamed.LibraryViewModel
import unnamed.ServiceContainer
import unnamed.SubscriptionTracker

/**
 * S12, the "library" route: the library pass at hand (the token the library sign-in stored, or a
 * pass stored in its place) is shown as a QR code under the card number, with the seconds left on
 * the token counting down while the page is shown; without a pass in force the sign-in form shows.
 * A token that runs out while the page is shown is renewed with the stored password; one the
 * library refuses is tried again on the stored-password schedule, the sign-in form shown meanwhile.
 * The app itself, with the library API's stand-in named and native graphics as the tests that
 * start it use; the library form's sign-in and its refusals are LibrarySignInTest.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryPassTest {
    private val library = LibraryStub().also {
        System.setProperty("tigerduck.host." + LibraryStub.HOST, it.baseUrl())
        AndroidKeyStoreStub.install()
    }
    private val context = RuntimeEnvironment.getApplication()
    private val credentials = DatabaseHelper(context.getSharedPreferences("tigerduck_credentials", Context.MODE_PRIVATE))

    @After
    fun stop() {
        System.clearProperty("tigerduck.host." + LibraryStub.HOST)
        library.close()
    }

    @Test
    fun theLibraryPageShowsThePassAsAQrCodeThatCountsDown() {
        library.addAccount("B11234567", "card-pw")
        val container = EntryPointLookup.fromContext(context) as ServiceContainer
        // The card signed in as the library form does it (the app's library service).
        val service = container.resolve(LibraryService::class.java) as LibraryService
        val signedInAt = System.currentTimeMillis()
        awaitOffMain { service.signIn("B11234567", "card-pw") }

        RouteScreens { LibraryScreenKt.LibraryScreen(null, currentComposer, 0) }.use { page ->
            val pass = page.model(LibraryViewModel::class.java)
            page.idleUntil { pass.qrBitmap.value != null }
            assertTrue(pass.isQrVisible.value)
            assertEquals("B11234567", pass.cardNumber.value)
            assertEquals("B11234567", library.holderOf(decode(pass.qrBitmap.value!!)))
            val before = pass.secondsRemaining.value
            // The token lasts 600 s from the sign-in, less the whole seconds since (a loaded machine may take many).
            val since = (System.currentTimeMillis() - signedInAt) / 1000
            assertTrue("$before after $since s", before in 599 - since..600)

            // The page's effect counts the token's seconds down while it is shown.
            page.idleUntil { pass.secondsRemaining.value < before }
            assertTrue("${pass.secondsRemaining.value}", pass.secondsRemaining.value > 0)

            // A pass stored in the token's place is what the page then shows.
            (container.resolve(LibraryPrefs::class.java) as LibraryPrefs).setQrContent("PASS-B11234567-0042")
            pass.reload()
            page.idleUntil { decode(pass.qrBitmap.value!!) == "PASS-B11234567-0042" }
        }
    }

    @Test
    fun aTokenPastItsTimeShowsTheSignInForm() {
        signedIn(token = "LIB-old", expiresInMs = -1_000)
        val library = LibraryViewModel(LibraryService(credentials), credentials, LibraryPrefs(context), SubscriptionTracker(), context)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(library.isQrVisible.value)
        assertNull(library.qrBitmap.value)
        assertEquals(0, library.secondsRemaining.value)
        assertEquals("B11234567", library.cardNumber.value)
    }

    @Test
    fun aPassThatRunsOutIsRenewedAndARefusedPasswordWaitsForItsNextTry() {
        // The library took another password meanwhile: the stored one is refused at the renewal.
        library.addAccount("B11234567", "changed for a while")
        val stored = (EntryPointLookup.fromContext(context) as ServiceContainer).resolve(DatabaseHelper::class.java) as DatabaseHelper
        signedIn(token = "LIB-old", expiresInMs = 2_000, into = stored)
        RouteScreens { LibraryScreenKt.LibraryScreen(null, currentComposer, 0) }.use { page ->
            val pass = page.model(LibraryViewModel::class.java)
            page.idleUntil { pass.errorMessage.value != null }
            val refusedAt = System.currentTimeMillis()
            assertEquals("Wrong card number or password", pass.errorMessage.value)
            // The pass that ran out gives way to the sign-in form.
            page.idleUntil { !pass.isQrVisible.value }
            assertEquals(listOf("POST /auth/login 401"), library.log.toList())

            // The next try waits for the stored-password schedule (10 s after a first refusal).
            library.addAccount("B11234567", "card-pw")
            page.idleUntil(limitMs = 60_000) { pass.qrBitmap.value != null }
            assertTrue(System.currentTimeMillis() - refusedAt >= 8_000)
            assertEquals(listOf("POST /auth/login 401", "POST /auth/login 200"), library.log.toList())
            assertEquals("B11234567", library.holderOf(decode(pass.qrBitmap.value!!)))
        }
    }

    /** The library account as its sign-in stores it (in [into]), with a token that ends in [expiresInMs]. */
    private fun signedIn(token: String, expiresInMs: Long, into: DatabaseHelper = credentials) {
        into.prefs.edit()
            .putString("library_username", "B11234567")
            .putString("library_password", "card-pw")
            .putString("library_token", token)
            .putLong("library_token_expiry", System.currentTimeMillis() + expiresInMs)
            .commit()
    }

    /** What the QR code on [bitmap] reads. */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return QRCodeReader().decode(image).text
    }
}
