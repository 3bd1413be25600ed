package unnamed

/**
 * Deletes this device's registration on a backend (DELETE `<base>/devices/{id}` with the bearer
 * token) and gives the HTTP status. AccountApiRepository is the app's; the departing unregister
 * needs only this call of it.
 */
interface DeviceDeleter {
    /**
     * [isOtherHost] is asked first: a registration on another build's host is held back with
     * UnregisterHeldBack instead of being sent.
     */
    suspend fun deleteDevice(
        baseUrl: String,
        deviceId: String,
        accessToken: String,
        isOtherHost: () -> Boolean,
    ): Int
}
