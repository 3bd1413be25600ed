package org.landevia.app.tigerduck.network.backend

import android.app.Application
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.stubs.BackendStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppPreferences
import unnamed.BackendEndpoint
import unnamed.SettingsDocumentClient
import unnamed.SyncCaller
import unnamed.SyncDocumentService
import unnamed.parseSnapshot
import unnamed.resolveEndpoint

/**
 * S18d: a settings-document write (the outbox's holiday notify key) comes back in the document
 * the sync reads (GET sync/full), and the write raises the revision (GET sync/revision).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudSyncDocumentTest {
    private val backend = BackendStub()
    private val http = OkHttpClient()

    @After
    fun stop() {
        System.clearProperty(BackendEndpoint.PROPERTY)
        backend.close()
    }

    @Test
    fun aWrittenKeyIsReadBack() {
        System.setProperty(BackendEndpoint.PROPERTY, backend.baseUrl())
        val base = resolveEndpoint(AppPreferences(RuntimeEnvironment.getApplication())).baseUrl
        backend.addAccount("B11000001", "secret")
        val login = Request.Builder().url("$base/auth/login")
            .post("""{"student_id":"B11000001","password":"secret"}""".toRequestBody("application/json".toMediaType())).build()
        val token = http.newCall(login).execute().use { JSONObject(it.body.string()).getString("access_token") }

        val answer = SettingsDocumentClient(http, base).setHolidayNotify(token, 7, true)
        assertTrue(answer.sent)
        assertEquals(setOf("notify"), answer.applied)

        val sync = SyncDocumentService(http, base)
        val document = sync.fullSync(SyncCaller("Bearer $token")).execute().use { parseSnapshot(JSONObject(it.body.string())) }
        assertEquals(setOf(7), document.notifyHolidayIds)
        assertEquals(answer.serverClockUs, document.holidayNotify!![7]!!.hlc)
        assertEquals(1L, document.revision)
        val revision = sync.revision(SyncCaller("Bearer $token")).execute().use { JSONObject(it.body.string()).getLong("revision") }
        assertEquals(1L, revision)
    }
}
