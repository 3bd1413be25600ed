package org.landevia.app.tigerduck.shared.tls

import android.app.Application
import org.bouncycastle.crypto.generators.Ed25519KeyPairGenerator
import org.bouncycastle.crypto.params.Ed25519KeyGenerationParameters
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.BackendStandIn
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.TlsPinManager
import java.io.File
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.time.Instant
import java.util.Base64

/**
 * The rules the pin document (J11) is taken by, once it verifies: a document above the built-in
 * baseline serial replaces a built-in set of the same id, one no newer than the document held is
 * not taken, one larger than 1 MiB is not read, and a held document past its expiry gives way to
 * the built-in sets; a pin mismatch is put to the user only under a root the document names, and
 * the keys the user accepts then pass. The published keys' private halves are not the project's, so these tests
 * sign with a key of their own, published for the test under an id of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TlsPinDocumentTest {
    @get:Rule
    val standIn = BackendStandIn(keyStore = false)
    private val backend = standIn.backend
    private val context get() = RuntimeEnvironment.getApplication()
    private val stored get() = File(context.noBackupFilesDir, "tls/pin-document.json")
    private val key: Ed25519PrivateKeyParameters = Ed25519KeyPairGenerator().run {
        init(Ed25519KeyGenerationParameters(SecureRandom()))
        generateKeyPair().private as Ed25519PrivateKeyParameters
    }

    @Suppress("UNCHECKED_CAST")
    private val published get() = PinDocumentKeys.INSTANCE.keys as MutableMap<String, ByteArray>

    @Before
    fun publishTestKey() {
        published[KEY_ID] = (key.generatePublicKey() as Ed25519PublicKeyParameters).encoded
    }

    @After
    fun stop() {
        published.remove(KEY_ID)
    }

    /** A document pinning landevia.edu.tw to [pin], signed with the test key. */
    private fun document(
        serial: Long,
        pin: String,
        expiresAt: String = "2030-01-01T00:00:00Z",
        padding: Int = 0,
        promptRoots: List<String> = emptyList(),
    ): ByteArray {
        val set = JSONObject()
            .put("id", "landevia")
            .put("domains", JSONArray().put(JSONObject().put("name", "landevia.edu.tw").put("include_subdomains", true)))
            .put("pins", JSONArray().put(pin))
            .put("expires_at", expiresAt)
        val payload = JSONObject()
            .put("serial", serial)
            .put("issued_at", "2026-12-01T00:00:00Z")
            .put("expires_at", expiresAt)
            .put("sets", JSONArray().put(set))
            .put("prompt_roots", JSONArray(promptRoots))
            .toString().toByteArray()
        val signer = Ed25519Signer()
        signer.init(true, key)
        signer.update(payload, 0, payload.size)
        val envelope = JSONObject()
            .put("format", "td-pins/1")
            .put("key_id", KEY_ID)
            .put("payload", Base64.getEncoder().encodeToString(payload))
            .put("signature", Base64.getEncoder().encodeToString(signer.generateSignature()))
        if (padding > 0) envelope.put("note", "x".repeat(padding))
        return envelope.toString().toByteArray()
    }

    private fun landeviaPins(manager: TlsPinManager): Set<String> =
        manager.pinState.policy.setFor("landevia.edu.tw", Instant.now())!!.pins

    @Test
    fun aNewerSignedDocumentIsStoredAndItsSetReplacesTheBuiltInOne() {
        val taken = document(BASELINE + 1, PIN_A)
        backend.setPinDocument(taken)
        val manager = TlsPinManager(context)
        assertTrue(manager.fetchAndStorePinDocument(true))
        assertEquals(setOf(PIN_A), landeviaPins(manager))
        assertArrayEquals(taken, stored.readBytes())
        // The next start takes it from disk.
        assertEquals(setOf(PIN_A), landeviaPins(TlsPinManager(context)))
    }

    @Test
    fun aDocumentNoNewerThanTheOneHeldIsNotTaken() {
        val manager = TlsPinManager(context)
        backend.setPinDocument(document(BASELINE + 5, PIN_A))
        assertTrue(manager.fetchAndStorePinDocument(true))
        backend.setPinDocument(document(BASELINE + 4, PIN_B))
        assertFalse(manager.fetchAndStorePinDocument(true))
        assertEquals(setOf(PIN_A), landeviaPins(manager))
        assertEquals(BASELINE + 5, manager.pinState.policy.document!!.serial)
    }

    @Test
    fun aDocumentAtTheBuiltInBaselineChangesNoPins() {
        backend.setPinDocument(document(BASELINE, PIN_A))
        val manager = TlsPinManager(context)
        manager.fetchAndStorePinDocument(true)
        assertEquals(BUILT_IN, landeviaPins(manager))
    }

    @Test
    fun aDocumentLargerThanOneMebibyteIsNotRead() {
        backend.setPinDocument(document(BASELINE + 1, PIN_A, padding = 1_048_576))
        val manager = TlsPinManager(context)
        assertFalse(manager.fetchAndStorePinDocument(true))
        assertFalse(stored.exists())
        assertEquals(BUILT_IN, landeviaPins(manager))
    }

    @Test
    fun aHeldDocumentPastItsExpiryGivesWayToTheBuiltInPins() {
        stored.parentFile!!.mkdirs()
        stored.writeBytes(document(BASELINE + 1, PIN_A, expiresAt = "2026-01-01T00:00:00Z"))
        assertEquals(BUILT_IN, landeviaPins(TlsPinManager(context)))
    }

    @Test
    fun aMismatchPromptsOnlyUnderARootTheDocumentNamesAndTheAcceptedKeyThenPasses() {
        val root = certificate(ROOT)
        val leaf = certificate(LEAF)
        val rootSpki = PinnedTrustManagerKt.getSpki(root)
        backend.setPinDocument(document(BASELINE + 1, PIN_A, promptRoots = listOf(rootSpki)))
        val manager = TlsPinManager(context)
        assertTrue(manager.fetchAndStorePinDocument(true))
        val domains = listOf(PinDomain("landevia.edu.tw", true))
        val spkis = setOf(PinnedTrustManagerKt.getSpki(leaf), rootSpki)

        // A chain that ends at a root the document does not name is refused with no prompt.
        val elsewhere = PinMismatch("landevia", "moodle2.landevia.edu.tw", domains, listOf(root, leaf), spkis)
        assertFalse(manager.requestPrompt(elsewhere) { false })
        assertNull(manager.promptQueue.current.value)

        // One under a named root is refused too, but queued for the user to decide.
        val mismatch = PinMismatch("landevia", "moodle2.landevia.edu.tw", domains, listOf(leaf, root), spkis)
        assertFalse(manager.requestPrompt(mismatch) { false })
        assertSame(mismatch, manager.promptQueue.current.value)

        // Accepted, the chain's keys past the leaf pass, also at the next start.
        manager.accept(mismatch)
        assertTrue(manager.pinState.policy.allows(mismatch, Instant.now()))
        assertTrue(TlsPinManager(context).pinState.policy.allows(mismatch, Instant.now()))
    }

    private fun certificate(pem: String): X509Certificate =
        CertificateFactory.getInstance("X.509").generateCertificate(pem.byteInputStream()) as X509Certificate

    private companion object {
        const val KEY_ID = "test-only-key"
        /** Two self-signed certificates made for this test: a root and a leaf. */
        const val ROOT = """
-----BEGIN CERTIFICATE-----
MIIBfTCCASOgAwIBAgIUeuWuvWh0BDE3slgcv3bXxi0fz4IwCgYIKoZIzj0EAwIw
FDESMBAGA1UEAwwJVGVzdCBSb290MB4XDTI2MTIxNTE5NTkxOVoXDTM2MTIxMjE5
NTkxOVowFDESMBAGA1UEAwwJVGVzdCBSb290MFkwEwYHKoZIzj0CAQYIKoZIzj0D
AQcDQgAE+AgiaEbX2zogXRchlY/rWjyAOpPy8wVzdp9PAV1qStha4yeQ1Posa0cS
BcNV5RNnVocmz1vLjrTrT4KIWMhlZqNTMFEwHQYDVR0OBBYEFBDU9bNSQ57wWEoq
ARrgUTXLRJG3MB8GA1UdIwQYMBaAFBDU9bNSQ57wWEoqARrgUTXLRJG3MA8GA1Ud
EwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIhAL4A+7MNET0s3/F+t2NyYtiI
7DIRzptKcX/rMWVGbq2hAiBRECvHrTQMb8QAMevNElvlnYunuTjzdK7qngyDMe+u
rA==
-----END CERTIFICATE-----
"""
        const val LEAF = """
-----BEGIN CERTIFICATE-----
MIIBiTCCAS+gAwIBAgIUbX18c+iJErkeGmblGyRlm88dnlgwCgYIKoZIzj0EAwIw
GjEYMBYGA1UEAwwPbGFuZGV2aWEuZWR1LnR3MB4XDTI2MTIxNTE5NTkxOVoXDTM2
MTIxMjE5NTkxOVowGjEYMBYGA1UEAwwPbGFuZGV2aWEuZWR1LnR3MFkwEwYHKoZI
zj0CAQYIKoZIzj0DAQcDQgAEbgiwzci7eTY6SND1Eb/Rg6yRCAMvesKmdUYCWarx
rf+XKBMs/sFg5BaETMIipWWOkyDb68df7ruW81IIfl0bcqNTMFEwHQYDVR0OBBYE
FBXvdOoFBGLQxDFUkBIWxQirmFZ5MB8GA1UdIwQYMBaAFBXvdOoFBGLQxDFUkBIW
xQirmFZ5MA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIgDLEVeRZ0
NhUZ9Osj0vuSWMGCADcXS40+9xHb7aGzjEoCIQDz+ZunUcptWhGjPxZjRCiTpn+P
0icmX9gvHhaH3k/jMw==
-----END CERTIFICATE-----
"""
        const val BASELINE = 1792888799L
        const val PIN_A = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="
        const val PIN_B = "BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB="
        val BUILT_IN = setOf(
            "9VZ7Yd685RTXsE6rL/puuMbnejYaXwaZasGL7c+Uolc=", "BxOmElsPeD54MBOb5h+TPNJnBlsAk6spRc/wLnko0cc=",
            "xES1tmzl1x4bXkDyc4XJXL/SSgW1b3DKwJkvD1DDN5w=", "BmALlMAxi7aWfwx3h8yKEDKhecTpXjxXYLMuKQ9/7Js=",
        )
    }
}
