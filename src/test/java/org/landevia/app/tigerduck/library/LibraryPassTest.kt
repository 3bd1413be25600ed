package org.landevia.app.tigerduck.library

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.shared.LibraryService
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DatabaseHelper
import unnamed.LibraryPrefs
import unnamed.LibraryViewModel

/**
 * S12, the "library" route: the library pass at hand (the token the library sign-in stored, or a
 * pass stored in its place) is shown as a QR code under the card number, with the seconds left on
 * the token counting down while the page is shown; without a pass in force the sign-in form shows.
 * The pass is stored here as the library sign-in leaves it; the sign-in itself, on the library
 * API's stand-in, is LibrarySignInTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryPassTest {
    private val context = RuntimeEnvironment.getApplication()
    private val credentials = DatabaseHelper(context.getSharedPreferences("tigerduck_credentials", Context.MODE_PRIVATE))

    @Test
    fun theStoredPassShowsAsAQrCodeThatCountsDown() {
        signedIn(token = "LIB-7f3a91", expiresInMs = 90_000)
        val library = LibraryViewModel(LibraryService(credentials), credentials, LibraryPrefs(context))
        idleUntil { library.qrBitmap.value != null }
        assertTrue(library.isQrVisible.value)
        assertEquals("B11234567", library.cardNumber.value)
        assertEquals("LIB-7f3a91", decode(library.qrBitmap.value!!))
        val before = library.secondsRemaining.value
        assertTrue("$before", before in 85..90)

        // The page's effect counts the token's seconds down while it is shown.
        val page = CoroutineScope(Dispatchers.Main)
        page.launch { library.runEffect().invoke(this) }
        Thread.sleep(2_100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100))
        assertTrue("${library.secondsRemaining.value}", library.secondsRemaining.value in 1 until before)
        page.cancel()

        // A pass stored in the token's place is what the code then holds.
        LibraryPrefs(context).setQrContent("PASS-B11234567-0042")
        library.reload()
        idleUntil { decode(library.qrBitmap.value!!) == "PASS-B11234567-0042" }
    }

    @Test
    fun aTokenPastItsTimeShowsTheSignInForm() {
        signedIn(token = "LIB-old", expiresInMs = -1_000)
        val library = LibraryViewModel(LibraryService(credentials), credentials, LibraryPrefs(context))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(library.isQrVisible.value)
        assertNull(library.qrBitmap.value)
        assertEquals(0, library.secondsRemaining.value)
        assertEquals("B11234567", library.cardNumber.value)
    }

    /** The library account as its sign-in stores it, with a token that ends in [expiresInMs]. */
    private fun signedIn(token: String, expiresInMs: Long) {
        credentials.prefs.edit()
            .putString("library_username", "B11234567")
            .putString("library_password", "card-pw")
            .putString("library_token", token)
            .putLong("library_token_expiry", System.currentTimeMillis() + expiresInMs)
            .commit()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "the page did not settle" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** What the QR code on [bitmap] reads. */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return QRCodeReader().decode(image).text
    }
}
