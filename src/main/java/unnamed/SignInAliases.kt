package unnamed

/*
 * Other names the sign-in, push and TLS-pin code uses for types it shares with the rest of the app.
 * The aliases whose types are already in the build have a file each (DeleteApi.kt, RefreshApi.kt,
 * LoginThrottle.kt), so that they come in on their own.
 */

/** The user's TLS pin acceptances (TlsPinManager's name for the store). */
typealias AcceptanceStore = PinAcceptanceStore

/** TlsPinManager's bound reference to accept(PinMismatch), dispatched by ReceiverDispatcher. */
typealias DialogItem = ReceiverDispatcher

/** TlsPinManager's callbacks: the pin-check task factory (kind 0) and the prompt gate (kind 1). */
typealias TlsPinCallbacks = PinMismatchPrompter

/** The account API repository under the name its own file once used. */
typealias AchievementRankApiRepository = AccountApiRepository
