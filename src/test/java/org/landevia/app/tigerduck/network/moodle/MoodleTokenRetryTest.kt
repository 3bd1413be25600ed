package org.landevia.app.tigerduck.network.moodle

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.network.MoodleWebserviceError
import org.landevia.app.tigerduck.stubs.MoodleStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClientBuilder
import unnamed.HttpClientWrapper
import unnamed.OfflineMoodleClient

/**
 * S4-S9's calls when Moodle refuses the token: the client asks its token source again with the
 * refused token and runs the call once more with the renewed one; a renewed token refused too
 * ends the call with InvalidToken, without a third try. An expired token, which Moodle refuses
 * once as an access exception and deletes, is renewed the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoodleTokenRetryTest {
    private val moodle = MoodleStub()

    @After
    fun stop() {
        System.clearProperty(moodle.settingKey())
        moodle.close()
    }

    @Test
    fun aRefusedTokenIsRenewedOnce() = runBlocking {
        System.setProperty(moodle.settingKey(), moodle.baseUrl())
        moodle.addUser(41, "Chen Mei", "token-41")
        val refused = mutableListOf<String>()
        val renewing = OfflineMoodleClient(HttpClientWrapper(ClientBuilder())) { rejected ->
            if (rejected == null) "expired" else "token-41".also { refused += rejected }
        }
        assertTrue("core_course_get_contents" in renewing.getSupportedFunctions())
        assertEquals(listOf("expired"), refused)

        moodle.calls.clear()
        val stale = OfflineMoodleClient(HttpClientWrapper(ClientBuilder())) { rejected -> if (rejected == null) "expired" else "expired too" }
        try {
            stale.getSupportedFunctions()
            fail("a refused token gave an answer")
        } catch (e: MoodleWebserviceError.InvalidToken) {
            assertEquals(listOf("core_webservice_get_site_info", "core_webservice_get_site_info"), moodle.calls)
        }
    }

    @Test
    fun anExpiredTokenIsRenewed() = runBlocking {
        System.setProperty(moodle.settingKey(), moodle.baseUrl())
        moodle.addUser(41, "Chen Mei", "token-41")
        moodle.addUser(41, "Chen Mei", "token-42")
        moodle.expire("token-41")
        val refused = mutableListOf<String>()
        val client = OfflineMoodleClient(HttpClientWrapper(ClientBuilder())) { rejected ->
            if (rejected == null) "token-41" else "token-42".also { refused += rejected }
        }
        assertTrue("core_course_get_contents" in client.getSupportedFunctions())
        assertEquals(listOf("token-41"), refused)
    }
}
