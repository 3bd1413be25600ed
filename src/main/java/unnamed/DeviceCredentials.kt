package unnamed

/**
 * A device's session on one backend: the token pair, the access token's expiry (epoch ms), the
 * backend base URL that issued it, the student id and how many times the refresh token has been
 * sent without a reply.
 */
data class DeviceCredentials(
    @JvmField val accessToken: String,
    @JvmField val refreshToken: String,
    @JvmField val expiresAt: Long,
    @JvmField val baseUrl: String,
    @JvmField val studentId: String?,
    @JvmField val refreshSends: Int,
) {
    /** The backend the session belongs to. */
    val host: String get() = baseUrl

    /** The bearer token sent with requests. */
    val sessionToken: String get() = accessToken

    /** When the access token stops being valid (epoch ms). */
    val issuedAt: Long get() = expiresAt

    /** Unanswered refresh sends, carried along with a queued entry. */
    val version: Int get() = refreshSends

    @JvmField
    val scope: Int = refreshSends

    override fun toString(): String = "DeviceCredentials(baseUrl=$baseUrl, studentId=$studentId, expiresAt=$expiresAt)"
}
