package unnamed

/**
 * One owed unregister: the device id to delete, the session to delete it with, when it became
 * owed (epoch ms) and the unanswered refresh sends of that session.
 */
class PendingUnregister(
    @JvmField val deviceId: String,
    session: DeviceCredentials,
    createdAt: Long,
    entryVersion: Int,
) {
    @JvmField val credentials: DeviceCredentials = session
    @JvmField val owedAt: Long = createdAt
    @JvmField val unansweredRefreshes: Int = entryVersion

    val session: DeviceCredentials get() = credentials
    val createdAt: Long get() = owedAt

    fun copy(session: DeviceCredentials = credentials): PendingUnregister =
        PendingUnregister(deviceId, session, owedAt, unansweredRefreshes)

    override fun equals(other: Any?): Boolean =
        other is PendingUnregister && other.deviceId == deviceId && other.credentials == credentials &&
            other.owedAt == owedAt && other.unansweredRefreshes == unansweredRefreshes

    override fun hashCode(): Int = ((deviceId.hashCode() * 31 + credentials.hashCode()) * 31 + owedAt.hashCode()) * 31 + unansweredRefreshes

    override fun toString(): String = "PendingUnregister(deviceId=$deviceId, host=${credentials.baseUrl}, owedAt=$owedAt)"
}
