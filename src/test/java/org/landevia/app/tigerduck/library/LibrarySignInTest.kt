package org.landevia.app.tigerduck.library

import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.TigerDuckApp
import org.landevia.app.tigerduck.awaitOffMain
import org.landevia.app.tigerduck.idleMainUntil
import org.landevia.app.tigerduck.shared.LibraryService
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.LibraryStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.DatabaseHelper
import unnamed.EntryPointLookup
import unnamed.LibraryRetryBinder
import unnamed.LibraryScreenKt
import unnamed.LibraryViewModel
import unnamed.PasswordRetryBlock
import unnamed.ServiceContainer

/**
 * S12, the library sign-in: the "library" route's page, composed as the app's navigation host
 * composes it, takes its view model from the app's factory; its form (LoginAction: the view
 * model's login) signs the card in on the library API through the app's library service. A wrong
 * password leaves the form with the library's message. The right one stores a token the library
 * issued for that card, and the page then shows it as the pass; with the library out of reach the
 * form explains it in the app's words. J12, its library half: a stored library password the
 * library refused is counted, and the start-up retry (the block TigerDuckApp launches) signs in
 * with it again once the stored-password schedule allows it (10 s after a first refusal). Native
 * graphics, as in AppStartTest, for the app's own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibrarySignInTest {
    private val library = LibraryStub().also {
        System.setProperty("tigerduck.host." + LibraryStub.HOST, it.baseUrl())
        AndroidKeyStoreStub.install()
    }

    @After
    fun stop() {
        System.clearProperty("tigerduck.host." + LibraryStub.HOST)
        library.close()
    }

    @Test
    fun theFormSignsTheCardInAndShowsTheLibrarysPass() {
        library.addAccount("B11234567", "card-pw")
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val credentials = (EntryPointLookup.fromContext(app) as ServiceContainer).resolve(DatabaseHelper::class.java) as DatabaseHelper
        RouteScreens { LibraryScreenKt.LibraryScreen(null, currentComposer, 0) }.use { screen ->
            val page = screen.model(LibraryViewModel::class.java)
            page.login("B11234567", "not-the-password")
            screen.idleUntil { page.errorMessage.value != null }
            assertEquals("Wrong card number or password", page.errorMessage.value)
            assertFalse(page.isQrVisible.value)

            page.login("B11234567", "card-pw")
            screen.idleUntil { page.qrBitmap.value != null }
            assertEquals("B11234567", library.holderOf(credentials.getToken()))
            assertEquals("B11234567", page.cardNumber.value)
            assertEquals(listOf("POST /auth/login 401", "POST /auth/login 200"), library.log.toList())

            library.close()
            page.login("B11234567", "card-pw")
            screen.idleUntil { page.errorMessage.value != null }
            assertEquals("The server sent an invalid response.", page.errorMessage.value)
        }
    }

    @Test
    fun aRefusedStoredLibraryPasswordIsTriedAgainAtStart() {
        library.addAccount("B11234567", "changed for a while")
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val c = EntryPointLookup.fromContext(app) as AppComponent
        val credentials = c.databaseHelperProvider.get() as DatabaseHelper
        val service = c.libraryServiceProvider.get() as LibraryService
        credentials.prefs.edit().putString("library_username", "B11234567").putString("library_password", "card-pw").commit()
        // The hold runs from the refusal: the time is read before it, so the work after it does not count.
        val started = System.currentTimeMillis()
        assertFalse(awaitOffMain { service.retryStoredPassword() })
        assertEquals(1, service.storedPasswordRefusals)

        library.addAccount("B11234567", "card-pw")
        @Suppress("UNCHECKED_CAST")
        val block = PasswordRetryBlock(c.libraryPasswordRetryProvider.get() as LibraryRetryBinder, null, 0)
            as suspend CoroutineScope.() -> Unit
        app.appScope.launch(block = block)
        idleMainUntil { service.storedPasswordRefusals == 0 }
        assertTrue(System.currentTimeMillis() - started >= 9_000)
        assertEquals("B11234567", library.holderOf(credentials.getToken()))
    }
}
