package org.landevia.app.tigerduck

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import unnamed.BackendEndpoint

/**
 * The backend stand-in, named in the backend setting before the app starts, with the phone's key
 * store for the stored credentials unless [keyStore] is off (a test that builds the app's parts on
 * a plain application); after the test the setting is cleared and the stand-in taken down.
 */
class BackendStandIn(private val keyStore: Boolean = true) : ExternalResource() {
    val backend = BackendStub()

    override fun before() {
        System.setProperty(BackendEndpoint.PROPERTY, backend.baseUrl())
        if (keyStore) AndroidKeyStoreStub.install()
    }

    override fun after() {
        System.clearProperty(BackendEndpoint.PROPERTY)
        backend.close()
    }
}

/**
 * A write of another device of [studentId] to the student's settings document: it signs in to this
 * backend with [password] and sends [fields] (PATCH sync/full), which the backend takes.
 */
fun BackendStub.writeFromOtherDevice(fields: JsonObject, studentId: String = "B11201001", password: String = "pw") {
    val http = OkHttpClient()
    val login = http.newCall(Request.Builder().url(baseUrl() + "/auth/login")
        .post("{\"student_id\":\"$studentId\",\"password\":\"$password\"}".toRequestBody()).build()).execute().use { it.body.string() }
    val token = JsonParser.parseString(login).asJsonObject["access_token"].asString
    http.newCall(Request.Builder().url(baseUrl() + "/sync/full").header("Authorization", "Bearer $token")
        .patch(fields.toString().toRequestBody()).build()).execute().use { assertEquals(200, it.code) }
}
