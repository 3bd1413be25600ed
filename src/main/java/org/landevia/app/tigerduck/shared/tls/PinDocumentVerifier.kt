package org.landevia.app.tigerduck.shared.tls

import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Base64

/**
 * Checks a signed pin document and reads its pin sets.
 *
 * The envelope is a JSON object:
 * `{"format": "td-pins/1", "key_id": "<id in keys>", "payload": "<base64>", "signature": "<base64>"}`.
 * The signature is Ed25519 over the decoded payload bytes, made with the key named by key_id.
 * The payload is a JSON object: `{"serial": n, "issued_at": "<ISO instant>", "expires_at": "<ISO
 * instant>", "sets": [{"id", "domains": [{"name", "include_subdomains"}], "pins": [...],
 * "expires_at"}], "prompt_roots": [...]}`. The whole envelope is kept as the document's envelope.
 */
class PinDocumentVerifier(
    private val keys: Map<String, ByteArray>,
    private val now: () -> Instant = { Instant.now() },
) {

    /**
     * Verified with the parsed document, or Rejected with the first reason found. With
     * [allowExpired] a document past its expiry still verifies (the policy then ignores it).
     */
    fun verify(envelope: ByteArray, allowExpired: Boolean = false): PinDocumentResult {
        val outer = try {
            JSONObject(String(envelope, Charsets.UTF_8))
        } catch (e: JSONException) {
            return PinDocumentResult.Rejected(PinDocumentRejection.MALFORMED)
        }
        val format = outer.optString("format", "")
        if (format != FORMAT) return PinDocumentResult.Rejected(PinDocumentRejection.UNKNOWN_FORMAT)
        val keyId = outer.optString("key_id", "")
        val payloadText = outer.optString("payload", "")
        val signatureText = outer.optString("signature", "")
        if (keyId.isEmpty() || payloadText.isEmpty() || signatureText.isEmpty()) {
            return PinDocumentResult.Rejected(PinDocumentRejection.MALFORMED)
        }
        val key = keys[keyId] ?: return PinDocumentResult.Rejected(PinDocumentRejection.UNKNOWN_KEY)
        val payload: ByteArray
        val signature: ByteArray
        try {
            payload = Base64.getDecoder().decode(payloadText)
            signature = Base64.getDecoder().decode(signatureText)
        } catch (e: IllegalArgumentException) {
            return PinDocumentResult.Rejected(PinDocumentRejection.MALFORMED)
        }
        if (key.size != Ed25519PublicKeyParameters.KEY_SIZE || !signatureValid(key, payload, signature)) {
            return PinDocumentResult.Rejected(PinDocumentRejection.BAD_SIGNATURE)
        }
        val document = try {
            parsePayload(payload, envelope)
        } catch (e: JSONException) {
            return PinDocumentResult.Rejected(PinDocumentRejection.MALFORMED)
        } catch (e: DateTimeParseException) {
            return PinDocumentResult.Rejected(PinDocumentRejection.MALFORMED)
        }
        if (!allowExpired && !now().isBefore(document.expiresAt)) {
            return PinDocumentResult.Rejected(PinDocumentRejection.EXPIRED)
        }
        return PinDocumentResult.Verified(document)
    }

    private fun signatureValid(key: ByteArray, payload: ByteArray, signature: ByteArray): Boolean {
        val signer = Ed25519Signer()
        signer.init(false, Ed25519PublicKeyParameters(key, 0))
        signer.update(payload, 0, payload.size)
        return signer.verifySignature(signature)
    }

    private fun parsePayload(payload: ByteArray, envelope: ByteArray): PinDocument {
        val json = JSONObject(String(payload, Charsets.UTF_8))
        val sets = ArrayList<PinSet>()
        val setArray = json.getJSONArray("sets")
        for (i in 0 until setArray.length()) {
            val set = setArray.getJSONObject(i)
            val domains = ArrayList<PinDomain>()
            val domainArray = set.getJSONArray("domains")
            for (j in 0 until domainArray.length()) {
                val domain = domainArray.getJSONObject(j)
                domains.add(PinDomain(domain.getString("name"), domain.optBoolean("include_subdomains", false)))
            }
            sets.add(
                PinSet(
                    id = set.getString("id"),
                    domains = domains,
                    pins = strings(set.getJSONArray("pins")),
                    expiresAt = Instant.parse(set.getString("expires_at")),
                )
            )
        }
        return PinDocument(
            json.getLong("serial"),
            Instant.parse(json.getString("issued_at")),
            Instant.parse(json.getString("expires_at")),
            sets,
            json.optJSONArray("prompt_roots")?.let { strings(it) } ?: emptySet(),
            envelope,
        )
    }

    private fun strings(array: JSONArray): Set<String> {
        val out = LinkedHashSet<String>()
        for (i in 0 until array.length()) out.add(array.getString(i))
        return out
    }

    companion object {
        const val FORMAT = "td-pins/1"

        /**
         * Whether [candidate] may replace [current]: any document replaces none, otherwise only a
         * higher serial, or the same serial issued later, does.
         */
        @JvmStatic
        fun supersedes(candidate: PinDocument, current: PinDocument?): Boolean {
            if (current == null) return true
            if (candidate.serial != current.serial) return candidate.serial > current.serial
            return candidate.issuedAt.isAfter(current.issuedAt)
        }
    }
}
