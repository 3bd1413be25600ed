package org.landevia.app.tigerduck.shared.tls

import android.app.Application
import android.os.Looper
import org.bouncycastle.crypto.generators.Ed25519KeyPairGenerator
import org.bouncycastle.crypto.params.Ed25519KeyGenerationParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.BackendStandIn
import org.landevia.app.tigerduck.TigerDuckApp
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.EntryPointLookup
import unnamed.TlsPinManager
import java.io.File
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.concurrent.TimeUnit

/**
 * J11: the pin document is fetched from the backend and taken only when a published key signed
 * it. The private halves of the published keys are not the app's, so a stand-in can serve no
 * document the app must take: these tests serve ones it must refuse. The refresh runs as the
 * app's start begins it; native graphics, as in AppStartTest, for the app's own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TlsPinManagerTest {
    @get:Rule
    val standIn = BackendStandIn(keyStore = false)
    private val backend = standIn.backend
    private val context get() = RuntimeEnvironment.getApplication()
    private val stored get() = File(context.noBackupFilesDir, "tls/pin-document.json")
    private val builtIn = setOf(
        "9VZ7Yd685RTXsE6rL/puuMbnejYaXwaZasGL7c+Uolc=", "BxOmElsPeD54MBOb5h+TPNJnBlsAk6spRc/wLnko0cc=",
        "xES1tmzl1x4bXkDyc4XJXL/SSgW1b3DKwJkvD1DDN5w=", "BmALlMAxi7aWfwx3h8yKEDKhecTpXjxXYLMuKQ9/7Js=",
    )

    /**
     * A well-formed document that pins landevia.edu.tw to another key, under a published key id
     * but signed with a key of its own.
     */
    private fun forgedDocument(): ByteArray {
        val generator = Ed25519KeyPairGenerator()
        generator.init(Ed25519KeyGenerationParameters(SecureRandom()))
        val pair = generator.generateKeyPair()
        val set = JSONObject()
            .put("id", "landevia")
            .put("domains", JSONArray().put(JSONObject().put("name", "landevia.edu.tw").put("include_subdomains", true)))
            .put("pins", JSONArray().put("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="))
            .put("expires_at", "2030-01-01T00:00:00Z")
        val payload = JSONObject()
            .put("serial", 99)
            .put("issued_at", Instant.now().toString())
            .put("expires_at", "2030-01-01T00:00:00Z")
            .put("sets", JSONArray().put(set))
            .toString().toByteArray()
        val signer = Ed25519Signer()
        signer.init(true, pair.private)
        signer.update(payload, 0, payload.size)
        return JSONObject()
            .put("format", "td-pins/1")
            .put("key_id", PinDocumentKeys.INSTANCE.keys.keys.first())
            .put("payload", Base64.getEncoder().encodeToString(payload))
            .put("signature", Base64.getEncoder().encodeToString(signer.generateSignature()))
            .toString().toByteArray()
    }

    private fun landeviaPins(manager: TlsPinManager): Set<String> =
        manager.pinState.policy.setFor("landevia.edu.tw", Instant.now())!!.pins

    @Test
    fun theAppsStartFetchesTheDocumentAndRefusesOneNotSignedByAPublishedKey() {
        backend.setPinDocument(forgedDocument())
        AndroidKeyStoreStub.install()
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val manager = (EntryPointLookup.fromContext(app) as AppComponent).tlsPinManagerProvider.get() as TlsPinManager
        val deadline = System.currentTimeMillis() + 30_000L
        while (backend.log.none { it.startsWith("GET /tls/pin-document") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A refused fetch also counts toward the 6-hour window: the refresh's next pass does not fetch again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(6).plusMinutes(1))
        manager.executor.shutdown()
        manager.executor.awaitTermination(10, TimeUnit.SECONDS)
        assertEquals(listOf("GET /tls/pin-document 200"), backend.log.filter { it.contains("/tls/pin-document") })
        assertFalse(stored.exists())
        assertNull(manager.pinState.policy.document)
        assertEquals(builtIn, landeviaPins(manager))
    }

    /** The manager's own start, on a plain application: the stored document is read as it is built. */
    @Test
    @Config(application = Application::class)
    fun aForgedDocumentOnDiskIsNotTakenAtStart() {
        stored.parentFile!!.mkdirs()
        stored.writeBytes(forgedDocument())
        val manager = TlsPinManager(context)
        assertNull(manager.pinState.policy.document)
        assertEquals(builtIn, landeviaPins(manager))
    }
}
