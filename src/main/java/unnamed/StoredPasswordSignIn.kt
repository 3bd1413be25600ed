package unnamed

/**
 * The school sign-in with the stored password, as the stored-password retry needs it
 * (SignInController is the app's). True when nothing is left to retry: signed in, demo mode, or no
 * stored account.
 */
fun interface StoredPasswordSignIn {
    suspend fun retryStoredPassword(): Boolean
}
