package unnamed

/*
 * Other names the sign-in, push and TLS-pin code uses for types it shares with the rest of the app.
 */

/** The user's TLS pin acceptances (TlsPinManager's name for the store). */
typealias AcceptanceStore = PinAcceptanceStore

/** TlsPinManager's bound reference to accept(PinMismatch), dispatched by ReceiverDispatcher. */
typealias DialogItem = ReceiverDispatcher

/** TlsPinManager's callbacks: the pin-check task factory (kind 0) and the prompt gate (kind 1). */
typealias TlsPinCallbacks = PinMismatchPrompter

/** Deletes a device registration on a backend: (backend key, device id, token, isOtherHost) to HTTP status. */
typealias DeleteApi = suspend (String, String, String, () -> Boolean) -> Int

/** Renews a departing device's session; null when the backend refused it. */
typealias RefreshApi = suspend (DeviceCredentials) -> DeviceCredentials?

/** The account API repository under the name its own file once used. */
typealias AchievementRankApiRepository = AccountApiRepository

/** The SSO client's throttle: the stored-password retry limiter. */
typealias LoginThrottle = PasswordRetryLimiter
