package unnamed

/*
 * Other names the sign-in, push and TLS-pin code uses for types it shares with the rest of the app.
 * The aliases whose types are already in the build have a file each (DeleteApi.kt, RefreshApi.kt,
 * LoginThrottle.kt), so that they come in on their own.
 */

/** The account API repository under the name its own file once used. */
typealias AchievementRankApiRepository = AccountApiRepository
