package unnamed

import java.io.IOException
import java.net.URI
import java.net.URL
import java.util.Locale
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.shared.LibraryServiceError

/**
 * The members of CommonUtils that the build calls, moved out of the merged CommonUtils.kt (the rest
 * of which stays out): how the HTML converters resolve links and read heading levels, and how an
 * API endpoint URL the user typed is checked and normalized (malformed, insecure (a remote host
 * without https), or the URL to use); how a room's name is read as its building and floor, which
 * the empty-classroom finder shows; and the message school mail or the library page shows for
 * an error.
 */
object CommonUtils {
    /**
     * Blank input, unparseable text and schemes other than http, https or mailto give null. mailto
     * passes through unresolved.
     */
    @JvmStatic
    fun resolveUrl(raw: String, base: String): String? {
        val trimmed = raw.trim()
        if (trimmed.isEmpty()) return null
        if (trimmed.startsWith("mailto:", ignoreCase = true)) return trimmed
        val resolved = runCatching {
            // URI rejects raw spaces, so they become %20 first. The URL constructor is the
            // fallback when URI parsing fails.
            URI(base).resolve(trimmed.replace(" ", "%20"))
        }.getOrNull() ?: runCatching {
            URL(URL(base), trimmed).toURI()
        }.getOrNull() ?: return null
        // A relative raw against a base with no scheme has no scheme, so the result is null.
        val scheme = resolved.scheme?.lowercase() ?: return null
        return if (scheme in listOf("http", "https", "mailto")) resolved.toString() else null
    }

    /**
     * Only lowercase "h1" to "h6" are accepted; "H1" or "h7" give null.
     */
    @JvmStatic
    fun parseHeadingLevel(tag: String): Int? =
        if (tag.length != 2 || tag[0] != 'h') {
            null
        } else {
            tag[1]
                .digitToIntOrNull()
                .takeIf { level -> level != null && level in 1..6 }
        }

    /**
     * Covers 10/8, 127/8, 172.16/12, 192.168/16 and 169.254/16. Needs at least two octets.
     */
    fun isPrivateIpv4(octets: IntArray): Boolean =
        octets[0] == 10 ||
            octets[0] == 127 ||
            (octets[0] == 172 && octets[1] in 16..31) ||
            (octets[0] == 192 && octets[1] == 168) ||
            (octets[0] == 169 && octets[1] == 254)

    fun parseIpv4(input: String): IntArray? {
        val parts = input.split(".")
        if (parts.size != 4) return null
        return IntArray(4) { index ->
            val value = parts[index].toIntOrNull() ?: return null
            // The toString round trip rejects leading zeros, signs and "-0", such as "010" or
            // "+1".
            if (value.toString() != parts[index] || value !in 0..255) return null
            value
        }
    }

    fun parseIpv6Groups(host: String): List<Int>? {
        // Empty input gives an empty list, which covers a side of "::" with no groups.
        if (host.isEmpty()) return emptyList()
        return host.split(":").map { part ->
            if (part.isEmpty() || part.length > 4) return null
            part.toIntOrNull(16) ?: return null
        }
    }

    /**
     * Only http and https URLs with a non-blank host pass. The port must be absent (-1) or in
     * 1..65535. A remote host must use https, or the result is InsecureResult. A local https URL
     * is rewritten to http and flagged downgraded, while local http passes with the flag false.
     */
    @JvmStatic
    fun normalizeUrl(raw: String): UrlResult {
        val parsed = runCatching { URI(raw) }.getOrNull() ?: return MalformedResult.INSTANCE
        val scheme = parsed.scheme ?: return MalformedResult.INSTANCE
        val lowerScheme = scheme.lowercase(Locale.ROOT)
        if (lowerScheme != "http" && lowerScheme != "https") return MalformedResult.INSTANCE
        val host = parsed.host?.lowercase(Locale.ROOT)
        if (host == null || host.isBlank()) return MalformedResult.INSTANCE
        val port = parsed.port
        if (!(port == -1 || port in 1..65535)) return MalformedResult.INSTANCE
        val hostName = host.lowercase(Locale.ROOT)
        val isLocal: Boolean = run local@{
            if (hostName == "localhost" || hostName.endsWith(".localhost")) return@local true
            // getHost keeps the brackets around an IPv6 literal, so they are removed before
            // parsing.
            val bare = hostName.removeSurrounding("[", "]")
            val ipv4 = parseIpv4(bare)
            if (ipv4 != null) return@local isPrivateIpv4(ipv4)
            if (!bare.contains(':')) return@local false
            // Expands the IPv6 literal into its 16 bytes.
            val bytes: IntArray = run parse@{
                // A zone index after '%' is dropped.
                var address = bare.substringBefore('%')
                if (address.isEmpty()) return@parse null
                if (address.count { it == ':' } < 2) return@parse null
                val lastColon = address.lastIndexOf(':')
                val embeddedIpv4: IntArray?
                if (address.indexOf('.') > lastColon) {
                    embeddedIpv4 = parseIpv4(address.substring(lastColon + 1)) ?: return@parse null
                    address = if (address.startsWith("::", lastColon - 1)) {
                        address.substring(0, lastColon + 1)
                    } else {
                        address.substring(0, lastColon)
                    }
                } else {
                    embeddedIpv4 = null
                }
                val groupCount = if (embeddedIpv4 != null) 6 else 8
                val doubleColon = address.indexOf("::")
                // More than one "::" is rejected.
                if (doubleColon != address.lastIndexOf("::")) return@parse null
                val head: List<Int>
                val tail: List<Int>
                if (doubleColon >= 0) {
                    head = parseIpv6Groups(address.substring(0, doubleColon)) ?: return@parse null
                    tail = parseIpv6Groups(address.substring(doubleColon + 2)) ?: return@parse null
                    // With "::" the listed groups may not exceed the total. Zeros fill the gap,
                    // e.g. one group before and one after leaves six zero groups between them.
                    if (head.size + tail.size > groupCount) return@parse null
                } else {
                    val whole = parseIpv6Groups(address)
                    if (whole == null || whole.size != groupCount) return@parse null
                    head = whole
                    tail = emptyList()
                }
                val groups = IntArray(groupCount)
                head.forEachIndexed { index, group -> groups[index] = group }
                tail.forEachIndexed { index, group -> groups[groupCount - tail.size + index] = group }
                val result = IntArray(16)
                for (index in 0 until groupCount) {
                    result[index shl 1] = (groups[index] shr 8) and 0xff
                    result[(index shl 1) + 1] = groups[index] and 0xff
                }
                embeddedIpv4?.forEachIndexed { index, octet -> result[12 + index] = octet }
                result
            } ?: return@local false
            // All zero bytes but a final 1 is IPv6 loopback.
            if (bytes.take(15).all { it == 0 } && bytes[15] == 1) return@local true
            // IPv4-mapped (bytes 10 and 11 both 255) and IPv4-compatible (both 0) forms are judged
            // by their last four bytes.
            if (bytes.take(10).all { it == 0 }) {
                val mapped = bytes[10] == 255 && bytes[11] == 255
                val compatible = bytes[10] == 0 && bytes[11] == 0
                if (mapped || compatible) {
                    return@local isPrivateIpv4(intArrayOf(bytes[12], bytes[13], bytes[14], bytes[15]))
                }
            }
            // First byte 252 or 253 (fc00::/7), or 254 with the top two bits of byte 1 equal to 10
            // (fe80::/10).
            val first = bytes[0]
            (first and 0xfe) == 252 || (first == 254 && (bytes[1] and 0xc0) == 128)
        }
        // Stays true only for a local host over https.
        var downgraded = true
        if (!isLocal) {
            if (lowerScheme != "https") return InsecureResult.INSTANCE
            downgraded = false
        } else if (lowerScheme != "https") {
            downgraded = false
        }
        // Only the scheme is rewritten. Everything from the first ':' on, host case included, is
        // kept exactly as given.
        val normalized = when {
            downgraded -> "http" + raw.substring(raw.indexOf(':'))
            lowerScheme != scheme -> lowerScheme + raw.substring(raw.indexOf(':'))
            else -> raw
        }
        return NormalizedUrlResult(normalized, downgraded)
    }

    @JvmStatic
    fun parseLibraryCode(raw: String): RoomPlace? {
        // Input is uppercased and all whitespace removed before matching, and the cleaned text is
        // stored in the result. Patterns are tried in order and the first match wins.
        val cleaned = raw.uppercase().filterNot { it.isWhitespace() }
        val hhcMatch = RoomPlace.HHC_PATTERN.matchEntire(cleaned)
        if (hhcMatch != null) {
            val roomNumber = hhcMatch.groupValues[2].toIntOrNull() ?: return null
            // The floor is the hundreds of the room number, e.g. 305 is on floor 3.
            return RoomPlace(cleaned, "HHC-${hhcMatch.groupValues[1]}", roomNumber / 100, roomNumber)
        }
        val buildingMatch = RoomPlace.CODE_PATTERN.matchEntire(cleaned)
        if (buildingMatch != null) {
            // Once CODE_PATTERN matches, a floor code fitting none of the forms below
            // gives null; the trailing-floor rule is not tried.
            val floorCode = buildingMatch.groupValues[2]
            val basementMatch = RoomPlace.B_SINGLE_PATTERN.matchEntire(floorCode)
            // First is the floor, second the room number when the code carries one.
            val floorAndRoom: Pair<Int, Int?>? =
                if (basementMatch != null) {
                    // Level n maps to floor 1 - n, so level 1 is floor 0 and level 2 is floor -1.
                    // formatFloorLabel turns these back into B1 and B2.
                    basementMatch.groupValues[1].toIntOrNull()?.let { Pair(1 - it, null) }
                } else {
                    val basementRoomMatch = RoomPlace.B_LEVEL_NUMBER_PATTERN.matchEntire(floorCode)
                    if (basementRoomMatch != null) {
                        val level = basementRoomMatch.groupValues[1].toIntOrNull()
                        if (level != null) Pair(1 - level, basementRoomMatch.groupValues[2].toIntOrNull()) else null
                    } else {
                        val lowerRoomMatch = RoomPlace.B_TWO_DIGIT_PATTERN.matchEntire(floorCode)
                        if (lowerRoomMatch != null) {
                            // Floor 0, the same floor as basement level 1.
                            Pair(0, lowerRoomMatch.groupValues[1].toIntOrNull())
                        } else {
                            val floorMatch = RoomPlace.FLOOR_F_PATTERN.matchEntire(floorCode)
                            if (floorMatch != null) {
                                floorMatch.groupValues[1].toIntOrNull()?.let { Pair(it, null) }
                            } else {
                                val roomMatch = RoomPlace.NUMBER_PATTERN.matchEntire(floorCode)
                                val roomNumber = roomMatch?.groupValues?.get(1)?.toIntOrNull()
                                if (roomNumber != null) Pair(roomNumber / 100, roomNumber) else null
                            }
                        }
                    }
                }
            if (floorAndRoom != null) {
                return RoomPlace(cleaned, buildingMatch.groupValues[1], floorAndRoom.first, floorAndRoom.second)
            }
        } else {
            val trailingMatch = RoomPlace.FLOOR_PATTERN.find(cleaned)
            if (trailingMatch != null) {
                val floor = trailingMatch.groupValues[1].toIntOrNull()
                if (floor != null) {
                    // The building is everything before the matched floor suffix.
                    return RoomPlace(cleaned, cleaned.substring(0, trailingMatch.range.first), floor, null)
                }
            }
        }
        return null
    }

    /**
     * For example 3 gives "3F", 0 gives "B1" and -1 gives "B2".
     */
    @JvmStatic
    fun formatFloorLabel(floor: Int): String =
        if (floor >= 1) "${floor}F" else "B${1 - floor}"

    @JvmStatic
    fun mailErrorStringRes(error: MailError): Int =
        when (error) {
            is MailError.AuthFailed -> R.string.school_mail_error_auth
            is MailError.Network -> R.string.school_mail_error_network
            is MailError.Certificate -> R.string.school_mail_error_certificate
            is MailError.ServerBusy -> R.string.school_mail_error_busy
            is MailError.TooLarge -> R.string.school_mail_error_too_large
            is MailError.SendUnconfirmed -> R.string.school_mail_send_unconfirmed
            is MailError.SearchUnsupported,
            is MailError.Protocol,
            is MailError.DemoMode,
            is MailError.FolderChanged,
            is MailError.Abandoned -> R.string.school_mail_error_generic
        }

    /**
     * IOException is checked first, so every subtype gets the network message. A null or blank
     * message falls back to fallbackResId.
     */
    fun errorMessage(error: Exception, fallbackResId: Int, getString: (Int) -> String): String =
        when (error) {
            is IOException -> getString(R.string.error_network_unavailable)
            is LibraryServiceError.LoginUnavailable -> getString(R.string.error_invalid_server_response)
            is LibraryServiceError.CredentialsNotFound -> getString(R.string.error_library_credentials_not_found)
            else -> error.message?.takeIf { it.isNotBlank() } ?: getString(fallbackResId)
        }
}
