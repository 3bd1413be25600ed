package unnamed

/**
 * Whether the school sign-in is in use: every sign-in with the stored password (awaitSignIn,
 * pushWithRetry, retryStoredPassword) is skipped in demo mode, which has no school account.
 */
fun SignInController.isEnabled(): Boolean = !appSettings.schoolSeries.isDemo()
